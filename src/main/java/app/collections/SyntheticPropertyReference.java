/*
 * Receiverless property reference whose one-argument invoke ignores its argument. Through
 * invokeSyntheticSetter, it always ends in an exception.
 */
package app.collections;

import app.contacts.sources.ContactSource;
import app.contacts.sources.ContactSourceSnapshot;
import app.contacts.sources.KCallable;

import com.google.android.gms.internal.ads.t21;

public final class SyntheticPropertyReference extends SyntheticJavaPropertyBase implements ContactSourceSnapshot {
    public SyntheticPropertyReference(Class owner, String name, String signature) {
        // Flags 0 clears both bits. The owner is therefore not treated as top level, and getOwner
        // resolves it through Reflection.
        super(NoReceiver.INSTANCE, owner, name, signature, 0);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    public final void invokeSyntheticSetter() {
        if (isSyntheticJava) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        ContactSourceSnapshot r = (ContactSourceSnapshot) (ContactSource) resolveReflection();
        // resolveReflection yields this, because the synthetic flag is false and computeReflected
        // returns this, so the t21 branch runs.
        if (r != this) {
            ((SyntheticPropertyReference) r).invokeSyntheticSetter();
        } else {
            throw new t21("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }

    @Override
    public final Object invoke(Object ignored) {
        invokeSyntheticSetter();
        // This line runs only if the setter returned; throw null then raises a
        // NullPointerException.
        throw null;
    }
}
