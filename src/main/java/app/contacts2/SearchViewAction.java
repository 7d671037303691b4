/*
 * Packs several small UI callbacks into one Function0, chosen by kind, with payload cast to the
 * type that kind expects. invoke returns a value for kinds 0 and 1: the default colour of the
 * checkbox tint, or a new ContactsDependencies for the fragment. For every other kind it runs
 * runAction and returns Unit. In runAction, kind 2 shows or hides the search clear button, kind 3
 * enables or disables the back callback, and any other kind removes the last character of a
 * StringBuilder.
 */
package app.contacts2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.view.View;
import app.databinding.ItemContactBinding;
import app.databinding.FragmentContactsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchViewAction extends Lambda implements Function0 {

    /**
     * Values 0 to 3 select a specific behaviour, and any other value falls to the StringBuilder
     * branch. A payload of the wrong type fails at its cast.
     */
    public final int kind;
    public final Object payload;

    public SearchViewAction(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    public final void runAction() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                FragmentContactsBinding binding = (FragmentContactsBinding) payload;
                View clearButton = binding.contactsSearchClear;
                Intrinsics.checkNotNullExpressionValue(clearButton, "contactsSearchClear");
                Editable editableText = binding.contactsSearchInput.getText();
                Intrinsics.checkNotNullExpressionValue(editableText, "getText(...)");
                int visibility;
                if (StringsKt.isBlank(editableText)) {
                    // The clear button is hidden while the input is blank.
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                clearButton.setVisibility(visibility);
                break;

            case 3:
                ContactsScreenBinder binder = (ContactsScreenBinder) payload;
                // The back callback stays enabled while the share button is activated or at least
                // one item is selected.
                binder.backCallback.setEnabled(binder.binding.contactsShareBtn.isActivated() || binder.selectedCount > 0);
                break;

            default:
                StringBuilder sb = (StringBuilder) payload;
                // The builder needs at least one character; for example, "abc" becomes "ab".
                sb.setLength(sb.length() - 1);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ColorStateList colorList = ((ItemContactBinding) payload)
                        .contactCbCheck.getImageTintList();
                // A missing tint list is treated as a setup error and throws
                // IllegalArgumentException.
                if (colorList == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The colour int is returned boxed as the Function0 result in place of Unit.
                return colorList.getDefaultColor();

            case 1:
                return new ContactsDependencies((ContactsFragment) payload);

            case 2:
                runAction();
                break;

            case 3:
                runAction();
                break;

            default:
                runAction();
                break;
        }

        return unit;
    }
}
