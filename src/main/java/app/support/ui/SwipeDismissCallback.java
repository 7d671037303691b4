/*
 * Bridges swipe events to the snackbar; the pause and restore calls go through the shared
 * SnackbarManager instance with the snackbar's managerCallback.
 */
package app.support.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import core.VoidResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import snackbar.AppSnackbar;
import snackbar.BaseSnackbar;
import snackbar.SnackbarManager;
import snackbar.SnackbarManagerCallback;

/**
 * Swipe callbacks of the snackbar.
 * Kind 0 receives the drag state and pauses or restores the dismiss timeout,
 * any other kind receives the swiped view and dismisses the snackbar.
 */
public final class SwipeDismissCallback extends Lambda implements Function1 {

    public final int kind;
    public final AppSnackbar snackbar;

    public SwipeDismissCallback(AppSnackbar snackbar, int kind) {
        super(1);

        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        BaseSnackbar receiver = this.snackbar;
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes obj, so it must be a non-null Boolean. true pauses the timeout,
                // and false restores it only if it was paused.
                boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                SnackbarManagerCallback callback = receiver.managerCallback;
                if (it) {
                    SnackbarManager.getInstance().pauseTimeout(callback);
                } else {
                    SnackbarManager.getInstance().restoreTimeoutIfPaused(callback);
                }
                return unit;
            default:
                // The view is only null-checked; the dismissal is dispatched with event code 3
                // from the snackbar itself.
                Intrinsics.checkNotNullParameter((View) obj, "$this$swipeToDismissRelative");

                receiver.dispatchDismiss(3);
                return unit;
        }
    }
}
