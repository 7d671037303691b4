package app.support.ui;

public final class ChangeNotifier extends z8.h_2 implements y8.p_2 {
    public final int mode;
    public final y8.l_2 callback;

    public ChangeNotifier(int mode, y8.l_2 callback) {
        super(2);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        int mode = this.mode;
        y8.l_2 callback = this.callback;
        switch (mode) {
            case 0:
                // Mode 0 passes the new value p2 to the callback only when h6.c_2.f does not
                // accept p1 and p2 as matching.
                if (!h6.c_2.f(p1, p2)) {
                    callback.q(p2);
                }
                return o8.h_2.a;
            default:
                h6.c_2.p(p1, "$this$callback");
                h6.c_2.p(p2, "it");
                // Other modes compare the callback's results for both arguments, not the arguments
                // themselves.
                return h6.c_2.f(callback.q(p1), callback.q(p2));
        }
    }
}
