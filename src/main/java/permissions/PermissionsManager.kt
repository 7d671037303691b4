/*
 * Requests runtime permissions through whichever activity is resumed and pings permissionChanges
 * after every answer. The ping carries only Unit, so a listener has to check the grant itself.
 */
package permissions

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.lifecycle.Lifecycle
import app.permissions.PermissionRequester
import app.permissions.PermissionsHelper
import base.Config
import kotlinx.coroutines.flow.MutableSharedFlow
import util.resumedActivity

/**
 * The app's runtime-permission helper. It keeps the activity that is resumed, asks the user
 * through that activity's result registry, and reports every answer, grant or denial, on
 * permissionChanges, on which ContactPermissionState checks the grant again.
 */
class PermissionsManager(
    app: Application,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val config: Config,
) : PermissionsHelper, PermissionRequester, Permissions {
    @JvmField val context: Context = app

    /**
     * One buffer slot lets tryEmit succeed without suspending; with no collector the ping is
     * dropped.
     */
    @JvmField val permissionChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * An activity that was resumed before this object existed counts only from its next resume.
     */
    private val resumed = app.resumedActivity()

    /** Does nothing when no activity is resumed. */
    override fun request(permissions: Collection<String>, args: Bundle?) {
        val activity = resumed.value as? ComponentActivity ?: return
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // A launcher registered by key has no lifecycle owner, so it must be unregistered by hand;
        // the callback does that after its one answer.
        launcher = activity.activityResultRegistry.register("permissions", RequestMultiplePermissions()) {
            launcher.unregister()
            permissionChanges.tryEmit(Unit)
        }
        launcher.launch(permissions.toTypedArray())
    }
}
