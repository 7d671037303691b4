/*
 * Launches the export in the activity's lifecycle scope, so start returns at once and the
 * ShareContactsCoroutine work is cancelled with that scope when the activity is destroyed.
 */
package app.sharing

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.contacts.sync.ExportFormat
import kotlinx.coroutines.launch

/**
 * The export path of [activity]: [start] writes the text to the file "contacts" + the format's
 * suffix and offers it to other apps (ShareContactsCoroutine).
 */
class ExportLauncher(val activity: ComponentActivity) {
    fun start(text: String, format: ExportFormat) {
        activity.lifecycleScope.launch { ShareContactsCoroutine(format, this@ExportLauncher, text).invoke() }
    }
}
