package access;

/** The contacts data holder (ContactPermissionState) as the app graph returns it. */
public interface ContactsAccess extends app.contacts.PermissionsAware {}
