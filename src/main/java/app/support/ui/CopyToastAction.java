package app.support.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

import m.k4_2;
import ru.eeteam.sendcontactsfree.R;

public final class CopyToastAction extends z8.h_2 implements y8.a_2 {
    public final int mode;
    public final Context context;

    public CopyToastAction(Context context, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object b() {
        // Mode 0 shows the copied toast and returns o8.h_2.a. Any other mode returns a c7.e_2
        // taken from the shared c7.b_2.a component.
        switch (mode) {
            case 0:
                Context context = this.context;
                TypedValue typedValue = ContextUtils.tempTypedValue;
                h6.c_2.p(context, "<this>");
                String string = context.getString(R.string.af_text_copied);
                h6.c_2.o(string, "getString(...)");
                Toast.makeText(context, string, 0).show();
                return o8.h_2.a;
            default:
                k4_2 component;
                // Locking on the class means c7.b_2.a is built at most once across threads; later
                // calls reuse it.
                synchronized (c7.b_2.class) {
                    if (c7.b_2.a == null) {
                        p5.c_2 builder = new p5.c_2();
                        Context applicationContext = this.context.getApplicationContext();
                        // Uses the application context when there is one and falls back to this
                        // context when it is null.
                        builder.w = new z0.p_2(applicationContext != null ? applicationContext : this.context, 5, 0);
                        c7.b_2.a = builder.e();
                    }
                    component = c7.b_2.a;
                }
                return (c7.e_2) ((d7.c_2) component.B).a();
        }
    }
}
