/*
 * Backs a Kotlin delegated property with SharedPreferences. getValue passes the preferences to
 * reader. setValue opens an editor, lets writer put newValue into it, then applies it. thisRef is
 * ignored, and property is only null-checked.
 */
package app.support.ui;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class PrefDelegate implements ReadWriteProperty {

    public final kotlin.jvm.functions.Function1 reader;
    public final kotlin.jvm.functions.Function2 writer;
    public final kotlin.Lazy lazyPreferences;

    public PrefDelegate(kotlin.jvm.functions.Function0 preferencesSupplier, kotlin.jvm.functions.Function1 reader,
                        PrefAccessor writer) {
        this.reader = reader;
        this.writer = writer;
        // The preferences are not fetched here. The supplier is first called when getPreferences
        // is used, and its result is reused afterwards.
        SharedPreferencesProvider supplier = new SharedPreferencesProvider(0, preferencesSupplier);
        // The preferences are resolved through lazy from the supplier, and getPreferences is the
        // only accessor.
        lazyPreferences = kotlin.LazyKt.lazy(supplier);
    }

    @Override
    public final void setValue(Object thisRef, kotlin.reflect.KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor edit = getPreferences().edit();
        writer.invoke(edit, newValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getValue right after setValue already sees the new value.
        edit.apply();
    }

    @Override
    public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Each access calls reader again, so the result reflects the current stored value rather
        // than a cached copy.
        return reader.invoke(getPreferences());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) lazyPreferences.getValue();
    }
}
