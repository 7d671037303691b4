/*
 * Looks up the component owned by a fragment's hosting activity.
 */
package app.di;

import base.Token;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import ru.dravalia.sharecontacts.MainActivity;

import support.ComponentOwner;

public final class FragmentComponentHolder {
    public static final FragmentComponentHolder INSTANCE = new FragmentComponentHolder();
    public final Token token = new Token();

    public final FragmentComponent getComponent(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireHost throws while the fragment is detached. The cast throws unless the host is a
        // MainActivity.
        return ((MainActivity) (ComponentOwner) fragment.requireHost()).getComponent();
    }
}
