package app.sharing

import app.callbacks.ActivityCallback
import app.common.FileShareHelper
import app.contacts.sync.ExportFormat
import app.ui.util.startActivitySafely

/**
 * Writes the contacts to a shared file, builds the FileProvider intent for it and starts it.
 * A failure is reported in a toast.
 */
class ShareContactsCoroutine(
    val request: ExportFormat,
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
                selected,
                request.mimeType
            )
            answer.startActivitySafely(result)
        } catch (e: Exception) {
            // Any exception from writing the file or building or starting the intent is reported.
            ActivityCallback(11, holder.activity).invoke(e)
        }
    }
}
