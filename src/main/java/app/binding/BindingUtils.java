package app.binding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * Helpers over view bindings.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * The context of the binding's root view.
     */
    public static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
