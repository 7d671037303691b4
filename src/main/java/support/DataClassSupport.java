/*
 * Static pass-throughs to text.StringUtils that return its results unchanged.
 */
package support;

/**
 * The two string steps of the generated toString and hashCode of the contacts rows, kept under
 * the name those classes call.
 */
public final class DataClassSupport {
    private DataClassSupport() {}

    /** Adds the hash of value to hash and multiplies by factor. */
    public static int hashField(String value, int hash, int factor) {
        // For example, hash 0, factor 31 and value "a" (hashCode 97) give 97 * 31 = 3007; a null
        // value throws.
        return text.StringUtils.hashAdd(value, hash, factor);
    }

    /** Appends value and the closing character, and returns the text built. */
    public static String finishString(StringBuilder builder, String value, char close) {
        return text.StringUtils.appendClose(builder, value, close);
    }
}
