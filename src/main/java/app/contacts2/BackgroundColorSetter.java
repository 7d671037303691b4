/*
 * Called with a colour int, it paints the shape and records the same value in the IntRef it shares
 * with other holders of that reference.
 */
package app.contacts2;

import android.graphics.drawable.GradientDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sets a contact row's background colour: paints the row background's shape layer and remembers
 * the colour in the shared holder.
 */
public final class BackgroundColorSetter extends Lambda implements Function1 {
    public final Ref.IntRef color;
    public final int kind;
    public final GradientDrawable shape;

    public BackgroundColorSetter(Ref.IntRef color, int kind, GradientDrawable shape) {
        super(1);
        this.color = color;
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number, or the cast throws ClassCastException.
        int color = ((Number) value).intValue();
        shape.setColor(color);
        // Written after painting, so the ref always matches the last painted colour.
        this.color.element = color;
        return Unit.INSTANCE;
    }
}
