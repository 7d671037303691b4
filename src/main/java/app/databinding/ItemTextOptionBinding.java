/*
 * Exposes a text-option row whose single view is a Chip, serving as both root and content.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The view of layout item_text_option: the chip is the root.
 */
public final class ItemTextOptionBinding implements ViewBinding {
    /**
     * Both fields are set independently; nothing here forces them to be the same instance.
     */
    public final Chip root;
    public final Chip chip;

    public ItemTextOptionBinding(Chip root, Chip chip) {
        this.root = root;
        this.chip = chip;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
