/*
 * Turns a failed action's Throwable into a long toast on the activity.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import ru.eeteam.sendcontactsfree.R;

/**
 * Reports an error of an action started from the activity. Kind 11, the only one used, shows it in
 * a toast: "Error [message]".
 */
public final class ActivityCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a Throwable, or the cast throws; kind is not read.
        String message = ((Throwable) error).getMessage();
        // Example: the message "timeout" gives the share_error text followed by " [timeout]", and
        // a null message gives the share_error text alone.
        String text = activity.getString(R.string.share_error) + (message != null ? " [" + message + "]" : "");
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
    }
}
