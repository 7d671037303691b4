/*
 * Hosts implement this so callers reach the EventViewModel through them.
 */
package events

/** A host (the activity) that holds the event view model. */
interface EventViewModelProvider {
    val eventViewModel: EventViewModel
}
