package app.ads;

/**
 * Because of the nested switches, kind 0 always builds a gate with 4 and ShowAdJob. Every other
 * kind builds one with 1 and ApplicationAdLoader.
 */
public final class AdRequestFactory extends kotlin.jvm.internal.Lambda<FullscreenAdGate> implements kotlin.jvm.functions.Function0<FullscreenAdGate> {
    public final int kind;
    public final AdManager factory;

    public AdRequestFactory(AdManager adManager, int i) {
        super(0);
        this.kind = i;
        this.factory = adManager;
    }

    @Override
    public final FullscreenAdGate invoke() {
        FullscreenAdGate gate;
        AdManager adManager = this.factory;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        ShowAdJob showAdJob = new ShowAdJob(adManager, null);
                        // Every gate gets the same manager's loadingState, mutex, lastShowTime and
                        // removeAdPurchased objects, so a change made through one gate is visible
                        // to the others. createAdRequest is passed bound to this manager.
                        gate = new FullscreenAdGate(4, adManager.loadingState, adManager.mutex, adManager.lastShowTime, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), showAdJob);
                        break;
                    default:
                        ApplicationAdLoader applicationAdLoader = new ApplicationAdLoader(adManager, null);
                        gate = new FullscreenAdGate(1, adManager.loadingState, adManager.mutex, adManager.lastShowTime, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), applicationAdLoader);
                        break;
                }
                return gate;
            default:
                switch (kind) {
                    case 0:
                        ShowAdJob showAdJob2 = new ShowAdJob(adManager, null);
                        gate = new FullscreenAdGate(4, adManager.loadingState, adManager.mutex, adManager.lastShowTime, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), showAdJob2);
                        break;
                    default:
                        ApplicationAdLoader applicationAdLoader2 = new ApplicationAdLoader(adManager, null);
                        gate = new FullscreenAdGate(1, adManager.loadingState, adManager.mutex, adManager.lastShowTime, adManager.removeAdPurchased, new AdRequestFunctionReference(1, adManager, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"), applicationAdLoader2);
                        break;
                }
                return gate;
        }
    }
}
