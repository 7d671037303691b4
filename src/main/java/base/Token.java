package base;

/** A plain identity marker. */
public final class Token {
}
