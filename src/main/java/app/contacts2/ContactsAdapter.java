/*
 * Lists contacts through one adapter delegate for the item_contact layout, and
 * AsyncListDifferDelegationAdapter diffs new lists on a background thread. The constructor reads
 * every colour, string and dimension from the theme once. ContactItemInitializer later reads pool,
 * displayTextCache, highlighter and the click handlers from these public fields as it sets up each
 * holder, so all rows share them. Because the values are captured at construction, a theme or
 * configuration change takes effect only in a new adapter.
 */
package app.contacts2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.ArrayList;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import app.ads2.TextHighlighter;
import app.diff.ItemDiffCallback;
import app.diff.ValueComparator;
import app.support.ui.ContextUtils;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

/**
 * Adapter for contact rows. Theme colors, strings and dimensions are resolved once here and kept
 * in final fields.
 */
public final class ContactsAdapter extends AsyncListDifferDelegationAdapter {

   public final RequestManager glide;
   public final RecyclerView.RecycledViewPool pool;
   /**
    * Colour ints in contact_colors order. An empty array gives an empty list.
    */
   public final ArrayList colors;
   public final TextHighlighter highlighter;
   public final String noNameLabel;
   public final int primaryContainerColor;
   public final int secondaryContainerColor;
   /**
    * LruCache counts entries by default, so it holds up to 1000 entries and evicts the least
    * recently used first.
    */
   public final LruCache displayTextCache;
   /**
    * Read as an int resource and widened to long.
    */
   public final long animDuration;
   /**
    * getDimension returns pixels for the current density.
    */
   public final float elevation;
   public final int backgroundColor;
   public final int dataIconColor;
   /**
    * The surface colour with the overlay for elevation 1.0 applied when the theme enables
    * overlays, otherwise the plain surface colour.
    */
   public final int expandedColor;
   /**
    * The handlers arrive as ContactActionHandler and are stored as Function1, so callers invoke
    * them with one argument.
    */
   public final Function1 onCheckboxClick;
   public final Function1 onRowClick;
   public final Function1 onRowLongClick;
   public final Function1 onAvatarClick;
   public final Function1 onDataClick;

   public ContactsAdapter(Context context, RequestManager glide, ContactActionHandler onCheckboxClick, ContactActionHandler onRowClick, ContactActionHandler onRowLongClick, ContactActionHandler onAvatarClick, ContactActionHandler onDataClick) {
      // Item identity and content comparisons used for diffing come from ContactsFactories.
      super(new ItemDiffCallback(ContactsFactories.CONTACT_ID_DIFF, ValueComparator.INSTANCE, ContactsFactories.CONTACT_CONTENT_DIFF));
      // Only glide is null-checked, and a null handler is stored as it is.
      Intrinsics.checkNotNullParameter(glide, "glide");
      this.glide = glide;
      this.onCheckboxClick = onCheckboxClick;
      this.onRowClick = onRowClick;
      this.onRowLongClick = onRowLongClick;
      this.onAvatarClick = onAvatarClick;
      this.onDataClick = onDataClick;
      // ContactItemInitializer also attaches this pool to each row's nested data list.
      RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
      // View type 0 may hold at most 50 recycled entries.
      pool.setMaxRecycledViews(0, 50);

      this.pool = pool;
      // One color per array entry, kept in array order. An entry that cannot be read as a color
      // falls back to opaque black (Color.BLACK is 0xFF000000).
      TypedArray array = context.getResources().obtainTypedArray(R.array.contact_colors);
      Intrinsics.checkNotNullExpressionValue(array, "obtainTypedArray(...)");
      int length = array.length();
      ArrayList list = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         list.add(array.getColor(i, Color.BLACK));
      }

      // A TypedArray must not be read after recycle, so every color is copied into the list first.
      array.recycle();
      this.colors = list;
      this.displayTextCache = new LruCache(1000);
      this.highlighter = new TextHighlighter(context);
      String string = context.getString(R.string.no_name);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      this.noNameLabel = string;
      this.secondaryContainerColor = ContextUtils.resolveAttributeValue(context, R.attr.colorSecondaryContainer);
      this.dataIconColor = ContextUtils.resolveAttributeValue(context, R.attr.colorDataIcon);
      this.animDuration = context.getResources().getInteger(R.integer.cb_anim_duration);
      this.elevation = context.getResources().getDimension(R.dimen.expanded_contact_item_elevation);
      this.primaryContainerColor = ContextUtils.resolveAttributeValue(context, R.attr.colorPrimaryContainer);
      this.backgroundColor = ContextUtils.resolveAttributeValue(context, android.R.attr.colorBackground);
      ElevationOverlayProvider overlayProvider = new ElevationOverlayProvider(context);
      this.expandedColor = overlayProvider.compositeOverlayIfNeeded(overlayProvider.getThemeSurfaceColor(), 1.0F);
      AdapterDelegatesManager manager = this.delegatesManager;
      // The initializer keeps this adapter and reads its fields when each holder is set up, which
      // happens after the constructor has finished.
      ContactItemInitializer initializer = new ContactItemInitializer(this, 1);
      ItemPredicate matcher = new ItemPredicate(2);
      ContactsFactories rowFactory = ContactsFactories.CONTACT_ROW_FACTORY;
      // Registers the item_contact layout with its matcher, initializer and row factory under key 0.
      manager.addDelegate(0, new DslListAdapterDelegate(R.layout.item_contact, matcher, initializer, rowFactory));
   }

}
