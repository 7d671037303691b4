/*
 * Exposes the app's Consent through a single getter for the graph.
 */
package consent

/** The part of the app graph that holds the consent. */
interface ConsentHost {
    fun getConsent(): Consent
}
