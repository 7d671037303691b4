/*
 * Draws a filled oval with a single centred text label on top. onBoundsChange sets the text size
 * and the centre position that draw later uses, so the label sits correctly only after bounds have
 * been set at least once. Alpha and colour filters are not supported, and setting either throws an
 * exception.
 */
package app.contacts2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class CircleTextDrawable extends Drawable {

    /**
     * Baseline position of the label. It is recomputed by onBoundsChange and stays 0 until bounds
     * are first set.
     */
    public float textY;
    public String label;
    public final Paint circlePaint;
    public final Paint textPaint;
    public float textX;

    public CircleTextDrawable() {
        // The label starts as a single space. draw calls label.length() directly, so label must
        // never be null.
        this.label = " ";
        this.circlePaint = new Paint();
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawOval(0.0f, 0.0f, (float) this.getBounds().right, (float) this.getBounds().bottom, this.circlePaint);
        canvas.drawText(this.label, 0, this.label.length(), this.textX, this.textY, this.textPaint);
    }

    @Override
    public final int getOpacity() {
        // Only the oval is drawn, so the corners of the bounds stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // The text size is half the bounds height; for example, a height of 100 gives a text size
        // of 50.
        float textSize = (float) bounds.height() / 2.0f;
        Paint paint = this.textPaint;
        paint.setTextSize(textSize);
        // Vertically centre the text baseline inside the bounds.
        this.textY = (float) bounds.centerY() - (paint.descent() + paint.ascent()) / 2.0f;
        this.textX = (float) bounds.centerX();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Any caller that applies alpha to this drawable gets an IllegalStateException rather than
        // a silent no-op.
        throw new IllegalStateException("setAlpha not supported".toString());
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // Colour filters are refused the same way as alpha, with an IllegalStateException.
        throw new IllegalStateException("setColorFilter not supported".toString());
    }
}
