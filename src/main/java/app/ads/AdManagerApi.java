package app.ads;

import app.support.ui.AdConfig;
import flow.h_2;
import flow.z0_2;
import coroutine.context.e_2;

/**
 * Contract for one ad unit: its config, id, status and state flows, loading, showing, bounds and
 * reset.
 */
public interface AdManagerApi {
    AdConfig getConfig();

    String getAdUnitId();

    z0_2 getStatus();

    h_2 getLoadStateFlow();

    h_2 getStateFlow();

    Object loadAd(e_2 continuation);

    boolean tryShow(b.o_2 activity, int i);

    boolean isEnabledAt(int i);

    void reset();

    String getName();

    void setBounds(int first, int second);

    void updateBounds(int first, int second);
}
