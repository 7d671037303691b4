package billing

/** What holds the premium state (PreferenceStore, whose state is true once premium is bought). */
interface PurchaseState
