/*
 * Builds activity-scoped helpers from a ComponentHolder. One is a PromptController over the prompt
 * settings' preferences, the other a ShareHelper over the holder's ShareButtons.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import prompts.PromptController;
import prompts.PromptSettings;

import purchases.ShareHelper;

import ru.dravalia.sharecontacts.MainActivity;

import support.ShareButtons;

public final class MainViewModelProvider extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final ComponentHolder component;
    public final int kind;

    /**
     * The argument order picks the kind: (component, activity) gives kind 0, the prompt
     * controller.
     */
    public MainViewModelProvider(ComponentHolder component, MainActivity mainActivity) {
        super(0);
        this.kind = 0;
        this.component = component;
        this.activity = mainActivity;
    }

    /**
     * (activity, component) gives kind 1, the share helper.
     */
    public MainViewModelProvider(MainActivity mainActivity, ComponentHolder component) {
        super(0);
        this.kind = 1;
        this.activity = mainActivity;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        ComponentHolder component = this.component;
        switch (this.kind) {
            case 0:
                // The prompt settings are resolved before the activity null check, so a null
                // activity still forces them.
                PromptSettings promptSettings = (PromptSettings) component.promptSettings.getValue();
                Intrinsics.checkNotNullParameter(activity, "activity");
                return new PromptController(activity, promptSettings.prefs);
            default:
                // The ShareButtons are read from the holder's shareButtons value on each
                // invocation.
                return new ShareHelper(activity, (ShareButtons) component.shareButtons.getValue());
        }
    }
}
