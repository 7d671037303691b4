/*
 * Event carrying a new list of contacts; equality and hash follow the list's contents, so events
 * with equal lists are equal.
 */
package app.contacts2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsUpdatedEvent extends ContactsEvent {
   public final List<app.contacts.sync.ContactEntry> contacts;

   public ContactsUpdatedEvent(List contacts) {
      this.contacts = contacts;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsUpdatedEvent)) {
         return false;
      } else {
         ContactsUpdatedEvent event = (ContactsUpdatedEvent)other;
         return Intrinsics.areEqual(this.contacts, event.contacts);
      }
   }

   public int hashCode() {
      // The constructor does not check contacts for null, but this call requires it to be
      // non-null.
      return this.contacts.hashCode();
   }

   public String toString() {
      return "OnContactsUpdated(contacts=" + this.contacts + ")";
   }
}
