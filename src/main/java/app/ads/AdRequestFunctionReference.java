package app.ads;

public final class AdRequestFunctionReference extends z8.g_2 implements y8.l_2 {
    public AdRequestFunctionReference(int i, Object obj, Class cls, String str, String str2) {
        super(i, obj, cls, str, str2);
    }

    @Override
    public final Object q(Object obj) {
        // w must be an AdManager and the argument an r8.e_2, or the casts throw.
        return ((AdManager) this.w).createAdRequest((r8.e_2) obj);
    }
}
