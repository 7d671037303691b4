/*
 * Event naming one contact to toggle; a null contact is rejected at construction, and two events
 * are equal when their contacts are equal.
 */
package app.contacts2;

import app.contacts.sync.ContactEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleContactEvent extends ContactsEvent {
   public final ContactEntry contact;

   public ToggleContactEvent(ContactEntry contact) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      this.contact = contact;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleContactEvent)) {
         return false;
      } else {
         ToggleContactEvent event = (ToggleContactEvent)other;
         return Intrinsics.areEqual(this.contact, event.contact);
      }
   }

   public int hashCode() {
      // The hash is the contact's alone, matching equals, which compares only the contact.
      return this.contact.hashCode();
   }

   public String toString() {
      return "OnToggleContact(contact=" + this.contact + ")";
   }
}
