/*
 * One-argument binder over a view holder and a text view. invoke casts its argument to List,
 * passes it to bind and returns Unit. Kind 0 writes the bound CategoryItem's title into the text
 * view.
 */
package app.settings;

import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;
    public final TextView textView;

    public TextItemBinder(TextView textView, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder, int kind) {
        super(1);
        this.kind = kind;
        this.textView = textView;
        this.holder = holder;
    }

    public final void bind(List list) {
        int kind = this.kind;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The title is read from the holder's current item on each call, so a rebound
                    // holder shows its new item's title. A non-CategoryItem fails the cast.
                    String title = ((CategoryItem) holder.getItem()).title;
                    textView.setText(title);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                java.util.Objects.requireNonNull(holder.getItem());
                throw null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                bind((List) o);
                return unit;
            default:
                bind((List) o);
                return unit;
        }
    }
}
