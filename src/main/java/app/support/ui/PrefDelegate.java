package app.support.ui;

import android.content.SharedPreferences;

/**
 * Property delegate over SharedPreferences. thisRef is ignored, so one instance serves any owner.
 */
public final class PrefDelegate implements b9.a_2 {

    public final y8.l_2 reader;
    public final y8.p_2 writer;
    public final o8.f_2 lazyPreferences;

    public PrefDelegate(androidx.lifecycle.b1_2 preferencesSupplier, androidx.lifecycle.m1_2 reader,
                        PrefAccessor writer) {
        this.reader = reader;
        this.writer = writer;
        PrefsSupplier supplier = new PrefsSupplier(0, preferencesSupplier);
        // The preferences are resolved through o8.f_2 from the supplier, and getPreferences is the
        // only accessor.
        lazyPreferences = new o8.f_2(supplier);
    }

    @Override
    public final void a(Object thisRef, f9.f_2 property, Object newValue) {
        h6.c_2.p(property, "property");
        SharedPreferences.Editor edit = getPreferences().edit();
        writer.p(edit, newValue);
        // apply() updates memory at once and writes to disk in the background, so a following read
        // already sees newValue.
        edit.apply();
    }

    @Override
    public final Object b(Object thisRef, f9.f_2 property) {
        h6.c_2.p(property, "property");
        return reader.q(getPreferences());
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) lazyPreferences.a();
    }
}
