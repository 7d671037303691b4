/*
 * Intermediate property-reference base that passes every constructor argument straight through and
 * adds no behavior.
 */
package app.collections;

public abstract class SyntheticJavaPropertyBase extends PropertyReferenceBase {
    public SyntheticJavaPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
