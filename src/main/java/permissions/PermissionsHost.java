/*
 * Implemented by holders of the app's Permissions, which callers read through getPermissions.
 */
package permissions;

/** Holds the app's runtime-permission helper. */
public interface PermissionsHost {
    Permissions getPermissions();
}
