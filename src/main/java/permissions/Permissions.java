package permissions;

/** The runtime-permission helper (PermissionsManager) as the app graph returns it. */
public interface Permissions {}
