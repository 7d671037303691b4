package app.support.ui;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import g7.Callback;

public abstract class PrefDelegates {
  public static final f9.f_2[] delegates = {
    new z8.i_2(PrefDelegates.class, "pref", "<v#2>")};

  static {
    new LinkedHashSet<>();
  }

  /**
   * Boolean preference. The default comes from defValueProvider, and creation never writes a value
   * back.
   */
  public static final PrefDelegate createPref(
          final SharedPreferences $this$createPref, final String key, final y8.a_2 defValueProvider) {
    h6.c_2.p($this$createPref, "<this>");
    h6.c_2.p(defValueProvider, "defValueProvider");
    return buildPref(
            new FlowCollectorScope($this$createPref, 0),
            key,
            new KeyLookup(new Callback(2, defValueProvider), key, 0),
            new PrefAccessor(StatusBarStyler.BOOLEAN_IDENTITY, key, 0),
            new PrefWriter(0, StatusBarStyler.BOOLEAN_WRITE),
            false);
  }

  /**
   * Uses the int writer (PrefWriter type 1). readConverter is applied when reading and
   * writeConverter before storing.
   */
  public static final PrefDelegate createConvertedPref(final FlowCollectorScope sh, final String key, final Callback defValueProvider, final y8.l_2 readConverter, final y8.l_2 writeConverter, final boolean initializeIfNecessary) {
    return buildPref(sh, key, new KeyLookup(defValueProvider, key, 1), new PrefAccessor((z8.h_2) readConverter, key, 1), new PrefWriter(1, writeConverter), initializeIfNecessary);
  }

  /**
   * Long preference with DefaultValue.LONG_ZERO as its default; nothing is written on creation.
   */
  public static PrefDelegate createNamedPref(final SharedPreferences $this$createNamedPref, final String key) {
    final DefaultValue defValueProvider = DefaultValue.LONG_ZERO;
    h6.c_2.p($this$createNamedPref, "<this>");
    return buildPref(
            new FlowCollectorScope($this$createNamedPref, 3),
            key,
            new KeyLookup(new Callback(4, defValueProvider), key, 2),
            new PrefAccessor(StatusBarStyler.LONG_IDENTITY, key, 2),
            new PrefWriter(2, StatusBarStyler.LONG_WRITE),
            false);
  }

  /**
   * Joins the key lookup, reader and writer into one delegate. The preferences are reached through
   * instance, built from sh.
   */
  public static final PrefDelegate buildPref(
          final FlowCollectorScope sh,
          final String key,
          final KeyLookup keyProvider,
          final PrefAccessor readerWithDefault,
          final PrefWriter writer,
          final boolean initializeIfNecessary) {
    final o8.f_2 snapshotRead = new o8.f_2(keyProvider);
    final PrefsSupplier readerWithDefault2 = new PrefsSupplier(1, sh);
    final o8.f_2 instance = new o8.f_2(readerWithDefault2);
    final PrefDelegate prefDelegate = new PrefDelegate(new androidx.lifecycle.b1_2(7, instance), new androidx.lifecycle.m1_2(key, readerWithDefault, snapshotRead, 4), new PrefAccessor(writer, key, 3));
    // Write the stored value back once when requested and present.
    if (initializeIfNecessary && ((SharedPreferences) instance.a()).contains(key)) {
      // delegates[0] is passed only as the property argument that getValue and setValue take.
      prefDelegate.setValue(null, PrefDelegates.delegates[0], prefDelegate.getValue(null, PrefDelegates.delegates[0]));
    }
    return prefDelegate;
  }
}
