/*
 * Defers a call of transform on key until invoked. Every mode, 0, 1 or any other, does the same
 * thing and returns whatever transform yields for key. A fresh call is made on each invoke, and
 * nothing is cached.
 */
package app.support.ui;



public final class KeyLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 transform;
    public final String key;

    public KeyLookup(kotlin.jvm.functions.Function1 transform, String key, int mode) {
        super(0);
        this.mode = mode;
        this.transform = transform;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String key = this.key;
        kotlin.jvm.functions.Function1 transform = this.transform;
        switch (mode) {
            case 0:
                return transform.invoke(key);
            case 1:
                return transform.invoke(key);
            default:
                return transform.invoke(key);
        }
    }
}
