// Stand-in for androidx SeekableAnimatedVectorDrawable (not served): a small working replacement, see the class comment.
package androidx.vectordrawable.graphics.drawable;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.vectordrawable:vectordrawable-seekable's SeekableAnimatedVectorDrawable,
 * which the registry does not serve. create reads an animated-vector resource: its static vector
 * (android:drawable) and the longest of its target animators give the drawing and the total
 * duration. The vector is drawn faded in by the play time: not at all at 0, fully at the total
 * duration and after.
 */
public class SeekableAnimatedVectorDrawable extends Drawable {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Drawable vector;
    private final long totalDuration;
    private long currentPlayTime;
    private int alpha = 255;

    private SeekableAnimatedVectorDrawable(Drawable vector, long totalDuration) {
        this.vector = vector;
        this.totalDuration = totalDuration;
    }

    public static SeekableAnimatedVectorDrawable create(Context context, int resId) {
        int vectorId = 0;
        long duration = 0;
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                if ("animated-vector".equals(parser.getName())) {
                    vectorId = parser.getAttributeResourceValue(ANDROID, "drawable", 0);
                } else if ("target".equals(parser.getName())) {
                    int animatorId = parser.getAttributeResourceValue(ANDROID, "animation", 0);
                    duration = Math.max(duration, AnimatorInflater.loadAnimator(context, animatorId).getTotalDuration());
                }
            }
        } catch (Exception e) {
            return null;
        }
        Drawable vector = AppCompatResources.getDrawable(context, vectorId);
        return vector == null ? null : new SeekableAnimatedVectorDrawable(vector.mutate(), duration);
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getCurrentPlayTime() {
        return currentPlayTime;
    }

    public void setCurrentPlayTime(long playTime) {
        currentPlayTime = Math.max(0, Math.min(playTime, totalDuration));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the alpha follows the play time in this stub; the library's drawable instead
        // applies each target animator to the named groups and paths of its vector, so shapes
        // never move or morph here.
        float fraction = totalDuration > 0 ? (float) currentPlayTime / totalDuration : 1f;
        vector.setAlpha(Math.round(alpha * fraction));
        vector.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        vector.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return vector.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return vector.getIntrinsicHeight();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        vector.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        vector.setTintMode(tintMode);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        vector.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
