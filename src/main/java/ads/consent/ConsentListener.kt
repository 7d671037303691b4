package ads.consent

/** What the screens reach the consent through; the app's one is ConsentHelper. */
interface ConsentListener
