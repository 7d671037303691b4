/*
 * Gives code that holds only a view binding the Context of its root view, under two names that
 * return the same thing.
 */
package app.binding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** Helpers on view bindings. */
public final class BindingUtils {
    /**
     * The private constructor prevents instances; only the static methods are meant to be used.
     */
    private BindingUtils() {
    }

    /** The context of the binding's root view. */
    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    /** The context of the binding's root view (the share-text screen's name for getContext). */
    public static Context contextOf(ViewBinding binding) {
        return getContext(binding);
    }
}
