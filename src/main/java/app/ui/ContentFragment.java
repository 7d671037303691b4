package app.ui;

/**
 * Marks a child fragment that shows content of its own; GroupBuilderLambda kind 1 skips its
 * action while the resumed fragment holds one.
 */
public interface ContentFragment {
}
