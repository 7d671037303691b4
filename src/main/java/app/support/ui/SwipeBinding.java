/*
 * Holds a target and a value provider as final fields and has no behaviour; the constructor takes
 * the target first.
 */
package app.support.ui;

import u6.n_2;

public final class SwipeBinding {
    public final y8.a_2 valueProvider;
    public final n_2 target;

    public SwipeBinding(n_2 bottomNavigation, y8.a_2 valueProvider) {
        this.valueProvider = valueProvider;
        target = bottomNavigation;
    }
}
