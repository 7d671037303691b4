/*
 * Launches the chosen refresh in the helper's lifecycle scope, so the refresh is cancelled with
 * that lifecycle; every kind other than 1 is unforced.
 */
package ads.consent

import kotlinx.coroutines.launch

/** After a consent update: kind 1 shows the form even to a buyer, other kinds only to the rest. */
class ConsentCallback(private val helper: ConsentHelper, private val kind: Int) : () -> Unit {
    override fun invoke() {
        helper.scope.launch(block = if (kind == 1) ConsentRefreshForced(helper) else ConsentRefreshUnforced(helper))
    }
}
