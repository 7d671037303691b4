/*
 * Event naming one field of one contact to toggle; both must be non-null, and equality and the
 * hash use both.
 */
package app.contacts2;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.ContactField;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleDataEvent extends ContactsEvent {
   public final ContactEntry contact;
   public final ContactField data;

   public ToggleDataEvent(ContactEntry contact, ContactField data) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      Intrinsics.checkNotNullParameter(data, "data");
      this.contact = contact;
      this.data = data;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleDataEvent)) {
         return false;
      } else {
         ToggleDataEvent event = (ToggleDataEvent)other;
         ContactEntry otherContact = event.contact;
         if (!Intrinsics.areEqual(this.contact, otherContact)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, event.data);
         }
      }
   }

   public int hashCode() {
      // Same as the usual 31-based combination: the contact hash times 31 plus the data hash. Both
      // calls rely on the constructor having rejected nulls.
      return this.data.hashCode() + this.contact.hashCode() * 31;
   }

   public String toString() {
      return "OnToggleData(contact=" + this.contact + ", data=" + this.data + ")";
   }
}
