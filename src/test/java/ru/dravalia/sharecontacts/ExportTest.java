/*
 * Selects Ann and Carla by their checkboxes and only Bob's e-mail row, taps a share-as button and
 * compares the shared file's text as a whole. export() owns one driver per call and runs SELECT.
 * It then clicks Bob's data rows and opens the share buttons. Last, it finds the STREAM extra line
 * in the tapped button's report and collects the indented lines printed after it.
 */
package ru.dravalia.sharecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.eeteam.sendcontactsfree.R;

/**
 * The VCF and CSV exports from the contacts screen's share buttons: Ann Marie Lee (a long address
 * and note, commas) and Carla Diaz whole, and of Bob Stone only his e-mail row.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * The last tap expands Bob, so his data rows exist to be clicked.
     */
    private static final String SELECT = "contacts=src/test/resources/contacts.txt; tap=contactsNoPermsAllow; grant"
            + "; tap=contactsRv#1/contactCbBg; tap=contactsRv#3/contactCbBg; tap=contactsRv#2";

    /** Selects the data, opens the share buttons and taps the one given; returns the shared file's text. */
    private static String export(String button, String file) throws Exception {
        try (AppDriver<MainActivity> d = new AppDriver<>(MainActivity.class)) {
            d.run(SELECT);
            // Row 2 is Bob; clicking each data row whose text holds "@" selects just his e-mail.
            RecyclerView bob = ((RecyclerView) d.activity().findViewById(R.id.contactsRv)).getChildAt(2).findViewById(R.id.contactDataRv);
            for (int i = 0; i < bob.getChildCount(); i++) {
                View row = bob.getChildAt(i);
                if (((TextView) row.findViewById(R.id.dataText)).getText().toString().contains("@")) row.performClick();
            }
            d.step("tap=contactsShareBtn");
            String report = d.step("tap=" + button);
            // The share intent must carry a file under the app's file provider, named by the
            // button's format; the report is the failure message, so a miss shows what was
            // started.
            String stream = "android.intent.extra.STREAM = content://com.example.ru.eeteam.sendcontactsfree.fileprovider/shared/" + file + "\n";
            assertTrue(report, report.contains(stream));
            StringBuilder text = new StringBuilder();
            // The file's lines follow the STREAM line, each behind the six characters "    | ";
            // the first line without that prefix ends the file.
            for (String line : report.substring(report.indexOf(stream) + stream.length()).split("\n")) {
                if (!line.startsWith("    | ")) break;
                text.append(line.substring(6)).append('\n');
            }
            // Each line of the file was printed with its own line end: the last one is not the file's.
            return text.substring(0, text.length() - 1);
        }
    }

    @Test
    public void vcfHoldsTheSelectedDataAsVCardWithFoldedLines() throws Exception {
        // Ann's long note must be folded: the continuation space plus the space before "of" gives
        // two spaces.
        String vcf = export("contactsShareAsVcfBtn", "contacts.vcf");
        // A long line goes on in lines that start with the space that marks a continuation.
        assertTrue(vcf, vcf.contains("\n  of August"));
        // No folded line is longer than 76 characters.
        for (String line : vcf.split("\n")) assertTrue(line, line.length() <= 76);
        // Dropping each line break that comes before a space unfolds the text. The cards come in
        // list order. Commas, a semicolon and a colon inside values are escaped with a backslash.
        // Labeled values are grouped as itemN with an X-ABLabel line. Bob's card holds only his
        // e-mail.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Marie Lee\nN:Lee;Ann;Marie;;\n"
                + "EMAIL;TYPE=INTERNET;TYPE=WORK:ann.lee@example.com\nTEL;TYPE=CELL:+1 555-010-0101\nTEL;TYPE=WORK:+1 555-010-0199\n"
                + "ADR;TYPE=HOME:;Flat 12\\, Riverside House\\, 221 Long Embankment Road\\, Westfield\\, Springfield 01234\\, United Kingdom;;;;;\n"
                + "item1.ORG:Lee & Partners\\, Ltd.\nitem1.X-ABLabel:work\nitem2.URL:https\\://ann.example.com\nitem2.X-ABLabel:homePage\n"
                + "NOTE:Met at the spring fair. Prefers calls in the morning\\; on holiday most of August\\, so write an email then and expect an answer in September.\n"
                + "END:VCARD\n\n"
                + "BEGIN:VCARD\nVERSION:3.0\nFN:Bob Stone\nN:Stone;Bob;;;\nitem1.EMAIL;TYPE=INTERNET:bob@example.org\nitem1.X-ABLabel:Chess club\nEND:VCARD\n\n"
                + "BEGIN:VCARD\nVERSION:3.0\nFN:Carla Diaz\nN:Diaz;Carla;;;\nTEL;TYPE=CELL:+34 600 12 34 56\n"
                + "item1.ORG:Sol Travel\nitem1.X-ABLabel:work\nitem2.URL:sol-travel.example.net\nitem2.X-ABLabel:homePage\nEND:VCARD\n",
                vcf.replace("\n ", ""));
    }

    @Test
    public void csvHoldsTheSelectedDataWithQuotedCells() throws Exception {
        // Cells that hold commas or line breaks are quoted. Ann's notes cell also takes her
        // website line. Bob's row has only the e-mail. The file ends without a line break.
        String csv = export("contactsShareAsCsvBtn", "contacts.csv");
        assertEquals("Name,Mobile Phone,Home Phone,Work Phone,E-mail,E-mail 2,Home Address,Work Address,Other Address,Company,Notes\n"
                + "Ann Marie Lee,+1 555-010-0101,,+1 555-010-0199,ann.lee@example.com,,"
                + "\"Flat 12, Riverside House, 221 Long Embankment Road, Westfield, Springfield 01234, United Kingdom\",,,\"Lee & Partners, Ltd.\","
                + "\"Met at the spring fair. Prefers calls in the morning; on holiday most of August, so write an email then and expect an answer in September.\n"
                + ",\nWebsite: https://ann.example.com\"\n"
                + "Bob Stone,,,,bob@example.org,,,,,,\n"
                + "Carla Diaz,+34 600 12 34 56,,,,,,,,Sol Travel,Website: sol-travel.example.net", csv);
    }
}
