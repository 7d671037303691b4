/*
 * Builds a full-screen ad gate for an AdManager on demand, choosing the loader and the first
 * constructor number by kind. Each gate receives the manager's shared state objects and a
 * reference to the manager's createAdRequest. Through that reference the gate asks the manager for
 * a request, then hands the request to its loader. Nothing is cached: every invoke builds a new
 * gate and a new loader.
 */
package app.ads;

/**
 * Because of the nested switches, kind 0 always builds a gate with 4 and AppOpenAdLoader. Every other
 * kind builds one with 1 and InterstitialAdLoader.
 */
public final class AdGateFactory extends kotlin.jvm.internal.Lambda<FullscreenAdGate> implements kotlin.jvm.functions.Function0<FullscreenAdGate> {
    public final int kind;
    public final AdManager manager;

    public AdGateFactory(AdManager adManager, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.manager = adManager;
    }

    @Override
    public final FullscreenAdGate invoke() {
        FullscreenAdGate gate;
        AdManager adManager = this.manager;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The inner switch tests the same kind again, so inside this branch it always
                // takes case 0. Example: kind 0 reaches here and builds the app-open gate with 4.
                switch (kind) {
                    case 0:
                        // The loader gets no completion, and AppOpenAdLoader does not use one
                        // anyway.
                        AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(adManager, null);
                        // Every gate gets the same manager's fullscreenAdVisible, mutex, lastFullscreenCloseTimeMs and
                        // removeAdPurchased objects, so a change made through one gate is visible
                        // to the others. createAdRequest is passed bound to this manager.
                        gate = new FullscreenAdGate(4, adManager.fullscreenAdVisible, adManager.mutex, adManager.lastFullscreenCloseTimeMs, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), appOpenAdLoader);
                        break;
                    default:
                        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(adManager, null);
                        // The reference's leading 1 is its arity: createAdRequest takes only the
                        // continuation, as its JVM signature shows.
                        gate = new FullscreenAdGate(1, adManager.fullscreenAdVisible, adManager.mutex, adManager.lastFullscreenCloseTimeMs, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), interstitialAdLoader);
                        break;
                }
                return gate;
            default:
                switch (kind) {
                    case 0:
                        AppOpenAdLoader appOpenAdLoader2 = new AppOpenAdLoader(adManager, null);
                        gate = new FullscreenAdGate(4, adManager.fullscreenAdVisible, adManager.mutex, adManager.lastFullscreenCloseTimeMs, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), appOpenAdLoader2);
                        break;
                    default:
                        InterstitialAdLoader interstitialAdLoader2 = new InterstitialAdLoader(adManager, null);
                        // Example: kind 2 goes to the outer default, then to the inner default,
                        // and builds the interstitial gate with 1.
                        gate = new FullscreenAdGate(1, adManager.fullscreenAdVisible, adManager.mutex, adManager.lastFullscreenCloseTimeMs, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), interstitialAdLoader2);
                        break;
                }
                return gate;
        }
    }
}
