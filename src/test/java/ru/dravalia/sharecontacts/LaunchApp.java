/*
 * Runs the steps from the steps system property through AppDriver against MainActivity as a single
 * Robolectric test, for looking at the app by hand rather than checking it. The screen is fixed at
 * 360x640 dp at xhdpi, and graphics run in native mode. So the saved PNGs hold drawn pixels and
 * keep one size from run to run.
 */
package ru.dravalia.sharecontacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: not part of the normal test run (surefire excludes it). Run with
 * <pre>mvn -q test -Dtest=LaunchApp -Dkotlin.compiler.daemon=false [-Dsteps="STEP;STEP;..."]</pre>
 * It starts {@link MainActivity} under Robolectric with the contacts provider stand-in, runs the
 * steps in order and, at the start and after each step, prints the view tree of the shown windows,
 * the Intents the app started, new toasts and a changed clipboard, and saves the screen as
 * target/screens/NN-step.png and target/screen.png. Steps (ID is a view or menu item id name):
 * <ul>
 * <li>{@code contacts=FILE} fills the contacts provider from a file (see src/test/resources/contacts.txt);
 * {@code add=KEY|KIND|column=value|...} adds one such row (a new KEY adds a contact). Leading data
 * steps run before the activity starts; later ones change the contacts while it shows.</li>
 * <li>{@code grant} / {@code deny} answers the app's pending permission request.</li>
 * <li>{@code tap=VIEW}, {@code longpress=VIEW}, {@code type=VIEW:TEXT} (sets the text); VIEW is ID
 * (the topmost shown view with that id), {@code LIST#N} (the row at adapter position N of the
 * RecyclerView LIST, or item N of the ListView LIST, which {@code tap} clicks as an item click) or
 * {@code LIST#N/ID} (view ID in that row).</li>
 * <li>{@code navigate=ID} taps the navigation icon of the toolbar ID.</li>
 * <li>{@code menu=ID} picks the item of a shown toolbar's menu (or of the options menu).</li>
 * <li>{@code back} presses Back; {@code recreate} recreates the activity (as on rotation).</li>
 * </ul>
 * Steps are separated by ';' (so no value holds one). Example:
 * {@code -Dsteps="contacts=src/test/resources/contacts.txt;tap=contactsNoPermsAllow;grant;
 * add=zed|name|data1=Zed Zulu;add=zed|phone|data1=555 0100|data2=2;type=contactsSearchInput:ann;
 * longpress=contactsRv#0;tap=contactsShareBtn;tap=contactsShareAsTextBtn;menu=menu_copy;recreate;back"}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // try-with-resources closes the driver whether the steps finish or one of them throws.
        try (AppDriver<MainActivity> app = new AppDriver<>(MainActivity.class)) {
            // Without the property the step string is empty, so no steps run and only the start-up
            // output is made.
            app.run(System.getProperty("steps", ""));
        }
    }
}
