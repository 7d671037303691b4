package b9;

import app.contacts.sources.f_2;

/**
 * a takes a value for a property of thisRef and returns nothing; b returns a value.
 */
public interface a_2 {
    void a(Object thisRef, f_2 property, Object value);

    Object b(Object thisRef, f_2 property);
}
