/*
 * Drives MainActivity on Robolectric through AppDriver command strings such as
 * "menu=menu_settings" or "tap=settingsList#7/settingsItemSwitch" to check the settings screen:
 * its rows, its two Display switches, the theme choice and the premium row. rows and texts flatten
 * each laid-out row of settingsList into one string, so an assertion compares the screen as a list
 * of texts. Stored values are read back through a new SettingsStore or ThemeSettings over the
 * "backup_prefs" preferences, as the app would see them after a restart. Night mode and the
 * billing stub's owned products are process-wide, so they are reset after every test.
 */
package ru.dravalia.sharecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.sync.SettingsStore;
import app.contacts2.ContactsFragment;
import app.settings.SwitchItem;
import app.settings.ThemeMode;
import app.settings.ThemeSettings;

import com.android.billingclient.api.BillingClient;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import ru.eeteam.sendcontactsfree.R;
import settings.SettingsFragment;

/** The settings screen, opened from the contacts screen's menu (job 13). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsScreenTest {
    /**
     * The default night mode is static in AppCompatDelegate, and setPaidForTest with no ids
     * empties the stub's owned set; without this, the Dark theme or the bought premium of one test
     * would carry into the next.
     */
    @After
    public void followSystemThemeAndUnpaid() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        BillingClient.setPaidForTest();
    }

    /** The texts of the settings rows, one string per row. */
    private static List<String> rows(MainActivity activity) {
        // Only rows the RecyclerView has laid out are children, so the result depends on the
        // w411dp-h891dp screen set in @Config; on a shorter screen the last rows would be absent.
        RecyclerView list = activity.findViewById(R.id.settingsList);
        List<String> rows = new ArrayList<>();
        // trim drops the space texts puts before each piece, so a row with the texts Theme and
        // System default gives " Theme System default" and then "Theme System default".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    /**
     * Walks a row depth-first, joining what is visible: a CompoundButton gives only its state, "
     * [x]" or " [ ]", any other TextView gives a space and its text, and a ViewGroup gives its
     * children's results in order; CompoundButton is tested first because it is a TextView
     * subclass, so its own label is never read.
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof CompoundButton) return ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
        if (v instanceof TextView) return " " + ((TextView) v).getText();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * The tests read stored settings from this file by building a fresh store over it, so the app
     * must have written there.
     */
    private static SharedPreferences backupPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("backup_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void opensFromTheContactsMenuWithFourSectionsAndTheArrowGoesBack() throws Exception {
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            app.run("menu=menu_settings");
            // Section headers sit at 0, 3, 6 and 10, and the empty entries at 2, 5 and 9 are rows
            // with nothing visible; the other tests address rows by these indexes, 4 for Theme and
            // 7 and 8 for the Display switches.
            assertEquals(List.of("Purchases", "Premium No ads and no limit on shared contacts", "", "Appearance", "Theme System default", "",
                    "Display", "Show empty contacts [ ]", "Hide number separators [ ]", "", "Other", "GDPR"), rows(app.activity()));

            app.step("navigate=settingsToolbar");
            assertTrue(app.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ContactsFragment);
        }
    }

    @Test
    public void displaySwitchesAreStoredAndChangeTheContactsList() throws Exception {
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            app.run("contacts=src/test/resources/contacts.txt; tap=contactsNoPermsAllow; grant");
            // With both switches off, the report from tapping the third contact row lacks the
            // empty contact's name and shows the number with its spaces.
            String before = app.step("tap=contactsRv#2");
            assertFalse(before.contains("\"Dmitri\""));
            assertTrue(before.contains("\"8 800 555 35 35 (Home)\""));

            app.run("menu=menu_settings; tap=settingsList#7/settingsItemSwitch; tap=settingsList#8/settingsItemSwitch");
            assertEquals(List.of("Show empty contacts [x]", "Hide number separators [x]"), rows(app.activity()).subList(7, 9));
            // A new SettingsStore reads the file anew, so true here means the taps were saved, not
            // only held by the screen.
            SettingsStore restarted = new SettingsStore(backupPrefs());
            assertTrue((Boolean) restarted.emptyContactsSetting.getValue());
            assertTrue((Boolean) restarted.numberSeparatorsSetting.getValue());

            // Back on the contacts list both settings apply: the two names now appear and "8 800
            // 555 35 35" shows as "88005553535".
            String after = app.step("back");
            assertTrue(after.contains("\"Dmitri\""));
            assertTrue(after.contains("\"Eve\""));
            assertTrue(after.contains("\"88005553535 (Home)\""));
        }
    }

    @Test
    public void aSecondTapWithinTheDebounceIsIgnoredAndTheBoxFollowsTheStore() throws Exception {
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            app.run("menu=menu_settings");
            RecyclerView list = app.activity().findViewById(R.id.settingsList);
            CompoundButton box = list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.settingsItemSwitch);
            AsyncListDifferDelegationAdapter adapter = (AsyncListDifferDelegationAdapter) list.getAdapter();
            // frames don't move the clock, so the debounce keeps running while the list takes the new item
            ShadowChoreographer.setPaused(true);
            box.performClick();
            // Waits at most 250 rounds of 20 ms, about 5 s, until item 8 of the adapter is
            // checked, that is until the differ has handed the list the new item; idle runs posted
            // main-thread work and sleep gives the differ's background thread time.
            for (int i = 0; i < 250 && !((SwitchItem) adapter.getItems().get(8)).checked; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // This click falls inside the debounce, so the store must keep true; CompoundButton
            // unchecks itself on the click, and only a rebind from the store can set it back,
            // which the last assertion checks.
            box.performClick();
            ShadowChoreographer.setPaused(false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            assertTrue((Boolean) new SettingsStore(backupPrefs()).numberSeparatorsSetting.getValue());
            assertTrue(box.isChecked());
        }
    }

    @Test
    public void aChosenThemeIsAppliedAtOnceAndStored() throws Exception {
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            // Row 4 is Theme, and the asserts below expect choice 2 of its dialog to be Dark.
            app.run("menu=menu_settings; tap=settingsList#4; tap=select_dialog_listview#2");

            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(Configuration.UI_MODE_NIGHT_YES, app.activity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
            assertEquals("Theme Dark", rows(app.activity()).get(4));
            assertEquals(ThemeMode.DARK, new ThemeSettings(backupPrefs()).themeState.getValue());
        }
    }

    @Test
    public void thePremiumRowRunsTheBillingFlowAndStaysUnpaid() throws Exception {
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            app.run("menu=menu_settings; tap=settingsList#1");

            assertEquals("Premium No ads and no limit on shared contacts", rows(app.activity()).get(1));
            SettingsFragment settings = (SettingsFragment) app.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
            assertFalse(settings.preferences().state.getValue());
        }
    }

    @Test
    public void thePremiumRowShowsAPurchaseThatBillingReports() throws Exception {
        // Set before the activity starts, so its first purchase query already reports buy_premium.
        BillingClient.setPaidForTest("buy_premium");
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            app.run("menu=menu_settings");
            assertEquals("Premium Purchased", rows(app.activity()).get(1));
            RecyclerView list = app.activity().findViewById(R.id.settingsList);
            assertFalse(list.findViewHolderForAdapterPosition(1).itemView.isEnabled());
        }
    }
}
