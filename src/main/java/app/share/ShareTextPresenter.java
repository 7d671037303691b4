/*
 * Holds the share-text fragment so the screen's action handlers can reach it; it keeps no other
 * state.
 */
package app.share;

/**
 * The share-text screen's actions (toolbar menu, send button, option chips) reach the screen
 * through this.
 */
public final class ShareTextPresenter {
    public final ShareTextFragment fragment;

    public ShareTextPresenter(ShareTextFragment fragment) {
        this.fragment = fragment;
    }
}
