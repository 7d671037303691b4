/*
 * Receiverless property reference whose invoke never returns a value. It either delegates to a
 * different resolved reference or throws.
 */
package app.collections;

import app.contacts.sources.ContactSource;
import app.contacts.sources.ContactSourceCombined;
import app.contacts.sources.KCallable;

import com.google.android.gms.internal.ads.t21;

public final class SyntheticMutablePropertyReference extends SyntheticJavaPropertyBase implements ContactSourceCombined {
    public SyntheticMutablePropertyReference(Class owner, String name, String signature) {
        // Flags 1 sets only the top-level bit. So isSyntheticJava is false, and getOwner wraps the
        // owner in a ClassReference.
        super(NoReceiver.INSTANCE, owner, name, signature, 1);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        invokeSyntheticGetter();
        // invokeSyntheticGetter is expected to throw. If it returned, throw null would raise a
        // NullPointerException.
        throw null;
    }

    public final void invokeSyntheticGetter() {
        if (isSyntheticJava) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        ContactSourceCombined r = (ContactSourceCombined) (ContactSource) resolveReflection();
        // computeReflected returns this and the synthetic shortcut is off, so r is this object and
        // the missing-reflection exception below is thrown.
        if (r != this) {
            ((SyntheticMutablePropertyReference) r).invokeSyntheticGetter();
        } else {
            throw new t21("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
