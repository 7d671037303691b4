package sync;

/** The app's sync manager as the app component hands it out. */
public interface SyncController {
}
