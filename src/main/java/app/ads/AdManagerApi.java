package app.ads;

import app.support.ui.AdConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

/**
 * Contract for one ad unit: its config, id, status and state flows, loading, showing, bounds and
 * reset.
 */
public interface AdManagerApi {
    AdConfig getConfig();

    String getAdUnitId();

    StateFlow getStatus();

    Flow getLoadStateFlow();

    Flow getStateFlow();

    Object loadAd(Continuation continuation);

    boolean tryShow(androidx.activity.ComponentActivity activity, int i);

    boolean isEnabledAt(int i);

    void reset();

    String getName();

    void setBounds(int first, int second);

    void updateBounds(int first, int second);
}
