/*
 * Drives MainActivity through AppDriver step strings and checks the contacts screen through its
 * views: the permission panel, the list and its search, selection and how it survives recreation,
 * the toolbar menu, and the avatar and share buttons. Each test builds a fresh driver from a step
 * string and may add more steps with step(). It searches the report that step() returns for
 * started intents and permission requests. Each test closes its driver with try-with-resources.
 * rows() flattens the RecyclerView into strings, so list contents compare as plain lists.
 */
package ru.dravalia.sharecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.contacts2.CircleTextDrawable;
import ru.eeteam.sendcontactsfree.R;

/** The contacts screen's jobs, driven as a user would through MainActivity and its contacts fragment. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    /**
     * Fills the contacts provider from the test file; as a leading data step it runs before the
     * activity shows.
     */
    private static final String CONTACTS = "contacts=src/test/resources/contacts.txt";
    /**
     * The usual start: contacts loaded, the panel's allow button tapped and the request granted,
     * leaving the full list shown.
     */
    private static final String SHOWN = CONTACTS + "; tap=contactsNoPermsAllow; grant";

    /**
     * Runs the steps in order on a new driver; the caller owns the returned driver and must close
     * it.
     */
    private static AppDriver<MainActivity> driver(String steps) throws Exception {
        AppDriver<MainActivity> driver = new AppDriver<>(MainActivity.class);
        driver.run(steps);
        return driver;
    }

    private static View view(AppDriver<MainActivity> d, int id) {
        return d.activity().findViewById(id);
    }

    /**
     * The toolbar title turns into a count such as "2 selected" while anything is selected.
     */
    private static String title(AppDriver<MainActivity> d) {
        return String.valueOf(((Toolbar) view(d, R.id.contactsToolbar)).getTitle());
    }

    /** The names of the rows shown, with the texts of the data rows of expanded contacts after ">". */
    private static List<String> rows(AppDriver<MainActivity> d) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) view(d, R.id.contactsRv);
        // Only the RecyclerView's attached children are read, so a contact scrolled out of view
        // would not be listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(String.valueOf(((TextView) row.findViewById(R.id.contactName)).getText()));
            RecyclerView data = row.findViewById(R.id.contactDataRv);
            // Data rows count only while the nested list is visible, that is while the contact is
            // expanded.
            for (int j = 0; data.getVisibility() == View.VISIBLE && j < data.getChildCount(); j++) {
                TextView text = data.getChildAt(j).findViewById(R.id.dataText);
                // Children without a dataText view are skipped.
                if (text != null) rows.add("> " + text.getText());
            }
        }
        return rows;
    }

    @Test
    public void withoutPermissionThePanelAsksForItAndAGrantLoadsTheList() throws Exception {
        // Only contacts are loaded and nothing is granted, so the permission panel shows instead
        // of the list.
        try (AppDriver<MainActivity> d = driver(CONTACTS)) {
            assertEquals(View.VISIBLE, view(d, R.id.contactsNoPerms).getVisibility());
            assertEquals("Read your contacts", ((TextView) view(d, R.id.contactsPermName)).getText().toString());
            // The tap's report must show a request for READ_CONTACTS; the grant step answers it,
            // the panel goes and the list loads with the nameless contact listed first.
            assertTrue(d.step("tap=contactsNoPermsAllow").contains("REQUEST_PERMISSIONS_NAMES = [android.permission.READ_CONTACTS]"));
            d.step("grant");
            assertEquals(View.GONE, view(d, R.id.contactsNoPerms).getVisibility());
            assertEquals(List.of("No name", "Ann Marie Lee", "Bob Stone", "Carla Diaz"), rows(d));
        }
    }

    @Test
    public void theListShowsNamesWithInitialsAvatarsFollowsChangesAndHasAnEmptyText() throws Exception {
        // No contacts file is loaded, so the empty text shows; the two add steps then create
        // contact "ann" while the screen shows, and the list follows the change.
        try (AppDriver<MainActivity> d = driver("tap=contactsNoPermsAllow; grant")) {
            assertEquals("No contacts", ((TextView) view(d, R.id.contactsEv)).getText().toString());
            d.step("add=ann | name | data1=Ann Lee | data2=Ann | data3=Lee");
            d.step("add=ann | phone | data1=555 0101 | data2=2");
            assertEquals(List.of("Ann Lee"), rows(d));
            ImageView avatar = ((RecyclerView) view(d, R.id.contactsRv)).getChildAt(0).findViewById(R.id.contactIcon);
            // From the name Ann Lee the avatar's label is "AL".
            assertEquals("AL", ((CircleTextDrawable) avatar.getDrawable()).label);
        }
    }

    @Test
    public void searchFiltersAndHighlightsAndClearEmptiesTheField() throws Exception {
        // A number typed with a space finds only Ann Marie Lee, whose number shows as +1
        // 555-010-0101 in a later test, so the search reaches phone data and not only names.
        try (AppDriver<MainActivity> d = driver(SHOWN + "; type=contactsSearchInput:010 0101")) {
            assertEquals(List.of("Ann Marie Lee"), rows(d));
            d.step("type=contactsSearchInput:Stone");
            CharSequence name = ((TextView) ((RecyclerView) view(d, R.id.contactsRv)).getChildAt(0).findViewById(R.id.contactName)).getText();
            BackgroundColorSpan span = ((Spanned) name).getSpans(0, name.length(), BackgroundColorSpan.class)[0];
            // The highlight span starts where "Stone" starts in "Bob Stone": index 4.
            assertEquals(4, ((Spanned) name).getSpanStart(span));
            d.step("type=contactsSearchInput:zzz");
            // With no match the empty view reads "Nothing found" rather than "No contacts".
            assertEquals("Nothing found", ((TextView) view(d, R.id.contactsEv)).getText().toString());
            // Clear empties the field and all four rows come back.
            d.step("tap=contactsSearchClear");
            assertEquals("", ((TextView) view(d, R.id.contactsSearchInput)).getText().toString());
            assertEquals(4, rows(d).size());
        }
    }

    @Test
    public void checkboxLongPressAndDataRowsSelectRecreationKeepsItAndTheIconOrBackClearIt() throws Exception {
        // Ann is checked by her checkbox and Bob by a long press; a plain tap on Carla only
        // expands her, hence two.
        try (AppDriver<MainActivity> d = driver(SHOWN + "; tap=contactsRv#1/contactCbBg; longpress=contactsRv#2; tap=contactsRv#3")) {
            assertEquals("2 selected", title(d));
            RecyclerView carla = ((RecyclerView) view(d, R.id.contactsRv)).getChildAt(3).findViewById(R.id.contactDataRv);
            // Clicking Carla's first data row selects it, which makes three after recreation.
            carla.getChildAt(0).performClick();
            d.step("type=contactsSearchInput:a");
            // Recreation must keep the selection count, the search text and Carla's expanded phone
            // row.
            d.step("recreate");
            assertEquals("3 selected", title(d));
            assertEquals("a", ((TextView) view(d, R.id.contactsSearchInput)).getText().toString());
            assertTrue(rows(d).contains("> +34 600 12 34 56 (Mobile)"));
            // The navigation icon and then an emptied search bring the title back to the app's
            // own.
            d.step("navigate=contactsToolbar");
            d.step("type=contactsSearchInput:");
            assertEquals("Share contacts", title(d));
            d.step("tap=contactsRv#0/contactCbBg");
            assertEquals("1 selected", title(d));
            // Back clears the selection here rather than leaving the screen.
            d.step("back");
            assertEquals("Share contacts", title(d));
        }
    }

    @Test
    public void theMenuSelectsByTypeShowsOnlySelectedExpandsAllAndOpensSettings() throws Exception {
        // Picking the websites entry selects the two contacts that have a website, Ann and Carla.
        try (AppDriver<MainActivity> d = driver(SHOWN + "; menu=submenu_select_all_websites")) {
            assertEquals("2 selected", title(d));
            d.step("menu=menu_show_only_selected");
            assertEquals(List.of("Ann Marie Lee", "Carla Diaz"), rows(d));
            // Expand all toggles: the first pick shows Ann's data rows and the second hides them
            // again.
            d.step("menu=menu_expand_all");
            assertTrue(rows(d).contains("> +1 555-010-0101 (Mobile)"));
            d.step("menu=menu_expand_all");
            assertFalse(rows(d).contains("> +1 555-010-0101 (Mobile)"));
            // Settings opens as one back stack entry, which Back pops.
            d.step("menu=menu_settings");
            assertEquals(1, d.activity().getSupportFragmentManager().getBackStackEntryCount());
            d.step("back");
            assertEquals(0, d.activity().getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void theAvatarOpensTheContactAndTheShareButtonItsSpeedDial() throws Exception {
        try (AppDriver<MainActivity> d = driver(SHOWN)) {
            // Tapping the avatar starts a VIEW intent on the contact's lookup URI with key ann.
            assertTrue(d.step("tap=contactsRv#1/contactIcon")
                    .contains("started intent android.intent.action.VIEW type=null data=content://com.android.contacts/contacts/lookup/ann"));
            // Ann is selected, and then the share button opens the three share-as buttons over a
            // dim layer.
            d.step("tap=contactsRv#1/contactCbBg");
            d.step("tap=contactsShareBtn");
            for (int id : new int[]{R.id.contactsShareAsTextBtn, R.id.contactsShareAsVcfBtn, R.id.contactsShareAsCsvBtn, R.id.contactsDim}) {
                assertEquals(View.VISIBLE, view(d, id).getVisibility());
            }
            // Tapping the dim closes the speed dial, hiding the dim and the share-as buttons.
            d.step("tap=contactsDim");
            assertEquals(View.GONE, view(d, R.id.contactsDim).getVisibility());
            assertFalse(view(d, R.id.contactsShareAsVcfBtn).isShown());
        }
    }
}
