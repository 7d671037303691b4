/*
 * Stores the application, lifecycle and preferences passed at construction as final public fields.
 * SyncController declares nothing, and this class adds no methods.
 */
package sync;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

/**
 * The app component's sync manager: it keeps the application, the process lifecycle and the
 * no-backup preferences it was made with. Nothing starts a sync yet.
 */
public final class SyncManager implements SyncController {
    public final Application application;
    public final Lifecycle lifecycle;
    public final SharedPreferences preferences;

    public SyncManager(Application application, Lifecycle lifecycle, SharedPreferences preferences) {
        this.application = application;
        this.lifecycle = lifecycle;
        this.preferences = preferences;
    }
}
