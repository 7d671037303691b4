/*
 * Throttles an action so it runs at most once per 500 ms, whether it is triggered as a plain
 * function call, a view click or a menu item click. All three entry points share lastClickTime, so
 * a click also blocks a menu call that comes within the window.
 */
package app.support.ui;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import core.VoidResult;
import kotlin.jvm.functions.Function0;
import handlers.ClickHandler;

public final class DebouncedClickListener implements View.OnClickListener, MenuItem.OnMenuItemClickListener, Function0 {

    public final int intervalMs;
    public final Function0 action;
    public long lastClickTime;

    public DebouncedClickListener(ClickHandler action) {
        this.intervalMs = 500;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        long now = SystemClock.elapsedRealtime();
        // ignore calls that come within intervalMs of the last handled one
        if (now - lastClickTime > intervalMs) {
            lastClickTime = now;
            action.invoke();
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime > intervalMs) {
            lastClickTime = now;
            action.invoke();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        long now = SystemClock.elapsedRealtime();
        // A dropped tap returns false so the menu event is not consumed, while a handled one
        // returns true.
        if (now - lastClickTime <= intervalMs) {
            return false;
        }
        lastClickTime = now;
        action.invoke();
        return true;
    }
}
