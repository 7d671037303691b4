// Out of the build: CopyToastAction's second mode, a Play library component factory that R8 merged
// into the class (nothing in the app asks for that mode), moved here as it stood.
package app.support.ui;

import m.k4_2;

final class CopyToastActionLibraryMode {
    // Mode 0 shows the copied toast and returns o8.h_2.a. Any other mode returns a c7.e_2
    // taken from the shared c7.b_2.a component.
    Object mode1() {
        // With no other case, every mode value reaches the default branch here.
        switch (mode) {
            default:
                k4_2 component;
                // Locking on the class means c7.b_2.a is built at most once across threads; later
                // calls reuse it.
                synchronized (c7.b_2.class) {
                    if (c7.b_2.a == null) {
                        // A new p5.c_2 gets only its w field set before e() is called, and the
                        // result is kept in c7.b_2.a for every later call.
                        p5.c_2 builder = new p5.c_2();
                        Context applicationContext = this.context.getApplicationContext();
                        // Uses the application context when there is one and falls back to this
                        // context when it is null.
                        builder.w = new z0.p_2(applicationContext != null ? applicationContext : this.context, 5, 0);
                        c7.b_2.a = builder.e();
                    }
                    component = c7.b_2.a;
                }
                // The casts require component.B to be a d7.c_2 and its a() to give a c7.e_2;
                // otherwise ClassCastException is thrown.
                return (c7.e_2) ((d7.c_2) component.B).a();
        }
    }
}
