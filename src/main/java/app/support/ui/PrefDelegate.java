package app.support.ui;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate over SharedPreferences. thisRef is ignored, so one instance serves any owner.
 */
public final class PrefDelegate implements b9.a_2 {

    public final kotlin.jvm.functions.Function1 reader;
    public final kotlin.jvm.functions.Function2 writer;
    public final kotlin.Lazy lazyPreferences;

    public PrefDelegate(functions.NullaryFunction preferencesSupplier, kotlin.jvm.functions.Function1 reader,
                        PrefAccessor writer) {
        this.reader = reader;
        this.writer = writer;
        SharedPreferencesProvider supplier = new SharedPreferencesProvider(0, preferencesSupplier);
        // The preferences are resolved through o8.f_2 from the supplier, and getPreferences is the
        // only accessor.
        lazyPreferences = kotlin.LazyKt.lazy(supplier);
    }

    @Override
    public final void a(Object thisRef, kotlin.reflect.KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor edit = getPreferences().edit();
        writer.invoke(edit, newValue);
        // apply() updates memory at once and writes to disk in the background, so a following read
        // already sees newValue.
        edit.apply();
    }

    @Override
    public final Object b(Object thisRef, kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return reader.invoke(getPreferences());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) lazyPreferences.getValue();
    }
}
