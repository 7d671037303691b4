/*
 * Wraps another supplier and returns its result cast to SharedPreferences. Both kinds do the same,
 * and a result of another type throws ClassCastException.
 */
package app.support.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 provider;

    public SharedPreferencesProvider(int kind, Function0 provider) {
        super(0);

        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        Function0 source = this.provider;
        switch (this.kind) {
            case 0:
                return (SharedPreferences) source.invoke();
            default:
                return (SharedPreferences) source.invoke();
        }
    }
}
