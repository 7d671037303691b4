package app.support.ui;

/**
 * Supplies a value on demand through provide.
 */
public interface ValueProvider {
    Object provide();
}
