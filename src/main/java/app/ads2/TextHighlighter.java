/*
 * Stores a mode and a color. highlight paints chosen character ranges of a string with background
 * spans in that color. toCodedColor either returns the color or, in mode 1, maps it through a
 * fixed table.
 */
package app.ads2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;

import java.util.List;

import app.support.ui.ContextUtils;
import kotlin.ranges.IntRange;
import ru.eeteam.sendcontactsfree.R;

/**
 * Combines several roles in one class. The mode chosen by each constructor decides what
 * toCodedColor() performs.
 */
public final class TextHighlighter {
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
     * In mode 1 the stored value is alternateColor, which then becomes the key that toCodedColor
     * looks up; any other mode keeps color.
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

    public Object a_6() {
        return color;
    }

    public int d(Context context, String name) {
        return color;
    }

    public int m(Context context, String name, boolean flag) {
        return 0;
    }

    public int toCodedColor() {
        if (mode != 1) {
            return color;
        }
        // Only the listed keys map to a value; for example, a mode 1 instance holding 5 returns
        // 11, and any other key returns 0.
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

    public CharSequence highlight(String text, List<IntRange> highlights) {
        // With nothing to mark, the original String itself is returned, not a SpannableString.
        if (highlights.isEmpty() || text.length() == 0) {
            return text;
        }

        SpannableString spannable = new SpannableString(text);

        for (IntRange highlight : highlights) {

            // Ranges that are empty, start before 0, or end at or past the length are logged and
            // skipped, so one bad range does not stop the rest. For text of length 5, the range
            // 3..5 is dropped because 5 >= 5.
            if (highlight.isEmpty() || highlight.getFirst() < 0 || highlight.getLast() >= text.length()) {
                Log.e("TextHighlighter", "Invalid highlight: " + highlight + ", text length: " + text.length());
                continue;
            }

            // Each range gets a fresh span, because setting the same span object again moves it
            // instead of adding a second one.
            BackgroundColorSpan colorSpan = new BackgroundColorSpan(color);
            // last is inclusive while the span end is exclusive. For example, first=2 and last=4 covers
            // characters 2, 3 and 4, giving setSpan(2, 5).
            spannable.setSpan(colorSpan, highlight.getFirst(), highlight.getLast() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }
}
