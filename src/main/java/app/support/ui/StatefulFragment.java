package app.support.ui;

/**
 * A fragment that owns an enter-transition gate: ShareTextFragment, whose {@code transitionGate} is the
 * {@link ObserverSet} that ViewRefresher waits on.
 */
public interface StatefulFragment {
}
