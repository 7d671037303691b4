package app.contacts2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Binds the current ContactItem to one row: tint, elevation, name, avatar, selection animation
 * values and the nested data list.
 */
public final class ContactItemBinder extends z8.h_2 implements y8.l_2 {
    public final l8.b_2 adapterDelegate;
    public final ContactsListDelegate adapter;
    public final y8.l_2 tintSetter;
    public final u9.c_2 views;
    public final CircleTextDrawable placeholder;
    public final y8.l_2 delaySetter;
    public final y8.l_2 countSetter;
    public final y8.l_2 offsetSetter;
    public final ContactDataAdapter listState;

    public ContactItemBinder(
        l8.b_2 adapterDelegate,
        ContactsListDelegate adapter,
        l1.a_2 tintSetter,
        u9.c_2 views,
        CircleTextDrawable placeholder,
        LongValueSetter delaySetter,
        IntValueSetter countSetter,
        LongValueSetter offsetSetter,
        ContactDataAdapter listState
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
    public final Object q(Object p) {
        // The payload must be a List, but its contents are not used. All row state is read from
        // adapterDelegate.v().
        h6.c_2.p((List) p, "it");
        l8.b_2 adapterDelegate = this.adapterDelegate;
        SelectionState2 none = SelectionState2.None;
        ContactsListDelegate adapter = this.adapter;
        // Selection takes priority: selected rows get selectedColor, expanded unselected rows get
        // expandedColor, and all other rows get 0.
        int v = ((ContactItem) adapterDelegate.v()).selection != none ? adapter.selectedColor : (((ContactItem) adapterDelegate.v()).expandedItems != null ? adapter.expandedColor : 0);
        this.tintSetter.q(v);
        u9.c_2 views = this.views;
        ((ConstraintLayout) views.g).setTranslationZ(((ContactItem) adapterDelegate.v()).expandedItems != null ? adapter.expandedElevation : 0.0F);
        t9.j_2 name = ((ContactItem) adapterDelegate.v()).contact.b;
        List list = null;
        String nameText = name != null ? name.b() : null;
        // A contact without a name shows noNameText, and the next lines dim it to 60% alpha.
        CharSequence searchResult = nameText != null ? adapter.highlighter.b(nameText, ((ContactItem) adapterDelegate.v()).searchNameHighlights) : adapter.noNameText;
        TextView nameView = views.c;
        nameView.setText(searchResult);
        t9.j_2 name2 = ((ContactItem) adapterDelegate.v()).contact.b;
        nameView.setAlpha((name2 != null ? name2.b() : null) != null ? 1.0F : 0.6F);
        String initials = h6.c_2.x((ContactItem) adapterDelegate.v());
        // Contacts with no initials get a fixed glyph as the placeholder label.
        String label = initials == null ? "\u22ef" : initials;
        // The same contact key always gets the same color. For example, a hash of -7 with 5 colors
        // gives index 7 % 5 = 2.
        int avatarColor = ((Number) adapter.avatarColors.get(Math.abs(((ContactItem) adapterDelegate.v()).contact.a.hashCode()) % adapter.avatarColors.size())).intValue();
        CircleTextDrawable placeholder = this.placeholder;
        // Locale.ROOT keeps the uppercased initials the same regardless of the device locale.
        String upperLabel = label.toUpperCase(Locale.ROOT);
        h6.c_2.o(upperLabel, "toUpperCase(...)");
        placeholder.label = upperLabel;
        placeholder.circlePaint.setColor(avatarColor);
        placeholder.textPaint.setColor(adapter.avatarTextColor);
        placeholder.invalidateSelf();
        String photoUri = ((ContactItem) adapterDelegate.v()).contact.i;
        com.bumptech.glide.o_2 glide = adapter.glide;
        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) new com.bumptech.glide.m_2(glide.v, glide, Drawable.class, glide.w)
                .E(photoUri).p(placeholder);
        g3.c_2 transitionOptions = new g3.c_2();
        transitionOptions.v = new n3.a_2(300, false);
        l3.a_2 withTransition = request.F(transitionOptions);
        f3.n_2 defaultStrategy = f3.o_2.a;
        com.bumptech.glide.m_2 avatarRequest = (com.bumptech.glide.m_2) withTransition.v(new f3.j_2());
        p3.o_2.a();
        ImageView avatarView = views.f;
        com.bumptech.glide.c_2.n(avatarView);
        // Pick a scale transformation matching the ImageView's scale type
        l3.a_2 options;
        if (!l3.a_2.m(avatarRequest.v, 2048) && avatarRequest.I && avatarView.getScaleType() != null) {
            switch (avatarView.getScaleType()) {
                case CENTER_CROP:
                    options = avatarRequest.clone().n(f3.o_2.c, new f3.h_2());
                    break;
                case CENTER_INSIDE:
                    options = avatarRequest.clone().n(f3.o_2.b, new f3.i_2());
                    options.T = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = avatarRequest.clone().n(f3.o_2.a, new f3.v_2());
                    options.T = true;
                    break;
                case FIT_XY:
                    options = avatarRequest.clone().n(f3.o_2.b, new f3.i_2());
                    options.T = true;
                    break;
                default:
                    options = avatarRequest;
                    break;
            }
        } else {
            options = avatarRequest;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = avatarRequest.X;
        m3.b_2 target;
        // The target mode follows the transcode class: Bitmap uses mode 0, any Drawable type uses
        // mode 1, and anything else is rejected.
        if (bitmapClass.equals(transcodeClass)) {
            target = new m3.b_2(avatarView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new m3.b_2(avatarView, 1);
        }
        avatarRequest.D(target, options);
        SelectionState2 selection = ((ContactItem) adapterDelegate.v()).selection;
        SelectionState2 all = SelectionState2.All;
        long duration = adapter.animationDuration;
        // Only fully selected rows wait for animationDuration; every other state starts at once.
        long delay = selection == all ? duration : 0L;
        this.delaySetter.q(delay);
        // Only All gets allSelectedRes. Partially and None both get partiallySelectedRes.
        int count = ((ContactItem) adapterDelegate.v()).selection == all ? adapter.allSelectedRes : adapter.partiallySelectedRes;
        this.countSetter.q(count);
        // The offset is 0 only when nothing is selected.
        long offset = ((ContactItem) adapterDelegate.v()).selection == none ? 0L : duration;
        this.offsetSetter.q(offset);
        View contactDataRv = views.b;
        h6.c_2.o(contactDataRv, "contactDataRv");
        // The nested list is shown only while the contact is expanded. Its visibility is read back
        // to choose the branch below.
        contactDataRv.setVisibility(((ContactItem) adapterDelegate.v()).expandedItems != null ? 0 : 8);
        int visibility = contactDataRv.getVisibility();
        o8.h_2 unit = o8.h_2.a;
        ContactDataAdapter listState = this.listState;
        if (visibility == 0) {
            List expandedItems = ((ContactItem) adapterDelegate.v()).expandedItems;
            if (expandedItems != null) {
                Collection collection = (Collection) expandedItems;
                // An empty expanded list is replaced by i5.a_2.z(unit); a non-empty list is used
                // as is.
                list = (List) (collection.isEmpty() ? i5.a_2.z(unit) : collection);
            }
            List oldItems = (List) listState.items;
            ContactItemFactory payload = ContactItemFactory.CHANGE_PAYLOAD;
            SearchField searchField = SearchField.INSTANCE;
            ea.v_2 keySelector = new ea.v_2(1, searchField);
            ja.b_2 comparator = ja.b_2.y;
            ja.c_2 diffCallback = new ja.c_2(keySelector, comparator, payload);
            // The diff is computed against the old items before they are replaced. Only then is it
            // dispatched, so the adapter already holds the new list when it is notified.
            s1.s_2 diffResult = s1.w_2.c(new ja.a_2(oldItems, list, diffCallback));
            listState.items = list;
            diffResult.a(new e.a_2(listState));
        } else {
            // The count is read before clearing. A removal is notified only if there were rows to
            // remove.
            int itemCount = listState.a();
            listState.items = p8.m_2.v;
            if (itemCount > 0) {
                listState.a.e(0, itemCount);
            }
        }
        return unit;
    }
}
