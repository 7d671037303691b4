/*
 * Base for property references. It decodes a flags int, resolves the reflected callable and caches
 * it, and builds equality, hashing and text from owner, name, signature and receiver. A synthetic
 * Java property resolves to itself without calling computeReflected.
 */
package app.collections;

import app.contacts.sources.ContactSource;
import app.contacts.sources.KCallable;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements ContactSource {
    public final boolean isSyntheticJava;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags marks a top-level owner and bit 1 marks a synthetic Java property. For
        // example, flags 3 sets both, and flags 1 sets only the top-level bit.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        isSyntheticJava = (flags & 2) == 2;
    }

    public final KCallable resolveReflection() {
        if (isSyntheticJava) {
            return this;
        }
        // computed once and cached
        KCallable result = reflected;
        // The reflected field is transient, so after deserialization it is null again and is
        // recomputed here on first use.
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PropertyReferenceBase)) {
            if (o instanceof ContactSource) {
                // A ContactSource that is not a PropertyReferenceBase is compared against this
                // reference's resolved form instead of against this object.
                return o.equals(resolveReflection());
            }
            return false;
        }

        PropertyReferenceBase that = (PropertyReferenceBase) o;
        // The receiver is compared with null-safe equality. hashCode leaves the receiver out,
        // which still gives equal hashes for equal objects.
        return this.getOwner().equals(that.getOwner())
                && this.name.equals(that.name)
                && this.signature.equals(that.signature)
                && Intrinsics.areEqual(this.receiver, that.receiver);
    }

    @Override
    public final int hashCode() {
        // Starts from the owner's hash times 31, passes it with the name to HashCombiner.combine,
        // then adds the signature's hash.
        int result = getOwner().hashCode() * 31;
        result = HashCombiner.combine(name, result, 31);
        return signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        KCallable reflected = resolveReflection();
        // If reflection resolves to another object, that object's text is used. Otherwise a
        // fallback naming the property is built.
        if (reflected != this) return reflected.toString();
        return StringUtils.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
