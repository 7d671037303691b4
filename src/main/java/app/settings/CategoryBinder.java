/*
 * One-argument callback built around a view holder: q requires a non-null List argument and then
 * hands the holder's v() result to f2.v_2.u.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryBinder extends z8.h_2 implements y8.l_2 {
    public final l8.b_2 holder;

    public CategoryBinder(TextView textView, l8.b_2 holder, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, Slider slider, SwitchController switchController) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object q(Object o) {
        // A non-List argument fails the cast and a null one fails the check, so either stops q
        // before the holder is read.
        Intrinsics.checkNotNullParameter((List) o, "it");
        f2.v_2.u(holder.v());
        throw null;
    }
}
