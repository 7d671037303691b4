package app.support.ui;

/**
 * Supplies a value on demand through get.
 */
public interface ValueProvider {
    Object provide();
}
