package app.settings;

import android.widget.TextView;

import java.util.List;

public final class TextItemBinder extends z8.h_2 implements y8.l_2 {
    public final int kind;
    public final l8.b_2 holder;
    public final TextView textView;

    public TextItemBinder(TextView textView, l8.b_2 holder, int kind) {
        super(1);
        this.kind = kind;
        this.textView = textView;
        this.holder = holder;
    }

    public final void bind(List list) {
        int kind = this.kind;
        l8.b_2 holder = this.holder;
        switch (kind) {
            case 0:
                {
                    h6.c_2.p(list, "it");
                    // Kind 0 requires the holder to carry a CategoryItem. Any other item fails
                    // this cast.
                    String title = ((CategoryItem) holder.v()).title;
                    textView.setText(title);
                    return;
                }
            default:
                h6.c_2.p(list, "it");
                f2.v_2.u(holder.v());
                throw null;
        }
    }

    @Override
    public final Object q(Object o) {
        o8.h_2 unit = o8.h_2.a;
        // Both branches do the same thing. The kind is resolved inside bind.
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
