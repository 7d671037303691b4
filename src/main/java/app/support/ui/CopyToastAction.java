/*
 * Runs as a no-argument function that shows a short toast with the af_text_copied string and
 * returns Unit. mode is stored, but every value of it takes the single default branch.
 */
package app.support.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

public final class CopyToastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;

    public CopyToastAction(Context context, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default:
                Context context = this.context;
                TypedValue typedValue = ContextUtils.tempTypedValue;
                Intrinsics.checkNotNullParameter(context, "<this>");
                String text = context.getString(R.string.af_text_copied);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                // Toast.makeText needs a thread with a Looper, normally the main thread, so invoke
                // must run there.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
        }
    }
}
