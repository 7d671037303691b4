/*
 * Holds the loaded contacts together with the selection, search query and expanded ids, and in the
 * constructor derives items as the contacts that pass both the show-only-selected filter and the
 * search filter. items is computed once, so a new state must be built whenever an input changes.
 * areAllExpanded reads items, while equals and hashCode use the four inputs but not items.
 */
package app.contacts2;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.ContactField;
import app.contacts.sync.PhoneEntry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsModelState {
   public final List<ContactEntry> contacts;
   public final Selection selection;
   public final SearchQuery searchQuery;
   public final Set expandedContactIds;
   /**
    * Filtered contacts in their original order; ContactsActions.selectAll sends this list.
    */
   public final ArrayList<ContactEntry> items;

   public ContactsModelState(List contacts, Set expandedContactIds, Selection selection, SearchQuery searchQuery) {
      Intrinsics.checkNotNullParameter(contacts, "contacts");
      Intrinsics.checkNotNullParameter(expandedContactIds, "expandedContactIds");
      this.contacts = contacts;
      this.searchQuery = searchQuery;
      this.selection = selection;
      this.expandedContactIds = expandedContactIds;
      ArrayList list = new ArrayList();

      // The label lets the inner field scan drop a whole contact with continue contactLoop.
      contactLoop:
      for (Object item : (Iterable)contacts) {
         ContactEntry contact = (ContactEntry)item;
         if (selection != null) {
            Map selectedMap = selection.selectedMap;
            // The selection filter applies only when showOnlySelected is set and the map is
            // non-empty; then a contact stays only if its id is a key. Example: with map {a ->
            // [1]}, contact a stays and contact b is dropped; an empty map keeps both.
            if (!selectedMap.isEmpty() && selection.showOnlySelected && !selectedMap.containsKey(contact.id)) {
               continue;
            }
         }

         if (searchQuery != null) {
            // A contact is kept only when one of its data entries matches the query
            Iterable data = (Iterable)contact.getFields();
            // With a query present, a contact with no fields can never match and is dropped.
            if (data instanceof Collection && ((Collection)data).isEmpty()) {
               continue;
            }

            Iterator iterator = data.iterator();

            // Scans the fields until one matches, whose break falls through to the add, or until
            // they run out, which drops the contact.
            while(true) {
               if (!iterator.hasNext()) {
                  continue contactLoop;
               }

               ContactField entry = (ContactField)iterator.next();
               // A null field is skipped; the scan goes on to the next field.
               if (entry == null) {
                  continue;
               }

               boolean found;
               // PhoneEntry entries are tested only against digitsRegex. When that is
               // null they are skipped rather than tried with the quoted pattern.
               if (entry instanceof PhoneEntry) {
                  Regex digitsRegex = searchQuery.digitsRegex;
                  if (digitsRegex == null) {
                     continue;
                  }

                  String input = ((PhoneEntry)entry).text();
                  Intrinsics.checkNotNullParameter(input, "input");
                  found = digitsRegex.containsMatchIn(input);
               } else {
                  // All other field types use quotedRegex, which must be non-null here because
                  // containsMatchIn is called on it directly.
                  String input = entry.text();
                  Regex quotedRegex = searchQuery.quotedRegex;
                  Intrinsics.checkNotNullParameter(input, "input");
                  found = quotedRegex.containsMatchIn(input);
               }

               if (found) {
                  break;
               }
            }
         }

         // Reached with no query, or after a field matched.
         list.add(item);
      }

      this.items = list;
   }

   /**
    * Returns true for an empty items list; otherwise it is true only when every visible contact's
    * id is in expandedContactIds, and it stops at the first one that is not. Contacts filtered out
    * of items are not checked.
    */
   public final boolean areAllExpanded() {
      ArrayList items = this.items;
      boolean isCollection = items instanceof Collection;
      boolean allExpanded = true;
      if (!isCollection || !items.isEmpty()) {
         Iterator iterator = items.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return allExpanded;
            }

            String id = ((ContactEntry)iterator.next()).id;
            if (!this.expandedContactIds.contains(id)) {
               allExpanded = false;
               break;
            }
         }
      }

      return allExpanded;
   }

   /**
    * Merges every per-key id set into one set. Never returns null: without a selection it returns
    * kotlin.collections.EmptySet.
    */
   public final Set getSelectedIds() {
      Selection selection = this.selection;
      Map selectedMap;
      Collection values;
      Set selectedIds;
      if (selection != null && (selectedMap = selection.selectedMap) != null && (values = selectedMap.values()) != null) {
         // Flattening then toSet removes ids listed under more than one key. Example: {a -> [1,
         // 2], b -> [2, 3]} gives {1, 2, 3}.
         selectedIds = CollectionsKt.toSet(CollectionsKt.flatten((Iterable)values));
      } else {
         selectedIds = null;
      }

      return selectedIds == null ? SetsKt.emptySet() : selectedIds;
   }

   /**
    * items is left out because it follows from the four compared fields.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsModelState)) {
         return false;
      } else {
         ContactsModelState state = (ContactsModelState)other;
         List otherContacts = state.contacts;
         if (!Intrinsics.areEqual(this.contacts, otherContacts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchQuery, state.searchQuery)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selection, state.selection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expandedContactIds, state.expandedContactIds);
         }
      }
   }

   public int hashCode() {
      int contactsHash = this.contacts.hashCode();
      int selectionHash = 0;
      SearchQuery searchQuery = this.searchQuery;
      int queryHash;
      if (searchQuery == null) {
         queryHash = 0;
      } else {
         // Only the query's trimmedNonEmptyInput feeds the hash; a null query or a null selection
         // counts as 0.
         queryHash = searchQuery.trimmedNonEmptyInput.hashCode();
      }

      Selection selection = this.selection;
      if (selection != null) {
         selectionHash = selection.hashCode();
      }

      return ((contactsHash * 31 + queryHash) * 31 + selectionHash) * 31 + this.expandedContactIds.hashCode();
   }

   public String toString() {
      return "ContactsModelState(contacts=" + this.contacts + ", searchQuery=" + this.searchQuery + ", selection=" + this.selection + ", expandedContactIds=" + this.expandedContactIds + ")";
   }
}
