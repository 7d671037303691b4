/*
 * Sets the window's display-cutout mode, with one variant per API level because SHORT_EDGES needs
 * API 28 and ALWAYS needs API 30. The RequiresApi annotations leave callers to pick the variant
 * that matches the running device.
 */
package compat

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Lets the window draw into the display cutout on the short edges (API 28 and 29). */
@RequiresApi(Build.VERSION_CODES.P)
fun WindowManager.LayoutParams.applyLayoutFlagsApi28() {
    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
}

/** Lets the window draw into the display cutout on every edge (API 30 and up). */
@RequiresApi(Build.VERSION_CODES.R)
fun WindowManager.LayoutParams.applyLayoutFlagsApi30() {
    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
}
