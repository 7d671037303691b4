/*
 * Parcelable snapshot of the contacts screen: selected ids per key, search text, expanded ids and
 * the show-only-selected flag. writeToParcel writes these in a fixed order, and
 * ContactsSavedStateCreator has to read them back in that same order. selectedMap and
 * showOnlySelected may be null and are each preceded by a 0 or 1 presence marker, while
 * expandedIds is required to be non-null.
 */
package app.contacts2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsSavedState implements Parcelable {
   public static final Parcelable.Creator<ContactsSavedState> CREATOR = new ContactsSavedStateCreator();
   public final String searchQuery;
   public final Map selectedMap;
   public final Set expandedIds;
   public final Boolean showOnlySelected;

   public ContactsSavedState(Map selectedMap, String searchQuery, Set expandedIds, Boolean showOnlySelected) {
      Intrinsics.checkNotNullParameter(expandedIds, "expandedIds");
      this.selectedMap = selectedMap;
      this.searchQuery = searchQuery;
      this.expandedIds = expandedIds;
      this.showOnlySelected = showOnlySelected;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsSavedState)) {
         return false;
      } else {
         ContactsSavedState state = (ContactsSavedState)other;
         Map otherSelectedMap = state.selectedMap;
         if (!Intrinsics.areEqual(this.selectedMap, otherSelectedMap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchQuery, state.searchQuery)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expandedIds, state.expandedIds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.showOnlySelected, state.showOnlySelected);
         }
      }
   }

   /**
    * A null field hashes as 0; expandedIds needs no check because the constructor rejects null.
    */
   public int hashCode() {
      Map selectedMap = this.selectedMap;
      int showOnlyHash = 0;
      int selectedHash;
      if (selectedMap == null) {
         selectedHash = 0;
      } else {
         selectedHash = selectedMap.hashCode();
      }

      String searchQuery = this.searchQuery;
      int queryHash;
      if (searchQuery == null) {
         queryHash = 0;
      } else {
         queryHash = searchQuery.hashCode();
      }

      Set expandedIds = this.expandedIds;
      Boolean showOnlySelected = this.showOnlySelected;
      if (showOnlySelected != null) {
         showOnlyHash = showOnlySelected.hashCode();
      }

      return ((selectedHash * 31 + queryHash) * 31 + expandedIds.hashCode()) * 31 + showOnlyHash;
   }

   public String toString() {
      return "ContactsModelSavedState(selectedIds=" + this.selectedMap + ", searchQuery=" + this.searchQuery + ", expandedIds=" + this.expandedIds + ", showOnlySelected=" + this.showOnlySelected + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      Map selectedMap = this.selectedMap;
      // The map is written as marker 1, the entry count, then for each entry its key, its id count
      // and each id as a long. Example: {a -> [5, 7]} writes 1, 1, "a", 2, 5L, 7L; a null map
      // writes only 0.
      if (selectedMap == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(selectedMap.size());
         Set entries = selectedMap.entrySet();
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            // Keys must be Strings and values Sets of Numbers, or these casts throw
            // ClassCastException.
            out.writeString((String)entry.getKey());
            Set ids = (Set)entry.getValue();
            out.writeInt(ids.size());
            Iterator idIterator = ids.iterator();

            while(idIterator.hasNext()) {
               long id = ((Number)idIterator.next()).longValue();
               out.writeLong(id);
            }
         }
      }

      // Parcel.writeString accepts null, so the query needs no separate presence marker.
      out.writeString(this.searchQuery);
      Set expandedIds = this.expandedIds;
      // Expanded ids are written as a count followed by each id string, in the set's iteration
      // order.
      out.writeInt(expandedIds.size());
      Iterator expandedIterator = expandedIds.iterator();

      while(expandedIterator.hasNext()) {
         String expandedId = (String)expandedIterator.next();
         out.writeString(expandedId);
      }

      // The flag takes two ints when present, marker 1 then 1 for true or 0 for false; a null flag
      // writes only the 0 marker.
      Boolean showOnlySelected = this.showOnlySelected;
      if (showOnlySelected == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         byte flag;
         if (showOnlySelected) {
            flag = 1;
         } else {
            flag = 0;
         }

         out.writeInt(flag);
      }
   }
}
