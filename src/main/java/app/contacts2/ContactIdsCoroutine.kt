package app.contacts2


/** Opens the given contact data through the router that hosts the contacts screen. */
class ContactIdsCoroutine(
    val owner: ContactsFragment
) : suspend (Set<Long>) -> Unit {

    override suspend fun invoke(dataIds: Set<Long>) {
        // The parent fragment is preferred over the activity. Whichever one it is must implement
        // Router, or this cast throws.
        val router = (owner.parentFragment ?: owner.activity) as ContactsFragment.Router
        router.openContactData(dataIds)
    }
}
