/*
 * Immutable pair of a map from String keys to sets of Long ids and a showOnlySelected flag,
 * compared and hashed by both.
 */
package app.contacts2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Selection {
   public final Map<String, java.util.Set<Long>> selectedMap;
   public final boolean showOnlySelected;

   public Selection(Map selectedMap, boolean showOnlySelected) {
      // selectedMap is not null-checked, yet hashCode dereferences it, so it must be non-null.
      this.selectedMap = selectedMap;
      this.showOnlySelected = showOnlySelected;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Selection)) {
         return false;
      } else {
         Selection selection = (Selection)other;
         Map otherSelectedMap = selection.selectedMap;
         if (!Intrinsics.areEqual(this.selectedMap, otherSelectedMap)) {
            return false;
         } else {
            return this.showOnlySelected == selection.showOnlySelected;
         }
      }
   }

   public int hashCode() {
      int mapHash = this.selectedMap.hashCode();
      int flagHash;
      if (this.showOnlySelected) {
         // 1231 and 1237 are what Boolean.hashCode returns for true and false.
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return mapHash * 31 + flagHash;
   }

   public String toString() {
      return "Selection(selectedMap=" + this.selectedMap + ", showOnlySelected=" + this.showOnlySelected + ")";
   }
}
