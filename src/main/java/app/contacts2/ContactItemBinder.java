/*
 * Binds a ContactItem to a contact row view. Each call reads the holder's current item and sets
 * the row background, elevation, the name with search highlights, the avatar, the selection tick
 * and the nested list of detail items. Colors, durations and helpers come from ContactsAdapter.
 * The four setter functions and the placeholder drawable are handed in once and reused on every
 * bind. The nested list is diffed against its previous contents when the row is expanded, or
 * emptied when the row is collapsed.
 */
package app.contacts2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.contacts.sync.StructuredName;
import app.databinding.ItemContactBinding;
import app.diff.ItemDiffCallback;
import app.diff.ValueComparator;
import app.support.ui.ChangeNotifier;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements a one-argument Kotlin function from the payload list to Unit, the shape that a
 * delegate's bind block takes.
 */
public final class ContactItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<Object>, kotlin.Unit> {
    public final AdapterDelegateViewHolder holder;
    public final ContactsAdapter adapter;
    public final kotlin.jvm.functions.Function1 backgroundSetter;
    public final ItemContactBinding binding;
    public final CircleTextDrawable placeholder;
    public final kotlin.jvm.functions.Function1 bgPlayTimeSetter;
    public final kotlin.jvm.functions.Function1 tickTintSetter;
    public final kotlin.jvm.functions.Function1 tickPlayTimeSetter;
    public final ContactItemAdapter dataAdapter;

    public ContactItemBinder(
        AdapterDelegateViewHolder holder,
        ContactsAdapter adapter,
        BackgroundColorSetter backgroundSetter,
        ItemContactBinding binding,
        CircleTextDrawable placeholder,
        PlayTimeSetter bgPlayTimeSetter,
        DataItemBinder tickTintSetter,
        PlayTimeSetter tickPlayTimeSetter,
        ContactItemAdapter dataAdapter
    ) {
        // Arity 1 tells the Kotlin lambda base class that invoke takes one argument, the payload
        // list.
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.backgroundSetter = backgroundSetter;
        this.binding = binding;
        this.placeholder = placeholder;
        this.bgPlayTimeSetter = bgPlayTimeSetter;
        this.tickTintSetter = tickTintSetter;
        this.tickPlayTimeSetter = tickPlayTimeSetter;
        this.dataAdapter = dataAdapter;
    }

    @Override
    public final kotlin.Unit invoke(List<Object> payloads) {
        // The payload must be a List, but its contents are not used. All row state is read from
        // holder.getItem().
        Intrinsics.checkNotNullParameter(payloads, "it");
        AdapterDelegateViewHolder holder = this.holder;
        SelectionLevel none = SelectionLevel.None;
        ContactsAdapter adapter = this.adapter;
        // Selection takes priority: selected rows get secondaryContainerColor, expanded unselected rows get
        // expandedColor, and all other rows get 0.
        int backgroundColor = ((ContactItem) holder.getItem()).selection != none ? adapter.secondaryContainerColor : (((ContactItem) holder.getItem()).expandedItems != null ? adapter.expandedColor : 0);
        this.backgroundSetter.invoke(backgroundColor);
        ItemContactBinding binding = this.binding;
        // Expanded rows are lifted by the adapter's elevation so they sit above their neighbours,
        // and collapsed rows go back to 0.
        binding.contactRoot.setTranslationZ(((ContactItem) holder.getItem()).expandedItems != null ? adapter.elevation : 0.0F);
        StructuredName name = ((ContactItem) holder.getItem()).contact.structuredName;
        // list is assigned only in the expanded branch, where expandedItems is known to be
        // non-null.
        List list = null;
        String nameText = name != null ? name.getDisplayName() : null;
        // A contact without a name shows noNameLabel, and the next lines dim it to 60% alpha.
        CharSequence nameLabel = nameText != null ? adapter.highlighter.highlight(nameText, ((ContactItem) holder.getItem()).searchNameHighlights) : adapter.noNameLabel;
        TextView nameView = binding.contactName;
        nameView.setText(nameLabel);
        StructuredName name2 = ((ContactItem) holder.getItem()).contact.structuredName;
        nameView.setAlpha((name2 != null ? name2.getDisplayName() : null) != null ? 1.0F : 0.6F);
        String initials = ContactInitials.of((ContactItem) holder.getItem());
        // When ContactInitials.of returns null, a fixed placeholder character is shown instead.
        String label = initials == null ? "\u22ef" : initials;
        // The avatar color is stable for each contact id. For example, a hashCode of -7 with five
        // colors gives 7 % 5 = 2, which picks colors[2]. colors must not be empty, or the modulo
        // throws.
        int avatarColor = ((Number) adapter.colors.get(Math.abs(((ContactItem) holder.getItem()).contact.id.hashCode()) % adapter.colors.size())).intValue();
        CircleTextDrawable placeholder = this.placeholder;
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        String upperLabel = label.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
        placeholder.label = upperLabel;
        placeholder.circlePaint.setColor(avatarColor);
        placeholder.textPaint.setColor(adapter.backgroundColor);
        // One placeholder drawable is reused across binds, so it must be told to redraw after its
        // label and paints change.
        placeholder.invalidateSelf();
        String photoUri = ((ContactItem) holder.getItem()).contact.imageUri;
        RequestManager glide = adapter.glide;
        // Glide loads the contact photo and shows the freshly painted placeholder while loading.
        // It then cross-fades over 300 ms into a circle-cropped image.
        RequestBuilder request = glide.load(photoUri)
                .placeholder(placeholder);
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
        RequestBuilder withTransition = request.transition(transitionOptions);
        RequestBuilder avatarRequest = (RequestBuilder) withTransition.transform(new CircleCrop());
        ImageView avatarView = binding.contactIcon;
        avatarRequest.into(avatarView);
        SelectionLevel selection = ((ContactItem) holder.getItem()).selection;
        SelectionLevel all = SelectionLevel.All;
        long duration = adapter.animDuration;
        // Only fully selected rows wait for animDuration; every other state starts at once.
        long bgPlayTime = selection == all ? duration : 0L;
        this.bgPlayTimeSetter.invoke(bgPlayTime);
        // Only All gets primaryContainerColor. Partially and None both get dataIconColor.
        int tickColor = ((ContactItem) holder.getItem()).selection == all ? adapter.primaryContainerColor : adapter.dataIconColor;
        this.tickTintSetter.invoke(tickColor);
        // Tick play time works like this: None gives 0, while Partially and All both give
        // animDuration.
        long tickPlayTime = ((ContactItem) holder.getItem()).selection == none ? 0L : duration;
        this.tickPlayTimeSetter.invoke(tickPlayTime);
        View contactDataRv = binding.contactDataRv;
        Intrinsics.checkNotNullExpressionValue(contactDataRv, "contactDataRv");
        contactDataRv.setVisibility(((ContactItem) holder.getItem()).expandedItems != null ? View.VISIBLE : View.GONE);
        // Visibility is read back from the view, so it is VISIBLE exactly when expandedItems is
        // non-null.
        int visibility = contactDataRv.getVisibility();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactItemAdapter dataAdapter = this.dataAdapter;
        if (visibility == View.VISIBLE) {
            List expandedItems = ((ContactItem) holder.getItem()).expandedItems;
            if (expandedItems != null) {
                Collection collection = (Collection) expandedItems;
                // An empty expanded list is replaced by singletonList(unit); a non-empty list is used
                // as is.
                list = (List) (collection.isEmpty() ? java.util.Collections.singletonList(unit) : collection);
            }
            // The diff must be computed against the adapter's old items before setItems replaces
            // them, and dispatched afterwards. The nested adapter then gets per-item insert,
            // remove and change events instead of a full refresh.
            List oldItems = (List) dataAdapter.getItems();
            ContactsFactories payload = ContactsFactories.CHANGE_PAYLOAD;
            LambdaFactory searchField = LambdaFactory.CALLBACK_VALUE;
            ChangeNotifier keySelector = new ChangeNotifier(1, searchField);
            ValueComparator comparator = ValueComparator.INSTANCE;
            ItemDiffCallback diffCallback = new ItemDiffCallback(keySelector, comparator, payload);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldItems, list, diffCallback));
            dataAdapter.setItems(list);
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(dataAdapter));
        } else {
            // The count is taken before clearing so that the removal notice covers every old row.
            // Nothing is sent when the list was already empty.
            int itemCount = dataAdapter.getItemCount();
            dataAdapter.setItems(java.util.Collections.emptyList());
            if (itemCount > 0) {
                dataAdapter.notifyItemRangeRemoved(0, itemCount);
            }
        }
        return unit;
    }
}
