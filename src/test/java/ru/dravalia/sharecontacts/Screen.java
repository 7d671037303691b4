/*
 * Renders the view tree as indented text, one line per view with its state and window bounds, and
 * draws windows into a PNG. describe() recurses over child views and, for toolbars, over menus and
 * submenus, two spaces per level. savePng() draws the windows in list order onto a bitmap sized by
 * the first, so later windows cover earlier ones.
 */
package ru.dravalia.sharecontacts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Shows what the screen holds: as text (ids, classes, texts, hints, descriptions, checked state as
 * accessibility reports it, enabled state, bounds, toolbar menu items; hidden views as one line)
 * and as a PNG.
 */
final class Screen {
    private Screen() {}

    static String describe(View root) {
        StringBuilder sb = new StringBuilder();
        describe(root, 0, sb);
        return sb.toString();
    }

    private static void describe(View v, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        // getResourceEntryName throws for ids with no resource name, and the name is then left
        // out.
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        // A hidden view ends its line here, and its children are not visited.
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " (gone)\n" : " (invisible)\n");
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            // Text wins over the hint; the hint shows only when the text is empty.
            if (t != null && t.length() > 0) sb.append(" \"").append(t).append('"');
            else if (h != null) sb.append(" hint=\"").append(h).append('"');
        }
        if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        // Checked state comes from the accessibility node, so any view that reports itself
        // checkable shows [x] or [ ].
        AccessibilityNodeInfo info = v.createAccessibilityNodeInfo();
        if (info.isCheckable()) sb.append(info.isChecked() ? " [x]" : " [ ]");
        if (!v.isEnabled()) sb.append(" (disabled)");
        int[] xy = new int[2];
        // Bounds are the position within the window followed by the size.
        v.getLocationInWindow(xy);
        sb.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        // Toolbar menu items are listed one level deeper, before the toolbar's child views.
        if (v instanceof Toolbar) menu(((Toolbar) v).getMenu(), v.getResources(), depth + 1, sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), depth + 1, sb);
        }
    }

    private static void menu(Menu menu, Resources res, int depth, StringBuilder sb) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            sb.append("  ".repeat(depth)).append("menu #");
            try {
                sb.append(res.getResourceEntryName(item.getItemId()));
            } catch (RuntimeException e) {
                // An id with no resource name is printed as its number.
                sb.append(item.getItemId());
            }
            sb.append(" \"").append(item.getTitle()).append('"').append(item.isCheckable() ? (item.isChecked() ? " [x]" : " [ ]") : "")
                    .append(item.isVisible() ? "" : " (hidden)").append(item.isEnabled() ? "" : " (disabled)").append('\n');
            // Submenus nest one level further.
            if (item.hasSubMenu()) menu(item.getSubMenu(), res, depth + 1, sb);
        }
    }

    /** Draws the windows, the first one filling the PNG, the others placed by their gravity. */
    static File savePng(List<View> windows, File file) throws IOException {
        View first = windows.get(0);
        // The first window must already be laid out: its width and height size the bitmap, and
        // createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect screen = new Rect(0, 0, first.getWidth(), first.getHeight()), place = new Rect();
        for (View w : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            // A dimming window darkens everything drawn so far by its dimAmount before it draws
            // itself.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(lp.dimAmount, 0, 0, 0));
            // The window is placed inside the first window's bounds, with lp.x and lp.y as
            // offsets: a 200x100 window centered on 720x1280 lands at 260,590.
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, place);
            // save() and restore() keep one window's translation from shifting the next.
            canvas.save();
            canvas.translate(place.left, place.top);
            w.draw(canvas);
            canvas.restore();
        }
        // Creates the target folders as needed; if the file still cannot be opened,
        // FileOutputStream throws an IOException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
