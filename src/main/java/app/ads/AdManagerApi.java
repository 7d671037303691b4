package app.ads;

import app.support.ui.AdConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

/**
 * Contract for one ad unit: its config, id, status and state flows, loading, showing, caching and
 * reset.
 */
public interface AdManagerApi {
    AdConfig getConfig();

    String getAppOpenUnitId();

    StateFlow getHomeAdRefreshCount();

    Flow getLoadStateFlow();

    Flow getConsentFlow();

    Object loadAd(Continuation continuation);

    boolean tryShow(androidx.activity.ComponentActivity activity, int minGapMs);

    boolean queueInterstitial(int minGapMs);

    void reset();

    String getInterstitialUnitId();

    void cacheInterstitial(int maxAttempts, int delayMs);

    void cacheAppOpen(int maxAttempts, int delayMs);
}
