/*
 * One-argument callback for a slider row that keeps only its view holder. q requires a non-null
 * List argument and passes holder.v() to f2.v_2.u.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SliderItemBinder extends z8.h_2 implements y8.l_2 {
    public final l8.b_2 holder;

    public SliderItemBinder(l8.b_2 holder, TextView textView, ImageView imageView, Slider slider, SwitchController switchController) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object q(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        l8.b_2 holder = this.holder;
        View itemView = holder.a;
        f2.v_2.u(holder.v());
        throw null;
    }
}
