/*
 * Three-argument function that stores one preference value. It casts its arguments to an editor, a
 * key and a value, runs the value through converter, and puts the result with putBoolean for
 * valueType 0, putInt for 1, and putLong for any other number. The editor is only filled here,
 * never committed, so the caller must apply or commit it.
 */
package app.support.ui;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final kotlin.jvm.functions.Function1 converter;
  public final int valueType;

  /**
   * @param converter converts the value before it is stored in the preferences.
   */
  public PrefWriter(int valueType, kotlin.jvm.functions.Function1 converter) {
    super(3);
    this.valueType = valueType;
    this.converter = converter;
  }

  public final void writeValue(SharedPreferences.Editor $this$singlePrefDelegate, String key, Object value) {
    // converter must return a Boolean for type 0 and a Number otherwise, or the cast throws
    // ClassCastException. A null result throws NullPointerException when it is unboxed.
    switch (this.valueType) {
      case 0: // BOOLEAN
        Intrinsics.checkNotNullParameter($this$singlePrefDelegate, "$this$singlePrefDelegate");
        Intrinsics.checkNotNullParameter(key, "k");
        $this$singlePrefDelegate.putBoolean(key, (Boolean) converter.invoke(value));
        break;
      case 1: // INT
        Intrinsics.checkNotNullParameter($this$singlePrefDelegate, "$this$singlePrefDelegate");
        Intrinsics.checkNotNullParameter(key, "k");
        $this$singlePrefDelegate.putInt(key, ((Number) converter.invoke(value)).intValue());
        break;
      default: // LONG
        Intrinsics.checkNotNullParameter($this$singlePrefDelegate, "$this$singlePrefDelegate");
        Intrinsics.checkNotNullParameter(key, "k");
        $this$singlePrefDelegate.putLong(key, ((Number) converter.invoke(value)).longValue());
        break;
    }
  }

  @Override
  public final Object invoke(Object $this$singlePrefDelegate, Object key, Object value) {
    final kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // All three branches make the same writeValue call. writeValue does the type switch, and this
    // method always returns Unit.
    switch (this.valueType) {
      case 0: // BOOLEAN
        writeValue((SharedPreferences.Editor) $this$singlePrefDelegate, (String) key, value);
        break;
      case 1: // INT
        writeValue((SharedPreferences.Editor) $this$singlePrefDelegate, (String) key, value);
        break;
      default: // LONG
        writeValue((SharedPreferences.Editor) $this$singlePrefDelegate, (String) key, value);
        break;
    }
    return unit;
  }
}
