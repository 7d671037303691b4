/*
 * Lets code that knows only its host reach the shared AdsViewModel.
 */
package ads

/** A host (the activity) that holds the ads view model. */
interface AdsViewModelProvider {
    val adsViewModel: AdsViewModel
}
