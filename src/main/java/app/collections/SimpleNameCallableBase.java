package app.collections;

import app.contacts.sources.KCallable;

import functions.NullaryFunction;

import reflect.SimpleNameReference;

public abstract class SimpleNameCallableBase extends PropertyReferenceBase implements NullaryFunction {
    public SimpleNameCallableBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        // Every subclass must be a SimpleNameReference or the cast throws. The result is the
        // simple name of the receiver's runtime class.
        return ((SimpleNameReference) this).receiver.getClass().getSimpleName();
    }
}
