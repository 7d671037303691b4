package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;

import com.google.android.gms.internal.ads.h50;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.wp0;

import java.util.List;

import app.support.ui.ContextUtils;
import e9.d_2;
import ru.eeteam.sendcontactsfree.R;

/**
 * Combines several callback roles in one class. The mode chosen by each constructor decides which
 * of them f() and toCodedColor() actually perform.
 */
public final class TextHighlighter implements b_2, h50, o40, wp0, ly0 {
    // Selects which of the behaviours combined in this class an instance provides
    public final int mode;
    public int color;

    public TextHighlighter() {
        this.mode = 8;
        this.color = 2;
    }

    public TextHighlighter(int color) {
        this.mode = 12;
        this.color = color;
    }

    public TextHighlighter(int color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    /**
     * In mode 1 the second colour is stored instead of the first, so toCodedColor() maps
     * alternateColor, not color.
     */
    public TextHighlighter(int color, int alternateColor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.color = color;
            return;
        }
        this.color = alternateColor;
    }

    public TextHighlighter(TextHighlighter other) {
        this.mode = 9;
        this.color = other.color;
    }

    public TextHighlighter(Context context) {
        this.mode = 13;
        this.color = ContextUtils.resolveAttributeValue(context, R.attr.colorTextHighlight);
    }

    /**
     * Casts target according to mode. A target of the wrong type for the current mode throws
     * ClassCastException. Any mode not listed takes the default branch.
     */
    @Override
    public void f(Object target) {
        switch (mode) {
            case 3:
                ((n4.i_2) target).b3(color);
                return;
            case 4:
                ((jp0) target).b3(color);
                return;
            case 5:
                ((n4.i_2) target).b3(color);
                return;
            case 6:
                ((mq) target).H(color);
                return;
            default: {
                // Writes the colour into a fresh parcel and sends it with code 7. The receiving
                // side must read a single int.
                int color = this.color;
                ta proxy = (up) ((vp) target);
                Parcel parcel = proxy.Y();
                parcel.writeInt(color);
                proxy.b3(parcel, 7);
            }
        }
    }

    @Override
    public Object a_6() {
        return color;
    }

    @Override
    public int d(Context context, String name) {
        return color;
    }

    /**
     * Always returns 0, whatever the arguments, unlike d(), which returns the colour.
     */
    @Override
    public int m(Context context, String name, boolean flag) {
        return 0;
    }

    /**
     * Translation happens only in mode 1; other modes return the colour unchanged. Values with no
     * case give 0, so an unknown input is not told apart from an explicit 0.
     */
    public int toCodedColor() {
        if (mode != 1) {
            return color;
        }
        return switch (color) {
            case 2 -> 10;
            case 5 -> 11;
            case 29 -> 12;
            case 42 -> 16;
            case 22 -> 1073741824;
            case 23 -> 15;
            default -> 0;
        };
    }

    /**
     * Returns the input String itself when there is nothing to mark or the text is empty.
     * Otherwise it returns a new SpannableString.
     */
    public CharSequence highlight(String text, List<d_2> highlights) {
        if (highlights.isEmpty() || text.length() == 0) {
            return text;
        }

        SpannableString spannable = new SpannableString(text);

        for (d_2 highlight : highlights) {

            // Bad entries are logged and skipped rather than aborting, so the remaining highlights
            // still apply.
            if (highlight.isEmpty() || highlight.v < 0 || highlight.w >= text.length()) {
                Log.e("TextHighlighter", "Invalid highlight: " + highlight + ", text length: " + text.length());
                continue;
            }

            BackgroundColorSpan colorSpan = new BackgroundColorSpan(color);
            // w is inclusive while the span end is exclusive. For example, v=2 and w=4 covers
            // characters 2, 3 and 4, giving setSpan(2, 5).
            spannable.setSpan(colorSpan, highlight.v, highlight.w + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }
}
