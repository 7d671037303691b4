/*
 * Opens the share-as-text screen through the AppDriver script in OPEN and checks what it shows and
 * does: the text built from the two selected contacts, the four chips that switch its parts, copy,
 * download and send, the way back, recreation and a revoked permission. text and chips read the
 * screen's text view and chip row; the other results are looked up in the report string that a
 * step returns. Every test opens its own driver through open() and closes it with
 * try-with-resources.
 */
package ru.dravalia.sharecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.eeteam.sendcontactsfree.R;

/** The share-as-text screen's jobs, opened from the contacts screen with Ann Lee and Bob Stone selected. */
@RunWith(RobolectricTestRunner.class)
public class ShareTextScreenTest {
    /**
     * Adds three contacts, one with a phone, one with an email and one with only a name, grants
     * access and ticks rows 0 and 1; a data2 of 2 means TYPE_MOBILE for a phone and TYPE_WORK for
     * an email in ContactsContract, hence the Mobile and Work labels in TEXT.
     */
    private static final String OPEN = "add=ann | name | data1=Ann Lee | data2=Ann | data3=Lee"
            + "; add=ann | phone | data1=+1 555 010 0100 | data2=2"
            + "; add=bob | name | data1=Bob Stone | data2=Bob | data3=Stone"
            + "; add=bob | email | data1=bob@example.org | data2=2"
            + "; add=eve | name | data1=Eve"
            + "; tap=contactsNoPermsAllow; grant; tap=contactsRv#0/contactCbBg; tap=contactsRv#1/contactCbBg"
            + "; tap=contactsShareBtn; tap=contactsShareAsTextBtn";
    /**
     * With all four chips on: per contact a name line, then each value as "Type: value (Label)",
     * and a blank line between contacts; the phone comes out formatted, "+1 555 010 0100" as "+1
     * 555-010-0100".
     */
    private static final String TEXT = "Ann Lee\nPhone: +1 555-010-0100 (Mobile)\n\nBob Stone\nEmail: bob@example.org (Work)\n";

    /**
     * The caller owns the returned driver and must close it.
     */
    private static AppDriver<MainActivity> open() throws Exception {
        AppDriver<MainActivity> driver = new AppDriver<>(MainActivity.class);
        driver.run(OPEN);
        return driver;
    }

    private static String text(AppDriver<MainActivity> d) {
        return ((TextView) d.activity().findViewById(R.id.shareTextData)).getText().toString();
    }

    /** Each chip's label, with "+" when it is checked. */
    private static List<String> chips(AppDriver<MainActivity> d) {
        RecyclerView list = d.activity().findViewById(R.id.shareTextOptionsRv);
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Chip chip = (Chip) list.getChildAt(i);
            chips.add(chip.getText() + (chip.isChecked() ? "+" : ""));
        }
        return chips;
    }

    @Test
    public void showsTheTextOfTheSelectionAndEachChipSwitchesItsPart() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            assertEquals(TEXT, text(d));
            assertEquals(List.of("Name+", "Data type+", "Label+", "Separator+"), chips(d));
            d.step("tap=shareTextOptionsRv#1");
            assertEquals("Ann Lee\n+1 555-010-0100 (Mobile)\n\nBob Stone\nbob@example.org (Work)\n", text(d));
            // Trace: with Data type off, Label drops "(Mobile)" and "(Work)", Separator drops the
            // blank line and Name drops the name lines, leaving one value per line and every chip
            // unchecked.
            d.step("tap=shareTextOptionsRv#2");
            d.step("tap=shareTextOptionsRv#3");
            d.step("tap=shareTextOptionsRv#0");
            assertEquals("+1 555-010-0100\nbob@example.org\n", text(d));
            assertEquals(List.of("Name", "Data type", "Label", "Separator"), chips(d));
        }
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndToastsIt() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            String report = d.step("menu=menu_copy");
            assertTrue(report, report.contains("toast: Text copied"));
            assertTrue(report, report.contains("clipboard: " + TEXT));
        }
    }

    @Test
    public void downloadSharesTheTextAsContactsTxt() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            String report = d.step("menu=menu_download");
            assertTrue(report, report.contains("started intent android.intent.action.CHOOSER"));
            assertTrue(report, report.contains("android.intent.extra.INTENT: intent android.intent.action.SEND type=text/plain"));
            // The report gives the stream's URI and then the file's lines, each after "    | ", so
            // replacing every newline in TEXT rebuilds that block.
            assertTrue(report, report.contains("android.intent.extra.STREAM = content://com.example.ru.eeteam.sendcontactsfree.fileprovider/shared/contacts.txt\n"
                    + "    | " + TEXT.replace("\n", "\n    | ")));
        }
    }

    @Test
    public void sendOffersTheTextInAChooser() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            String report = d.step("tap=shareTextSendBtn");
            assertTrue(report, report.contains("started intent android.intent.action.CHOOSER"));
            assertTrue(report, report.contains("android.intent.extra.INTENT: intent android.intent.action.SEND type=text/plain"));
            assertTrue(report, report.contains("android.intent.extra.TEXT = " + TEXT));
        }
    }

    @Test
    public void backReturnsToTheContactsWithTheSelectionKept() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            d.step("navigate=shareTextToolbar");
            // Up pops the share screen off the back stack, and the contacts toolbar still counts
            // both selected contacts.
            assertEquals(0, d.activity().getSupportFragmentManager().getBackStackEntryCount());
            assertEquals("2 selected", String.valueOf(((Toolbar) d.activity().findViewById(R.id.contactsToolbar)).getTitle()));
        }
    }

    @Test
    public void recreationKeepsTheChips() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            d.step("tap=shareTextOptionsRv#2");
            d.step("recreate");
            // The Label chip turned off before recreate stays off, and the text still has no
            // labels.
            assertEquals(List.of("Name+", "Data type+", "Label", "Separator+"), chips(d));
            assertEquals("Ann Lee\nPhone: +1 555-010-0100\n\nBob Stone\nEmail: bob@example.org\n", text(d));
        }
    }

    @Test
    public void withoutThePermissionTheTextIsTheRequiredPermissionLine() throws Exception {
        try (AppDriver<MainActivity> d = open()) {
            // Revoked in the system settings while the app is in the background.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_CONTACTS");
            // The process lifecycle is a LifecycleRegistry, so firing stop and then start mimics
            // the app leaving the foreground and coming back before the screen is recreated.
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            d.step("recreate");
            // Without the permission the text is the permission line in place of contacts, and no
            // chips are offered.
            assertTrue(text(d), text(d).startsWith("Required permissions: "));
            assertEquals(List.of(), chips(d));
        }
    }
}
