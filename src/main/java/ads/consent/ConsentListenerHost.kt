/*
 * Lets screens get the consent without knowing which object holds it.
 */
package ads.consent

/** A host (the activity, the settings screen) that hands out the app's consent. */
interface ConsentListenerHost {
    fun consentListener(): ConsentListener
}
