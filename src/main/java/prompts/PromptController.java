/*
 * Holds an activity and the SharedPreferences for its prompts, both set once in the constructor;
 * nothing here reads them.
 */
package prompts;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

/** The in-app prompts of an activity, over the prompt preferences. Nothing shows one yet. */
public final class PromptController {
    public final FragmentActivity activity;
    public final SharedPreferences prefs;

    public PromptController(FragmentActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }
}
