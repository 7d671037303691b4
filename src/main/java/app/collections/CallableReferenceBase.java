/*
 * Holds what identifies a callable reference: an optional receiver, the owning class, a name, a
 * signature and a top-level flag. The reflected form comes from subclasses through
 * computeReflected and is kept in a transient field.
 */
package app.collections;

import app.contacts.sources.KCallable;

import java.io.Serializable;

public abstract class CallableReferenceBase implements KCallable, Serializable {
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    public final KDeclarationContainer getOwner() {
        // A null owner gives null. A top-level owner is wrapped in a plain ClassReference. Any
        // other owner is looked up through Reflection.getOrCreateKotlinClass.
        return owner == null ? null : (isTopLevel ? new ClassReference(owner) : Reflection.getOrCreateKotlinClass(owner));
    }
}
