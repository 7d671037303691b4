/*
 * Mutable holder for the current SelectionState, which is null until assigned.
 */
package app.contacts2;

public final class SelectionStateHolder {
    public SelectionState selectionState;
}
