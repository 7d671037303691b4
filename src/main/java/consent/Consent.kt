package consent

import ads.consent.ConsentListener

/** The app's consent, as the app graph hands it out (ConsentHelper). */
interface Consent : ConsentListener
