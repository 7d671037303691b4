/*
 * Event carrying a list of contacts to select and a data type given as a KClass; it is equal to
 * another only when both the list and the type are equal.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class SelectAllEvent extends ContactsEvent {
   public final List<app.contacts.sync.ContactEntry> contacts;
   public final KClass dataType;

   /**
    * Only contacts is null-checked, yet hashCode calls dataType.hashCode, so dataType must be
    * non-null too.
    */
   public SelectAllEvent(ArrayList contacts, KClass dataType) {
      Intrinsics.checkNotNullParameter(contacts, "contacts");
      this.contacts = contacts;
      this.dataType = dataType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectAllEvent)) {
         return false;
      } else {
         SelectAllEvent event = (SelectAllEvent)other;
         List otherContacts = event.contacts;
         if (!Intrinsics.areEqual(this.contacts, otherContacts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dataType, event.dataType);
         }
      }
   }

   public int hashCode() {
      // Same as the usual 31-based combination: the contacts hash times 31 plus the dataType hash.
      return this.dataType.hashCode() + this.contacts.hashCode() * 31;
   }

   public String toString() {
      return "OnSelectAll(contacts=" + this.contacts + ", dataType=" + this.dataType + ")";
   }
}
