/*
 * Wraps the prompts' SharedPreferences as a Prompt, keeping the very instance it was given.
 */
package prompts;

import android.content.SharedPreferences;

/** The preferences in which the in-app prompts keep their state. */
public final class PromptSettings implements Prompt {
    public final SharedPreferences prefs;

    public PromptSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
