/*
 * Implemented by holders of the SyncController, fetched through getSync.
 */
package sync;

/** Gives the app's sync manager. */
public interface SyncHost {
    SyncController getSync();
}
