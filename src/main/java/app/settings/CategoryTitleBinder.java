/*
 * One-argument callback for a category title row that keeps only its view holder. q requires a
 * non-null List argument and passes holder.v() to f2.v_2.u.
 */
package app.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTitleBinder extends z8.h_2 implements y8.l_2 {
    public final l8.b_2 holder;

    public CategoryTitleBinder(l8.b_2 holder, CompoundButton checkBox, TextView textView, TextView textView2, SwitchController switchController, ImageView imageView) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object q(Object o) {
        // A non-List argument fails the cast and a null one fails the check, before the holder is
        // used.
        Intrinsics.checkNotNullParameter((List) o, "it");
        l8.b_2 holder = this.holder;
        View itemView = holder.a;
        f2.v_2.u(holder.v());
        throw null;
    }
}
