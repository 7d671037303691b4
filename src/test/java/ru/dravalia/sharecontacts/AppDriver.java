/*
 * Turns a semicolon-separated script into calls on a Robolectric ActivityController. run splits
 * the script, and step parses each name=arg and acts on views, the contacts provider or the
 * pending permission request. Then settle pumps the main looper and waits for coroutine workers,
 * and report writes the screen text and picture. view, find, id and menu resolve resource id names
 * against the shown windows, trying the topmost window and the last child first. count, toasts and
 * clip carry across steps so that each report shows only what changed; rawContacts lets later rows
 * of a contact key attach to its raw contact.
 */
package ru.dravalia.sharecontacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.android.providers.contacts.ContactsProvider;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives an activity under Robolectric as a user would, one step at a time, and reports after each
 * step what the user sees: the view tree of every window, the Intents the app started (extras,
 * wrapped chooser intents and the text of shared content URIs), new toasts and a changed clipboard.
 * The report is printed and returned; each step's screen is saved as target/screens/NN-step.png and
 * as target/screen.png. On construction it registers the contacts provider stand-in and starts
 * androidx.startup, as Android does at app start. Step syntax: see {@link LaunchApp}. A test uses
 * it as {@code new AppDriver<>(MainActivity.class).run("...")}, or calls {@link #start()} and
 * {@link #step(String)} and checks the returned reports (or {@link #activity()} directly).
 */
public final class AppDriver<A extends Activity> implements AutoCloseable {
    /**
     * Maps the kind column of a contacts line to the data mimetype it is stored under; addRow
     * rejects any other kind except "contact".
     */
    private static final Map<String, String> KINDS = Map.of(
            "name", CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "phone", CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            "email", CommonDataKinds.Email.CONTENT_ITEM_TYPE, "postal", CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
            "organization", CommonDataKinds.Organization.CONTENT_ITEM_TYPE, "note", CommonDataKinds.Note.CONTENT_ITEM_TYPE,
            "website", CommonDataKinds.Website.CONTENT_ITEM_TYPE);
    private final Class<A> type;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Contact key to raw contact id; the first row of a key creates the raw contact.
     */
    private final Map<String, Long> rawContacts = new HashMap<>();
    /**
     * Null until start(); run and step use this to tell setup steps from steps that need a screen.
     */
    private ActivityController<A> controller;
    /**
     * The request answered last, so a second grant or deny without a new request is refused.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * count numbers the reports and screen files; toasts is how many of the shown toasts have
     * already been reported.
     */
    private int count, toasts;
    /**
     * Clipboard text as of the last report, so that only changes are printed.
     */
    private String clip;

    public AppDriver(Class<A> type) {
        this.type = type;
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // Android starts androidx.startup (ProcessLifecycleOwner) at app start; Robolectric does not
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // but a later test of the JVM finds the process lifecycle of the first: mark it started again
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        if (process.getCurrentState() != Lifecycle.State.INITIALIZED) {
            ((LifecycleRegistry) process).handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        // FileProvider keeps the roots of the first test's files dir in a static cache: each test has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Pictures of earlier runs are removed, so target/screens holds only this driver's steps;
        // listFiles returns null when the folder does not exist yet.
        File[] old = new File("target/screens").listFiles();
        for (File png : old == null ? new File[0] : old) png.delete();
    }

    public A activity() {
        // Throws a NullPointerException before start() has built the activity.
        return controller.get();
    }

    public ActivityController<A> controller() {
        return controller;
    }

    /** Runs steps separated by ';'. Leading contacts=/add= steps run before the activity starts. */
    public void run(String steps) throws Exception {
        // Splits on ';' together with the whitespace around it; an empty piece, as a trailing ';'
        // leaves, is skipped.
        for (String step : steps.trim().split("\\s*;\\s*")) {
            if (step.isEmpty()) continue;
            // The first step that is not contacts= or add= starts the activity, so contacts seeded
            // earlier already exist when the app first queries.
            if (controller == null && !step.startsWith("contacts=") && !step.startsWith("add=")) start();
            step(step);
        }
        // A script of setup steps only, or an empty one, still ends with the activity started.
        if (controller == null) start();
    }

    public String start() throws Exception {
        // setup() takes the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(type).setup();
        settle();
        return report("start", "");
    }

    public String step(String step) throws Exception {
        // The name is the text before the first '=', or the whole step. The arg is the rest
        // without that '=', and it is empty for steps such as back.
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        String arg = step.substring(name.length()).replaceFirst("^=", "");
        String done = "";
        switch (name) {
            case "contacts":
                int rows = 0;
                // The path is resolved against the working directory; blank lines and lines
                // starting with # are skipped and not counted.
                for (String line : Files.readAllLines(Path.of(arg))) {
                    if (line.isBlank() || line.trim().startsWith("#")) continue;
                    addRow(line);
                    rows++;
                }
                done = rows + " rows from " + arg;
                break;
            case "add": addRow(arg); break;
            // grant and deny share one handler, which answers the last pending request.
            case "grant": case "deny": done = answer(name.equals("grant")); break;
            case "tap":
                View tapped = view(arg);
                // A plain LIST#N reference whose row sits directly in an AbsListView goes through
                // performItemClick, so the list's item listener runs; anything else is clicked as
                // a view.
                if (arg.contains("#") && !arg.contains("/") && tapped.getParent() instanceof AbsListView) {
                    AbsListView items = (AbsListView) tapped.getParent();
                    int position = items.getPositionForView(tapped);
                    items.performItemClick(tapped, position, items.getItemIdAtPosition(position));
                } else {
                    tapped.performClick();
                }
                break;
            case "longpress": view(arg).performLongClick(); break;
            case "type":
                // The part before the first ':' names the field, and everything after it is the
                // text, which may contain further ':' characters.
                TextView field = (TextView) view(arg.substring(0, arg.indexOf(':')));
                field.requestFocus();
                field.setText(arg.substring(arg.indexOf(':') + 1));
                break;
            case "menu": menu(arg); break;
            case "navigate":
                // The navigation button is read from Toolbar's private mNavButtonView field; it
                // stays null until a navigation icon has been set.
                View icon = ReflectionHelpers.getField(find(windows(), arg), "mNavButtonView");
                if (icon == null || !icon.isShown()) throw new IllegalStateException("Toolbar " + arg + " shows no navigation icon");
                icon.performClick();
                break;
            case "back": activity().onBackPressed(); break;
            // The controller is kept, so activity() returns the recreated instance afterwards.
            case "recreate": controller.recreate(); break;
            default: throw new IllegalArgumentException("Unknown step: " + step);
        }
        // Setup steps before start() leave nothing to settle.
        if (controller != null) settle();
        return report(step, done);
    }

    /** One line of the contacts file: KEY | KIND | column=value | ... (format: src/test/resources/contacts.txt). */
    private void addRow(String line) {
        // '|' is escaped because split takes a regex. Fields after the kind are column=value
        // pairs, split at their first '=' so that a value may contain '='.
        String[] fields = line.split("\\|");
        String key = fields[0].trim(), kind = fields[1].trim();
        ContentValues values = new ContentValues();
        for (int i = 2; i < fields.length; i++) {
            String[] pair = fields[i].split("=", 2);
            values.put(pair[0].trim(), pair[1].trim());
        }
        Long raw = rawContacts.get(key);
        // Only the first row of a key may be a contact row; once the raw contact exists, its own
        // columns can no longer be set.
        if (kind.equals("contact") && raw != null) throw new IllegalArgumentException("contact row not first: " + line);
        if (raw == null) {
            // A contact row's columns go onto the raw contact itself; any other first row creates
            // a raw contact carrying only the lookup key.
            ContentValues contact = kind.equals("contact") ? values : new ContentValues();
            contact.put("lookup", key);
            raw = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, contact));
            rawContacts.put(key, raw);
            // A contact row adds no data row.
            if (kind.equals("contact")) return;
        }
        String mimetype = KINDS.get(kind);
        if (mimetype == null) throw new IllegalArgumentException("Unknown kind: " + line);
        // Every data row of a key attaches to that key's one raw contact.
        values.put("raw_contact_id", raw);
        values.put("mimetype", mimetype);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** Answers the app's last permission request, through the activity's own result callback. */
    private String answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        // Seeing the same request object again means it has already been answered.
        if (request == null || request == answered) throw new IllegalStateException("No pending permission request");
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The shadow application's grants change before the callback, so checks made inside the
        // callback already see the answer.
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        else shadowOf(app).denyPermissions(request.requestedPermissions);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // delivered as the system delivers it to Activity.requestPermissions ("who" of such requests)
        shadowOf(activity()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        // Example: "granted android.permission.READ_CONTACTS".
        return (grant ? "granted " : "denied ") + String.join(", ", request.requestedPermissions);
    }

    /** ID (the topmost shown view), or LIST#N (row N of RecyclerView or ListView LIST), or LIST#N/ID (view ID in that row). */
    private View view(String ref) throws InterruptedException {
        // hash and slash are -1 when the reference has no such part.
        int hash = ref.indexOf('#'), slash = ref.indexOf('/');
        if (hash < 0) return find(windows(), ref);
        View list = find(windows(), ref.substring(0, hash));
        int position = Integer.parseInt(ref.substring(hash + 1, slash < 0 ? ref.length() : slash));
        View row;
        if (list instanceof AbsListView) {
            ((AbsListView) list).setSelection(position);
            settle();
            // After setSelection and settle, the row's child index is its position minus the first
            // visible position, because list rows are recycled.
            row = ((AbsListView) list).getChildAt(position - ((AbsListView) list).getFirstVisiblePosition());
        } else {
            ((RecyclerView) list).scrollToPosition(position);
            settle();
            // The scroll has settled before the lookup; if there is still no holder for the
            // position, it is reported as a missing row.
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            row = holder == null ? null : holder.itemView;
        }
        if (row == null) throw new IllegalArgumentException("No row " + position + " in " + ref);
        // The ID after '/' is looked up only inside that row.
        return slash < 0 ? row : find(List.of(row), ref.substring(slash + 1));
    }

    private View find(List<View> roots, String name) {
        int id = id(name);
        // Windows are tried last first, so a dialog over the activity wins over an activity view
        // with the same id.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("No view #" + name + " is shown");
    }

    private static View find(View v, int id) {
        // A view that is not VISIBLE hides its whole subtree; INVISIBLE and GONE are both skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            // Children are tried last first, the ones drawn on top.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int id(String name) {
        // App ids are tried first, then framework ids such as android:id/list; getIdentifier
        // returns 0 for an unknown name.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("No id named " + name);
        return id;
    }

    /** Picks the item from the topmost shown toolbar's menu that has it, else from the options menu. */
    private void menu(String name) {
        int id = id(name);
        List<View> views = new ArrayList<>();
        for (View root : windows()) views.addAll(allViews(root));
        // allViews lists parents before their children; reversing the list tries the topmost
        // window's last-drawn views first, as find does.
        Collections.reverse(views);
        for (View v : views) {
            if (!(v instanceof Toolbar) || !v.isShown()) continue;
            Menu menu = ((Toolbar) v).getMenu();
            MenuItem item = menu.findItem(id);
            if (item == null) continue;
            // A toolbar that holds the item but has it hidden or disabled is an error, not a
            // reason to fall through to the options menu.
            if (!item.isVisible() || !item.isEnabled()) throw new IllegalStateException("Menu item " + name + " is hidden or disabled");
            menu.performIdentifierAction(id, 0);
            return;
        }
        // clickMenuItem returns false when the activity's options menu has no such item.
        if (!shadowOf(activity()).clickMenuItem(id)) throw new IllegalArgumentException("No menu item " + name);
    }

    private static List<View> allViews(View v) {
        List<View> all = new ArrayList<>(List.of(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(allViews(((ViewGroup) v).getChildAt(i)));
        }
        return all;
    }

    /** The activity's window first, then the other shown windows (dialogs, popups). */
    private List<View> windows() {
        // The activity's decor view always comes first; report relies on that to print no
        // separator before it.
        List<View> roots = new ArrayList<>(List.of(activity().getWindow().getDecorView()));
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // The window manager also lists detached or hidden windows; they are left out.
            if (!roots.contains(v) && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) roots.add(v);
        }
        return roots;
    }

    /** Runs the main looper with the clock moving for a second, and waits for coroutine workers. */
    public void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The first 20 rounds each advance the clock by 50 ms, one second of delays in all. Later
        // rounds run only while the looper has work or a worker is busy, up to 500 rounds of 20 ms
        // sleeps, roughly ten seconds.
        for (int i = 0; i < 500 && (i < 20 || !main.isIdle() || workersBusy()); i++) {
            main.idle();
            Thread.sleep(20);
            if (i < 20) main.idleFor(Duration.ofMillis(50));
        }
        // A last idle runs whatever was posted during the final sleep.
        main.idle();
    }

    private static boolean workersBusy() {
        // A coroutine worker counts as busy unless its stack shows it parked inside its Worker,
        // which is where an idle worker waits.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getName().startsWith("DefaultDispatcher-worker")
                && Arrays.stream(e.getValue()).noneMatch(f -> f.getMethodName().equals("park") && f.getClassName().endsWith("$Worker")));
    }

    private String report(String step, String done) throws Exception {
        // For example "=== 03 back ===", or "=== 00 grant (granted …) ===" when the step reports
        // what it did.
        StringBuilder sb = new StringBuilder(String.format("=== %02d %s %s===%n", count, step, done.isEmpty() ? "" : "(" + done + ") "));
        if (controller != null) {
            List<View> windows = windows();
            for (View w : windows) sb.append(w == windows.get(0) ? "" : "--- window\n").append(Screen.describe(w));
            if (activity().isFinishing()) sb.append("activity finished\n");
            // getNextStartedActivity removes each intent it returns, so every started intent is
            // reported once.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) intent(i, "started ", sb);
            List<Toast> shown = shadowOf(app).getShownToasts();
            // Toasts up to the toasts count were printed in earlier reports; only the newer ones
            // are appended.
            for (; toasts < shown.size(); toasts++) {
                // The text is read from the toast's shadow, from a private field named text.
                sb.append("toast: ").append((Object) ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text")).append('\n');
            }
            ClipData primary = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            // Only the first clip item is read; coerceToText also turns a URI or intent item into
            // text.
            String text = primary == null ? null : String.valueOf(primary.getItemAt(0).coerceToText(app));
            // clip is updated inside the append, so the next report compares against this text.
            if (!Objects.equals(text, clip)) sb.append("clipboard: ").append(clip = text).append('\n');
            // The file name turns each run of characters other than letters and digits into '_'
            // and is cut to 40 characters; "tap=list#2/name" becomes "tap_list_2_name".
            File png = Screen.savePng(windows, new File(String.format("target/screens/%02d-%s.png", count,
                    step.replaceAll("[^A-Za-z0-9]+", "_").replaceFirst("^(.{0,40}).*", "$1"))));
            Files.copy(png.toPath(), Path.of("target/screen.png"), StandardCopyOption.REPLACE_EXISTING);
        }
        // Counted even before start(), so the numbers follow the script's steps.
        count++;
        System.out.print(sb);
        return sb.toString();
    }

    private void intent(Intent intent, String prefix, StringBuilder sb) {
        sb.append(prefix).append("intent ").append(intent.getAction()).append(" type=").append(intent.getType())
                .append(" data=").append(intent.getData()).append('\n');
        Bundle extras = intent.getExtras();
        // Extras are printed in key order, so reports stay comparable between runs.
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            // A nested Intent, such as a chooser's target, is printed the same way, indented under
            // its key.
            if (value instanceof Intent) {
                intent((Intent) value, "  " + key + ": ", sb);
                continue;
            }
            sb.append("  ").append(key).append(" = ")
                    .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value).append('\n');
            // A single value is wrapped in a list, so both a lone Uri and a list of Uris are
            // followed to their content.
            for (Object v : value instanceof List ? (List<?>) value : Arrays.asList(value)) {
                if (v instanceof Uri) sb.append(content((Uri) v));
            }
        }
    }

    private String content(Uri uri) {
        // Only content URIs are opened; any other scheme adds nothing.
        if (!"content".equals(uri.getScheme())) return "";
        try {
            InputStream in = app.getContentResolver().openInputStream(uri);
            // The whole stream is read as UTF-8, and each of its lines is indented under the
            // extra.
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            try {
                in.close();
            } catch (RuntimeException e) {
                // Robolectric's file descriptor close needs "--add-opens java.base/java.io" on JDK 17
            }
            return "    | " + text.replace("\n", "\n    | ") + "\n";
        } catch (Exception e) {
            return "    (unreadable: " + e + ")\n";
        }
    }

    @Override
    public void close() {
        // Destroys the activity through its controller if start() has run.
        if (controller != null) controller.close();
    }
}
