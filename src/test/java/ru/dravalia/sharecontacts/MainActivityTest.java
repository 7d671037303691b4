/*
 * Checks MainActivity's start-up fragment and the saved-state path that moves a large bundle entry
 * into the no_backup_prefs preferences and back. The state tests build activities with
 * ActivityController rather than AppDriver, so they can save into a Bundle they hold and restore
 * from it. Stored keys are STATE, then "[pid" and the process id, then "]:" and the saved-state
 * id. This lets a fresh start tell this process's states from those of dead ones.
 */
package ru.dravalia.sharecontacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.contacts2.ContactsFragment;
import ru.eeteam.sendcontactsfree.R;

/** The start of the app and its saved state that is too big for the bundle. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STATE = "tech.dravalia.common.state.SavedStateDelegate.state";

    /**
     * The preferences file that the moved state goes into; mode 0 is private.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("no_backup_prefs", 0);
    }

    @Test
    public void startsWithTheContactsScreenInTheContainer() throws Exception {
        try (AppDriver<MainActivity> driver = new AppDriver<>(MainActivity.class)) {
            driver.start();
            Fragment home = driver.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
            assertTrue(home instanceof ContactsFragment);
            assertNotNull(driver.activity().findViewById(R.id.contactsToolbar));
        }
    }

    @Test
    public void oversizedStateGoesToDiskAndComesBackOnce() {
        // 600 KiB forces the move to disk; a nonzero last byte lets the array comparison catch a
        // cut-short or blank copy.
        byte[] big = new byte[600 * 1024];
        big[big.length - 1] = 7;
        Bundle saved = new Bundle();
        try (ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup()) {
            saved.putByteArray("big", big);
            first.saveInstanceState(saved);
        }
        // Only the id stays in the bundle; the state itself is in preferences under this process.
        assertFalse(saved.containsKey("big"));
        String id = saved.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId");
        assertTrue(prefs().contains(STATE + "[pid" + Process.myPid() + "]:" + id));

        // Restoring from the same bundle puts the bytes back under their key and deletes the
        // stored entry, so the state comes back only once.
        try (ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup(saved)) {
            assertArrayEquals(big, saved.getByteArray("big"));
            assertFalse(prefs().getAll().keySet().stream().anyMatch(key -> key.startsWith(STATE)));
        }
    }

    @Test
    public void freshStartSweepsOnlyStatesOfDeadProcesses() {
        String mine = STATE + "[pid" + Process.myPid() + "]:a";
        // A pid 100000 above this one, taken as no running process; a fresh start removes its
        // state but keeps this process's state and unrelated keys.
        String dead = STATE + "[pid" + (Process.myPid() + 100000) + "]:b";
        // commit() writes at once, so the activity built next finds the keys.
        prefs().edit().putString(mine, "x").putString(dead, "y").putString("other", "z").commit();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertEquals(java.util.Set.of(mine, "other"), prefs().getAll().keySet());
        }
    }
}
