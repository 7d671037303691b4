/*
 * Shares text as a file. It writes the text to app storage off the main thread, then offers the
 * file to other apps through a content URI in a chooser.
 */
package app.common

import android.content.ClipData
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import app.support.ui.FileWriteTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileShareHelper {
    /**
     * Writes [content] to [fileName] in the files dir [dirName] (on the IO dispatcher) and returns a
     * chooser for ACTION_SEND of that file, as a content URI of the FileProvider [authority] that
     * the receiver may read, typed [mimeType].
     */
    suspend fun fileProviderIntent(
        activity: ComponentActivity,
        content: String,
        fileName: String,
        authority: String,
        dirName: String,
        mimeType: String,
    ): Intent {
        val file = withContext(Dispatchers.IO) { FileWriteTask(activity, dirName, fileName, content).invoke() as File }
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(activity, authority, file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The URI is also set as clip data, so the read-grant flag covers it when the chooser
        // passes the send on.
        send.clipData = ClipData.newRawUri(fileName, uri)
        // A null title lets the system use its default chooser title.
        return Intent.createChooser(send, null)
    }
}
