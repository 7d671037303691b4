/*
 * Listener on a FragmentRegistry that waits for the registry to report the given owner attached.
 * It then runs the action once and removes itself from the registry's attachListeners; any other
 * owner is ignored.
 */
package app.support.ui;

import kotlin.jvm.internal.Intrinsics;
import fragments.FragmentRegistry;
import fragments.PrefsSupplier;
import app.ui.ViewHolder;
import kotlin.jvm.functions.Function0;

/**
 * Runs {@code action} once {@code owner} is reported and then unregisters itself.
 */
public final class OwnerDestroyObserver implements PrefsSupplier {
    public final ViewHolder owner;
    public final Function0 action;
    public final FragmentRegistry registry;

    public OwnerDestroyObserver(ViewHolder owner, FragmentRegistry registry, androidx.lifecycle.b1_2 action) {
        this.owner = owner;
        this.action = action;
        this.registry = registry;
    }

    @Override
    public final void onFragmentAttached(FragmentRegistry source, ViewHolder owner) {
        if (Intrinsics.areEqual(owner, this.owner)) {
            // The action runs before the removal, so if it throws, the listener stays registered
            // and can fire again.
            action.invoke();
            registry.attachListeners.remove(this);
        }
    }
}
