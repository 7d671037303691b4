/*
 * Implemented by holders of the Prompt settings, fetched through getPrompt.
 */
package prompts;

/** Gives the prompt settings. */
public interface PromptHost {
    Prompt getPrompt();
}
