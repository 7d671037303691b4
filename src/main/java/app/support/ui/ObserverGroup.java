package app.support.ui;

/**
 * A gate that coroutines wait on: {@link ObserverSet}, the enter-transition gate of the share-text
 * screen.
 */
public interface ObserverGroup {
}
