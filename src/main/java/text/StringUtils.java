/*
 * Helpers that close a string under construction and fold one string's hash into a running hash.
 */
package text;

/**
 * The two string steps of the generated toString and hashCode of the contacts rows, kept under
 * the name those classes call.
 */
public final class StringUtils {
    private StringUtils() {}

    /** Appends value and the closing character, and returns the text built. */
    public static String appendClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Adds the hash of value to hash and multiplies by factor. */
    public static int hashAdd(String value, int hash, int factor) {
        // The result wraps on int overflow, as String.hashCode does, and a null value throws
        // NullPointerException.
        return (hash + value.hashCode()) * factor;
    }
}
