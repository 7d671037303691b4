/*
 * Screen state for loaded content that wraps a list of items; two states are equal when their
 * lists are equal.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentState extends ContactsScreenState {

   public final List items;

   public ContentState(List items) {
      this.items = items;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentState)) {
         return false;
      } else {
         ContentState state = (ContentState)other;
         return Intrinsics.areEqual(this.items, state.items);
      }
   }

   public int hashCode() {
      // items is not null-checked in the constructor, but this call requires it to be non-null.
      return this.items.hashCode();
   }

   public String toString() {
      return "Data(items=" + this.items + ")";
   }
}
