package app.contacts2

import app.common.ScopeUtils
import app.main.MainScreen
import app.ui.util.ViewUtils

/** Opens the given contact data through the router that hosts the contacts screen. */
class ContactIdsCoroutine(
    val owner: ContactsFragment
) : suspend (Set<Long>) -> Unit {

    override suspend fun invoke(contactIds: Set<Long>) {
        // The parent fragment is preferred over the activity. Whichever one it is must implement
        // Router and be a MainScreen, or these casts throw.
        val router = (owner.parentFragment ?: owner.activity) as ContactsFragment.Router
        val host = router as MainScreen
        ViewUtils.launchIn(ScopeUtils.scopeOf(host) + host.component.dispatcher) {
            host.openContactData(contactIds)
        }
    }
}
