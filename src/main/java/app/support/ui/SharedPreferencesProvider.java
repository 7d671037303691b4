package app.support.ui;

import android.content.SharedPreferences;

import functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final NullaryFunction provider;

    public SharedPreferencesProvider(int kind, NullaryFunction provider) {
        super(0);

        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        NullaryFunction source = this.provider;
        // Both kinds return the provider's value cast to SharedPreferences. Another type throws
        // ClassCastException, and null passes through.
        switch (this.kind) {
            case 0:
                return (SharedPreferences) source.invoke();
            default:
                return (SharedPreferences) source.invoke();
        }
    }
}
