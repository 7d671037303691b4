/*
 * Slider change listener that previews a size by setting the example text view's text size to the
 * slider value on every change, whether or not the user made it.
 */
package app.settings;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderTextSizeListener implements t6.a_2 {
    public final TextView exampleTextView;

    public SliderTextSizeListener(TextView exampleTextView) {
        this.exampleTextView = exampleTextView;
    }

    @Override
    public final void a(Object receiver, float size, boolean fromUser) {
        Slider slider = (Slider) receiver;
        TextView exampleTextView = this.exampleTextView;
        Intrinsics.checkNotNullParameter(exampleTextView, "$exampleTextView");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // setTextSize(float) takes the value in sp units.
        exampleTextView.setTextSize(size);
    }
}
