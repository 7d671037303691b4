package app.permissions;

/** The runtime-permission helper (permissions.PermissionsManager) as ContactPermissionState keeps it. */
public interface PermissionsHelper {}
