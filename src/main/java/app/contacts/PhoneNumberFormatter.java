/*
 * Computes one derived form of a PhoneNumber's raw text and serves as the initializer for its lazy
 * fields. Variant 0 formats the number with the platform's PhoneNumberUtils and falls back to the
 * raw text when formatting returns null or throws. Any other variant keeps only the characters
 * PhoneNumberUtils counts as non-separators. invoke delegates to format for every variant.
 */
package app.contacts;

import android.telephony.PhoneNumberUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberFormatter extends Lambda implements Function0 {
    // 0: number formatted for display; 1: number reduced to its dialable characters
    public final int variant;
    public final PhoneNumber number;

    public PhoneNumberFormatter(PhoneNumber phoneNumber, int variant) {
        super(0);
        this.variant = variant;
        this.number = phoneNumber;
    }

    public final String format() {
        String formatted;
        int variant = this.variant;
        PhoneNumber phoneNumber = this.number;
        switch (variant) {
            case 0:
                try {
                    formatted = PhoneNumberUtils.formatNumber(phoneNumber.raw, null);
                    // A null or throwing format falls back to raw, so this branch returns a string
                    // whenever raw is non-null.
                    if (formatted == null) {
                        formatted = phoneNumber.raw;
                    }
                } catch (Exception e) {
                    formatted = phoneNumber.raw;
                }
                return formatted;
            default:
                String raw = phoneNumber.raw;
                StringBuilder builder = new StringBuilder();
                int length = raw.length();
                for (int i = 0; i < length; i++) {
                    char c = raw.charAt(i);
                    // Keeps digits and dialing characters such as +, * and #, and drops spaces,
                    // dashes and brackets. Example: "(555) 123-4567" becomes "5551234567".
                    if (PhoneNumberUtils.isNonSeparator(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                return digits;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return format();
            default:
                return format();
        }
    }
}
