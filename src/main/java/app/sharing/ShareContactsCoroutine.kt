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
    val format: ExportFormat,
    val launcher: ExportLauncher,
    val text: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // The file name is "contacts" followed by the format's suffix, so the suffix alone
            // decides how the shared file is named.
            val fileName = "contacts" + format.fileSuffix
            val activity = launcher.activity
            val authority = "com.example." + activity.packageName + ".fileprovider"
            val dirName = "shared"
            val intent = FileShareHelper.fileProviderIntent(
                activity,
                text,
                fileName,
                authority,
                dirName,
                format.mimeType
            )
            activity.startActivitySafely(intent)
        } catch (e: Exception) {
            // Any exception from writing the file or building or starting the intent is reported.
            ActivityCallback(11, launcher.activity).invoke(e)
        }
    }
}
