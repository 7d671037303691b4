package app.support.ui;

import app.keys.KeyFunction;

public final class KeyLookup extends z8.h_2 implements y8.a_2 {
    public final int mode;
    public final y8.l_2 transform;
    public final String key;

    public KeyLookup(KeyFunction transform, String key, int mode) {
        super(0);
        this.mode = mode;
        this.transform = transform;
        this.key = key;
    }

    /**
     * Every mode applies transform to key in the same way. Nothing is cached, so each call runs
     * the transform again.
     */
    @Override
    public final Object b() {
        int mode = this.mode;
        String key = this.key;
        y8.l_2 transform = this.transform;
        switch (mode) {
            case 0:
                return transform.q(key);
            case 1:
                return transform.q(key);
            default:
                return transform.q(key);
        }
    }
}
