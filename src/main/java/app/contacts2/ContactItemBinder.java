package app.contacts2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Binds the current ContactItem to one row: tint, elevation, name, avatar, selection animation
 * values and the nested data list.
 */
public final class ContactItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<Object>, kotlin.Unit> {
    public final AdapterDelegateViewHolder adapterDelegate;
    public final ContactsListDelegate adapter;
    public final kotlin.jvm.functions.Function1 tintSetter;
    public final ItemContactBinding views;
    public final CircleTextDrawable placeholder;
    public final kotlin.jvm.functions.Function1 delaySetter;
    public final kotlin.jvm.functions.Function1 countSetter;
    public final kotlin.jvm.functions.Function1 offsetSetter;
    public final ContactItemAdapter listState;

    public ContactItemBinder(
        AdapterDelegateViewHolder adapterDelegate,
        ContactsListDelegate adapter,
        SettingOptions tintSetter,
        ItemContactBinding views,
        CircleTextDrawable placeholder,
        LongConsumerLambda delaySetter,
        DataItemBinder countSetter,
        LongConsumerLambda offsetSetter,
        ContactItemAdapter listState
    ) {
        super(1);
        this.adapterDelegate = adapterDelegate;
        this.adapter = adapter;
        this.tintSetter = tintSetter;
        this.views = views;
        this.placeholder = placeholder;
        this.delaySetter = delaySetter;
        this.countSetter = countSetter;
        this.offsetSetter = offsetSetter;
        this.listState = listState;
    }

    @Override
    public final kotlin.Unit invoke(List<Object> p) {
        // The payload must be a List, but its contents are not used. All row state is read from
        // adapterDelegate.v().
        Intrinsics.checkNotNullParameter((List) p, "it");
        AdapterDelegateViewHolder adapterDelegate = this.adapterDelegate;
        SelectionState2 none = SelectionState2.None;
        ContactsListDelegate adapter = this.adapter;
        // Selection takes priority: selected rows get selectedColor, expanded unselected rows get
        // expandedColor, and all other rows get 0.
        int v = ((ContactItem) adapterDelegate.getItem()).selection != none ? adapter.secondaryContainerColor : (((ContactItem) adapterDelegate.getItem()).expandedItems != null ? adapter.expandedColor : 0);
        this.tintSetter.invoke(v);
        ItemContactBinding views = this.views;
        ((ConstraintLayout) views.contactRoot).setTranslationZ(((ContactItem) adapterDelegate.getItem()).expandedItems != null ? adapter.elevation : 0.0F);
        StructuredName name = ((ContactItem) adapterDelegate.getItem()).contact.structuredName;
        List list = null;
        String nameText = name != null ? name.getDisplayName() : null;
        // A contact without a name shows noNameText, and the next lines dim it to 60% alpha.
        CharSequence searchResult = nameText != null ? adapter.highlighter.highlight(nameText, ((ContactItem) adapterDelegate.getItem()).searchNameHighlights) : adapter.noNameLabel;
        TextView nameView = views.contactName;
        nameView.setText(searchResult);
        StructuredName name2 = ((ContactItem) adapterDelegate.getItem()).contact.structuredName;
        nameView.setAlpha((name2 != null ? name2.getDisplayName() : null) != null ? 1.0F : 0.6F);
        String initials = ContactInitials.of((ContactItem) adapterDelegate.getItem());
        // Contacts with no initials get a fixed glyph as the placeholder label.
        String label = initials == null ? "\u22ef" : initials;
        // The same contact key always gets the same color. For example, a hash of -7 with 5 colors
        // gives index 7 % 5 = 2.
        int avatarColor = ((Number) adapter.colors.get(Math.abs(((ContactItem) adapterDelegate.getItem()).contact.id.hashCode()) % adapter.colors.size())).intValue();
        CircleTextDrawable placeholder = this.placeholder;
        // Locale.ROOT keeps the uppercased initials the same regardless of the device locale.
        String upperLabel = label.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
        placeholder.label = upperLabel;
        placeholder.circlePaint.setColor(avatarColor);
        placeholder.textPaint.setColor(adapter.backgroundColor);
        placeholder.invalidateSelf();
        String photoUri = ((ContactItem) adapterDelegate.getItem()).contact.imageUri;
        RequestManager glide = adapter.glide;
        RequestBuilder request = glide.load(photoUri)
                .placeholder(placeholder);
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
        RequestBuilder withTransition = request.transition(transitionOptions);
        RequestBuilder avatarRequest = (RequestBuilder) withTransition.transform(new CircleCrop());
        ImageView avatarView = views.contactIcon;
        avatarRequest.into(avatarView);
        SelectionState2 selection = ((ContactItem) adapterDelegate.getItem()).selection;
        SelectionState2 all = SelectionState2.All;
        long duration = adapter.animDuration;
        // Only fully selected rows wait for animationDuration; every other state starts at once.
        long delay = selection == all ? duration : 0L;
        this.delaySetter.invoke(delay);
        // Only All gets allSelectedRes. Partially and None both get partiallySelectedRes.
        int count = ((ContactItem) adapterDelegate.getItem()).selection == all ? adapter.primaryContainerColor : adapter.dataIconColor;
        this.countSetter.invoke(count);
        // The offset is 0 only when nothing is selected.
        long offset = ((ContactItem) adapterDelegate.getItem()).selection == none ? 0L : duration;
        this.offsetSetter.invoke(offset);
        View contactDataRv = views.contactDataRv;
        Intrinsics.checkNotNullExpressionValue(contactDataRv, "contactDataRv");
        // The nested list is shown only while the contact is expanded. Its visibility is read back
        // to choose the branch below.
        contactDataRv.setVisibility(((ContactItem) adapterDelegate.getItem()).expandedItems != null ? 0 : 8);
        int visibility = contactDataRv.getVisibility();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactItemAdapter listState = this.listState;
        if (visibility == 0) {
            List expandedItems = ((ContactItem) adapterDelegate.getItem()).expandedItems;
            if (expandedItems != null) {
                Collection collection = (Collection) expandedItems;
                // An empty expanded list is replaced by i5.a_2.z(unit); a non-empty list is used
                // as is.
                list = (List) (collection.isEmpty() ? java.util.Collections.singletonList(unit) : collection);
            }
            List oldItems = (List) listState.getItems();
            ContactsFactories payload = ContactsFactories.CHANGE_PAYLOAD;
            LambdaFactory searchField = LambdaFactory.CALLBACK_VALUE;
            ChangeNotifier keySelector = new ChangeNotifier(1, searchField);
            ValueComparator comparator = ValueComparator.INSTANCE;
            ItemDiffCallback diffCallback = new ItemDiffCallback(keySelector, comparator, payload);
            // The diff is computed against the old items before they are replaced. Only then is it
            // dispatched, so the adapter already holds the new list when it is notified.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldItems, list, diffCallback));
            listState.setItems(list);
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(listState));
        } else {
            // The count is read before clearing. A removal is notified only if there were rows to
            // remove.
            int itemCount = listState.getItemCount();
            listState.setItems(java.util.Collections.emptyList());
            if (itemCount > 0) {
                listState.notifyItemRangeRemoved(0, itemCount);
            }
        }
        return unit;
    }
}
