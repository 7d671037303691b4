/*
 * Screen state holding the text that ContactsStateRenderer writes into contactsPermName when it
 * shows the permission view. Two instances are equal exactly when their texts are equal, and
 * hashCode follows the text.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class NoPerms extends ContactsScreenState {
    public final String requiredPermsText;

    public NoPerms(String requiredPermsText) {
        super();
        // A null text is rejected here, so hashCode and the renderer can use the field without a
        // null check.
        Intrinsics.checkNotNullParameter(requiredPermsText, "requiredPermsText");
        this.requiredPermsText = requiredPermsText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoPerms)) {
            return false;
        }
        NoPerms that = (NoPerms) other;
        if (!Intrinsics.areEqual(this.requiredPermsText, that.requiredPermsText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.requiredPermsText.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NoPerms(requiredPermsText=");
        stringBuilder.append(this.requiredPermsText);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
