package app.share;

import android.os.Bundle;

import app.support.ui.ValueProvider;

import w1.d_2;

/**
 * Saves the model's state under "default_state", the key ShareTextViewModel reads on restore.
 */
public final class ShareTextStateProvider implements d_2 {
    public final ValueProvider model;

    public ShareTextStateProvider(ShareTextModel shareTextModel) {
        this.model = shareTextModel;
    }

    @Override
    public final Bundle a() {
        o8.c_2[] pairs = new o8.c_2[1];
        Object state = this.model.provide();
        pairs[0] = new o8.c_2("default_state", state);
        return com.bumptech.glide.d_2.b(pairs);
    }
}
