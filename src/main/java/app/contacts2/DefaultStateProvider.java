package app.contacts2;

import android.os.Bundle;

public final class DefaultStateProvider implements w1.d_2 {
    public final ea.d1_2 stateHolder;

    public DefaultStateProvider(final ContactsStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Saves the holder state under "default_state", the key ContactsViewModel reads back when it
     * restores.
     */
    @Override
    public final Bundle a() {
        o8.c_2[] array = new o8.c_2[]{new o8.c_2("default_state", this.stateHolder.a())};
        return com.bumptech.glide.d_2.b(array);
    }
}
