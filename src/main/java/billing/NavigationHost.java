package billing;

/**
 * A host (the settings screen) that hands out the way to the purchase of premium.
 */
public interface NavigationHost {
    PreferencesNavigator navigator();
}
