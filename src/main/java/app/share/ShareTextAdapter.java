package app.share;

import app.adapter.SettingsAdapterConfig;

/**
 * Adapter for the option chips. Its behaviour comes entirely from the config and delegates passed
 * in.
 */
public final class ShareTextAdapter extends k8.c_2 {
    public ShareTextAdapter(SettingsAdapterConfig settingsAdapterConfig, k8.a_2[] delegates) {
        super(settingsAdapterConfig, delegates);
    }
}
