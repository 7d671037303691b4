package app.ads;

public final class AdRequestFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AdRequestFunctionReference(int i, Object obj, Class cls, String str, String str2) {
        super(i, obj, cls, str, str2, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // receiver must be an AdManager and the argument a Continuation, or the casts throw.
        return ((AdManager) this.receiver).createAdRequest((kotlin.coroutines.Continuation) obj);
    }
}
