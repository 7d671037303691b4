/*
 * Builds PrefDelegate objects that read and write one SharedPreferences key. createPref handles
 * booleans. createConvertedPref stores through putInt after writeConverter. createNamedPref
 * handles longs with the default LONG_ZERO. Each passes buildPref a preferences provider, a
 * default lookup, a reader and a writer, and buildPref opens the preferences and computes the
 * default lazily. wrapDelegate seeds a MutableStateFlow with a delegate's current value.
 */
package app.support.ui;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import app.common.PrefDefault;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefDelegates {
  /**
   * This property reference is the KProperty argument buildPref passes when it reads and writes
   * the default during initialization.
   */
  public static final kotlin.reflect.KProperty[] delegates = {
    new kotlin.jvm.internal.MutablePropertyReference0Impl(PrefDelegates.class, "pref", "<v#2>", 0)};

  static {
    new LinkedHashSet<>();
  }

  /**
   * Uses the boolean identity and write functions, so values are stored unchanged with putBoolean.
   */
  public static final PrefDelegate createPref(
          final SharedPreferences $this$createPref, final String key, final kotlin.jvm.functions.Function0 defValueProvider) {
    Intrinsics.checkNotNullParameter($this$createPref, "<this>");
    Intrinsics.checkNotNullParameter(defValueProvider, "defValueProvider");
    return buildPref(
            new PrefsProvider($this$createPref, 0),
            key,
            new KeyLookup(new PrefDefault(2, defValueProvider), key, 0),
            new PrefAccessor(StatusBarStyler.BOOLEAN_IDENTITY, key, 0),
            new PrefWriter(0, StatusBarStyler.BOOLEAN_WRITE),
            false);
  }

  public static final PrefDelegate createConvertedPref(final PrefsProvider prefsProvider, final String key, final PrefDefault defValueProvider, final kotlin.jvm.functions.Function1 readConverter, final kotlin.jvm.functions.Function1 writeConverter, final boolean initializeIfNecessary) {
    return buildPref(prefsProvider, key, new KeyLookup(defValueProvider, key, 1), new PrefAccessor((kotlin.jvm.internal.Lambda) readConverter, key, 1), new PrefWriter(1, writeConverter), initializeIfNecessary);
  }

  public static PrefDelegate createNamedPref(final SharedPreferences $this$createNamedPref, final String key) {
    final DefaultValue defValueProvider = DefaultValue.LONG_ZERO;
    Intrinsics.checkNotNullParameter($this$createNamedPref, "<this>");
    return buildPref(
            new PrefsProvider($this$createNamedPref, 3),
            key,
            new KeyLookup(new PrefDefault(4, defValueProvider), key, 2),
            new PrefAccessor(StatusBarStyler.LONG_IDENTITY, key, 2),
            new PrefWriter(2, StatusBarStyler.LONG_WRITE),
            false);
  }

  /**
   * Joins the key lookup, reader and writer into one delegate. The preferences are reached through
   * instance, built from prefsProvider.
   */
  public static final PrefDelegate buildPref(
          final PrefsProvider prefsProvider,
          final String key,
          final KeyLookup keyProvider,
          final PrefAccessor readerWithDefault,
          final PrefWriter writer,
          final boolean initializeIfNecessary) {
    // Lazy caches the default after its first computation, so keyProvider's value is computed at
    // most once per delegate and then reused.
    final kotlin.Lazy snapshotRead = kotlin.LazyKt.lazy(keyProvider);
    final SharedPreferencesProvider preferencesProvider = new SharedPreferencesProvider(1, prefsProvider);
    final kotlin.Lazy instance = kotlin.LazyKt.lazy(preferencesProvider);
    // Each read checks contains(key) first. A stored key goes through readerWithDefault, and a
    // missing key returns the cached default without writing it.
    final PrefDelegate prefDelegate = new PrefDelegate(instance::getValue, prefs -> ((SharedPreferences) prefs).contains(key) ? readerWithDefault.invoke(prefs, key) : snapshotRead.getValue(), new PrefAccessor(writer, key, 3));
    // Write the default once when requested and the key is not yet stored.
    if (initializeIfNecessary && !((SharedPreferences) instance.getValue()).contains(key)) {
      // With the key absent, reading through the delegate reaches the default branch of the read
      // function above, and that value is written back through the writer.
      prefDelegate.setValue(null, PrefDelegates.delegates[0], prefDelegate.getValue(null, PrefDelegates.delegates[0]));
    }
    return prefDelegate;
  }

  public static final kotlin.reflect.KProperty[] $$delegatedProperties;

  static {
    kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
    kotlin.jvm.internal.MutablePropertyReference0Impl reference = new kotlin.jvm.internal.MutablePropertyReference0Impl(PrefDelegates.class, "delegateValue", "<v#0>", 0);
    kotlin.jvm.internal.Reflection.mutableProperty0(reference);
    properties[0] = reference;
    $$delegatedProperties = properties;
  }

  /**
   * The flow holds the value read once at call time, and is bundled with the delegate into a
   * DelegatedRef.
   */
  public static final DelegatedRef wrapDelegate(PrefDelegate delegateProp) {
    Intrinsics.checkNotNullParameter(delegateProp, "delegateProp");
    kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(delegateProp.getValue(null, $$delegatedProperties[0]));
    return new DelegatedRef(state, delegateProp, 0);
  }
}
