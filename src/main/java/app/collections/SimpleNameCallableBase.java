/*
 * Property-reference base whose reflected form is itself. Its zero-argument invoke returns the
 * simple class name of the receiver.
 */
package app.collections;

import app.contacts.sources.KCallable;

import kotlin.jvm.functions.Function0;

import reflect.SimpleNameReference;

public abstract class SimpleNameCallableBase extends PropertyReferenceBase implements Function0 {
    public SimpleNameCallableBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        // The cast requires the runtime object to be a SimpleNameReference, and the receiver must
        // be non-null for getClass.
        return ((SimpleNameReference) this).receiver.getClass().getSimpleName();
    }
}
