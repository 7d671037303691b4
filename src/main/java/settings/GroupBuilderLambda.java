/*
 * One Function1 class with two behaviors chosen by kind. Kind 0 is built from a SettingsFragment
 * and fills the "other" settings group, adding a GDPR text item only when enabled is true. Kind 1
 * is built from an action and is called with a resumed fragment. It runs the action unless enabled
 * is set and one of that fragment's child fragments is a ContentFragment.
 */
package settings;

import app.ads.GdprClickAction;
import kotlin.jvm.internal.Lambda;
import app.settings.ItemBuilder;
import app.settings.ItemSink;
import app.settings.TextItem;
import app.support.ui.ContextUtils;
import app.ui.ContentFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupBuilderLambda extends Lambda implements Function1 {
    /**
     * 0 selects the settings-group builder and 1 the fragment filter; kind also fixes whether
     * target holds a SettingsFragment or a Function1.
     */
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public GroupBuilderLambda(Function1 action, boolean enabled) {
        super(1);
        this.kind = 1;
        this.enabled = enabled;
        this.target = action;
    }

    public GroupBuilderLambda(SettingsFragment host, boolean enabled) {
        super(1);
        this.kind = 0;
        this.target = host;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ItemSink group = (ItemBuilder) arg;
                Intrinsics.checkNotNullParameter(group, "$this$otherGroup");
                SettingsFragment host = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(host, "<this>");
                ContextUtils.requireContext(host);

                TextItem item;
                if (this.enabled) {
                    item = new TextItem("GDPR", null, null, new GdprClickAction(host, 0), 26);
                } else {
                    item = null;
                }
                // When enabled is false, nothing is added, so this group can end up with no items.
                if (item != null) {
                    group.addItem(item);
                }

                return Unit.INSTANCE;
            }
            default: {
                Fragment resumedFragment = (Fragment) arg;
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(resumedFragment, "resumedFragment");
                // The labeled block lets the loop jump past the action call: breaking out goes
                // straight to the final return.
                checkChildren: {
                    if (this.enabled) {
                        List fragments = resumedFragment.getChildFragmentManager().getFragments();
                        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                        Iterable children = fragments;
                        // For a Collection, the empty check avoids creating an iterator. An empty
                        // child list contains no ContentFragment, so the action runs.
                        if (!(children instanceof Collection) || !((Collection) children).isEmpty()) {
                            Iterator iterator = children.iterator();

                            while (iterator.hasNext()) {
                                Fragment child = (Fragment) iterator.next();
                                if (child instanceof ContentFragment) {
                                    break checkChildren;
                                }
                            }
                        }
                    }

                    // Reached when enabled is false or no child is a ContentFragment. For example,
                    // with enabled true and two children of other types, the action runs once with
                    // the resumed fragment.
                    action.invoke(resumedFragment);
                    return Unit.INSTANCE;
                }

                // the action is skipped while a ContentFragment child is present
                return Unit.INSTANCE;
            }
        }
    }
}
