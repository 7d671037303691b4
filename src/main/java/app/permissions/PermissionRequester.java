/*
 * Declares a single call taking the permissions to ask for and a Bundle of extra arguments.
 */
package app.permissions;

import android.os.Bundle;

import java.util.Collection;

/** Asks the user for runtime permissions from the current screen. */
public interface PermissionRequester {
    void request(Collection<String> permissions, Bundle args);
}
