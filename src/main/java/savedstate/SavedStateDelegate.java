/*
 * Carries a context, a preference-backed Storage and a size limit; Storage finds saved entries by
 * scanning every preference key.
 */
package savedstate;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What MainActivity needs to move a saved state that is too big for its bundle into preferences:
 * the storage, the size limit in bytes and the id under which this activity instance saves.
 */
public final class SavedStateDelegate {
    public final Context context;
    public final Storage storage;
    public final int maxSize;
    /**
     * Each delegate gets a fresh random id, so a state saved by an earlier instance is found only
     * by passing its id to findStateKey.
     */
    public final String stateId = UUID.randomUUID().toString();

    public SavedStateDelegate(Context context, SharedPreferences preferences, int maxSize) {
        this.context = context;
        this.storage = new Storage(preferences);
        this.maxSize = maxSize;
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The key of the state saved under id, by whichever process wrote it, or null. */
        public final String findStateKey(String id) {
            for (String key : preferences.getAll().keySet()) {
                // The key must have the prefix and end with "]:" plus the id, and whatever sits
                // between the brackets is ignored. A key ending "]:abc" matches id "abc" but not
                // "bc", and the first match in map order wins.
                if (key.startsWith("tech.dravalia.common.state.SavedStateDelegate.state[") && key.endsWith("]:" + id)) {
                    return key;
                }
            }
            return null;
        }
    }
}
