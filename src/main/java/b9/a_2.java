package b9;

import kotlin.reflect.KProperty;

/**
 * a takes a value for a property of thisRef and returns nothing; b returns a value.
 */
public interface a_2 {
    void a(Object thisRef, KProperty property, Object value);

    Object b(Object thisRef, KProperty property);
}
