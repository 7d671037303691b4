/*
 * Slider touch callback that shares a state object, a switch controller and a view holder. On a
 * call it clears the state's v flag, has the controller dispatch its check, reads the slider value
 * and hands holder.v() to f2.v_2.u. Both kinds run the same steps.
 */
package app.settings;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderTouchListener implements t6.b_2 {
    public final int kind;
    public final z8.o_2 sliderState;
    public final SwitchController controller;
    public final l8.b_2 holder;

    public SliderTouchListener(z8.o_2 sliderState, SwitchController controller, l8.b_2 holder, int kind) {
        this.kind = kind;
        this.sliderState = sliderState;
        this.controller = controller;
        this.holder = holder;
    }

    public final void a(Slider slider) {
        int kind = this.kind;
        l8.b_2 holder = this.holder;
        SwitchController controller = this.controller;
        z8.o_2 sliderState = this.sliderState;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(slider, "slider");
                    sliderState.v = false;
                    // dispatchCheck only launches work when the controller has a debounce delay.
                    // With a null delay this step does nothing.
                    controller.dispatchCheck();
                    slider.getValue();
                    f2.v_2.u(holder.v());
                    throw null;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(slider, "slider");
                    sliderState.v = false;
                    controller.dispatchCheck();
                    slider.getValue();
                    f2.v_2.u(holder.v());
                    throw null;
                }
        }
    }
}
