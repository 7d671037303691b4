package app.contacts;

/** The contacts data holder (ContactPermissionState) as its users type it. */
public interface PermissionsAware {}
