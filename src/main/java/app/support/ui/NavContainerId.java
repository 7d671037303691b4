/*
 * Exposes the navContainer view id from the app's resources as an instance field.
 */
package app.support.ui;

import ru.eeteam.sendcontactsfree.R;

public final class NavContainerId {
    public final int navContainerId = R.id.navContainer;
}
