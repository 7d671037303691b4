package app.support.ui;

import java.util.LinkedHashSet;

/**
 * Registered observers and whether the group is active.
 */
public final class ObserverSet implements ObserverGroup {
    public boolean active;
    /**
     * Keeps insertion order and ignores duplicate observers.
     */
    public final LinkedHashSet observers = new LinkedHashSet<>();
}
