package app.sharing

import app.common.BaseViewModel
import app.common.FileShareHelper
import app.contacts.sync.ContactsSourceWithRegex
import app.ui.util.ViewUtils

/**
 * Writes the contacts to a shared file, builds the FileProvider intent for it and starts it.
 * A failure is handed to the view model.
 */
class ShareContactsCoroutine(
    val request: ContactsSourceWithRegex,
    val holder: ContactsComponents,
    val filePath: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // The file name is "contacts" followed by the request's suffix, so the suffix alone
            // decides how the shared file is named.
            val destination = "contacts" + request.fileSuffix
            val answer = holder.activity
            val filter = "com.example." + answer.packageName + ".fileprovider"
            val selected = "shared"
            val result = FileShareHelper.fileProviderIntent(
                answer,
                filePath,
                destination,
                filter,
                selected
            )
            ViewUtils.startActivitySafely(answer, result)
        } catch (e: Exception) {
            // Any exception from building or starting the intent ends here. The view model must be
            // a BaseViewModel, or this cast throws from inside the catch.
            val viewModel = holder.viewModel as BaseViewModel
            viewModel.launchTask(0, true, true) { viewModel.showError(e) }
        }
    }
}
