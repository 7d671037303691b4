/*
 * Supplies a preference's fallback value; the key passed in is never read.
 */
package app.common;

/**
 * The default value of a preference: called with the preference's key, it hands back the value to
 * use while nothing is stored. Kinds 2 to 4 (boolean, int, long preferences) ask their provider;
 * kind 5 is the theme's.
 */
public final class PrefDefault extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 provider;

    public PrefDefault(int kind, kotlin.jvm.functions.Function0 provider) {
        super(1);
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object key) {
        // Kind 5 is the theme's default: follow the system.
        if (kind == 5) {
            return app.settings.ThemeMode.SYSTEM;
        }
        // Every kind except 5 asks the provider on each call, so the fallback is computed anew
        // each time; kind 5 never calls the provider. Example: kind 3 returns whatever the
        // provider gives.
        return provider.invoke();
    }
}
