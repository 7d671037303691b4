package prompts;

/** The prompt settings as the app component hands them out. */
public interface Prompt {
}
