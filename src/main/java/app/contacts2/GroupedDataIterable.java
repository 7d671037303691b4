package app.contacts2;

import app.contacts.sync.ContactField;
import kotlin.collections.Grouping;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Groups items by the runtime class of each element. Every element must be a ContactField, or the
 * cast in keyOf fails.
 */
public final class GroupedDataIterable implements Grouping {
   public final Iterable items;

   public GroupedDataIterable(ArrayList items) {
      this.items = items;
   }

   @Override
   public final Object keyOf(Object element) {
      return z8.r_2.a(((ContactField)element).getClass());
   }

   @Override
   public final Iterator sourceIterator() {
      return this.items.iterator();
   }
}
