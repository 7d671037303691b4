package app.ads;

public final class AdRequestFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AdRequestFunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // receiver must be an AdManager and the argument a Continuation, or the casts throw.
        return ((AdManager) this.receiver).createAdRequest((kotlin.coroutines.Continuation) obj);
    }
}
