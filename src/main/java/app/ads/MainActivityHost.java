package app.ads;

import ads.consent.ConsentListenerHost;

/**
 * Adds nothing beyond ConsentListenerHost.
 */
public interface MainActivityHost extends ConsentListenerHost {
}
