package tech.dravalia.common

import android.view.View
import android.view.ViewParent
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnDetach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import feedback.ContactUsListener
import kotlinx.coroutines.delay
import ru.eeteam.sendcontactsfree.R
import ui.InsetsListener
import ui.SnackbarHelper
import ui.floatingActionButtons
import ui.onInsetsFromSystemBarsAndIme
import ui.setOnInsetsListener

/**
 * Default implementation of the [SnackbarHelper] interface, representing a helper
 * for displaying snackbars with customizable delay, lifecycle owner, and configuration options.
 */
class DefaultSnackbarHelper(
    private val activity: FragmentActivity,
    private val label: String
) : SnackbarHelper {

    /**
     * Lazy, so the content view is looked up on first show rather than at construction.
     */
    private val contentView by lazy {
        activity.findViewById<View>(android.R.id.content)
    }

    /**
     * Shows a snackbar with customizable delay, lifecycle owner, and configuration options.
     *
     * @param lifecycleOwner The [LifecycleOwner] for the snackbar lifecycle.
     * @param duration The delay before the snackbar is shown.
     * @param configure A lambda for configuring the snackbar.
     * @return The created [Snackbar] instance.
     */
    override fun show(
        lifecycleOwner: LifecycleOwner?,
        duration: Long,
        configure: Snackbar.() -> Unit
    ): Snackbar {
        // Throws IllegalArgumentException when no suitable parent is found
        val snackbar = Snackbar.make(contentView, "", 7000)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout)
            .messageView.maxLines = 5
        // Caller configuration runs before the delayed block, so it applies before anchoring and
        // showing.
        configure.invoke(snackbar)
        val lifecycle = lifecycleOwner?.lifecycle
            ?: activity.lifecycle
        // Runs only once the lifecycle is at least CREATED, and the delay counts from then. If the
        // lifecycle is destroyed first, the coroutine is cancelled and the snackbar is never
        // shown.
        lifecycle.coroutineScope.launchWhenCreated {
            delay(duration)
            // Anchor the snackbar to the first FAB whose lifecycle is at least started
            snackbar.anchorView = floatingActionButtons().firstOrNull { view ->
                var found: LifecycleOwner? = view.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                if (found == null) {
                    // Walk up through View parents only. The loop stops at the first owner found
                    // or at a non-View parent.
                    var parent: ViewParent? = view.parent
                    while (found == null && parent is View) {
                        found = parent.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                        parent = parent.parent
                    }
                }
                // A FAB with no lifecycle owner among its ancestors is never chosen as the anchor.
                found?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
            }
            val snackBarRootView = snackbar.view
            if (snackbar.anchorView != null) {
                // Replaces the default insets handling with a no-op
                snackBarRootView.onInsetsFromSystemBarsAndIme { }
                // Lets the snackbar follow the anchor as it moves.
                snackbar.setAnchorViewLayoutListenerEnabled(true)
                snackbar.anchorView?.doOnDetach {
                    snackbar.setAnchorViewLayoutListenerEnabled(false)
                    // Read the current position before the anchor is cleared. Without the anchor,
                    // the next layout would move the snackbar.
                    val translationY = if (snackbar.view.isLaidOut)
                        snackbar.view.y
                    else 0f

                    snackbar.anchorView = null
                    if (translationY > 0) {
                        // Put the saved y back on the next pre-draw so the visible snackbar does
                        // not jump when its anchor goes away.
                        OneShotPreDrawListener.add(
                            snackbar.view
                        ) {
                            snackbar.view.y = translationY
                        }
                    } else {
                        // Without a position to keep, fall back to insets-based placement.
                        installInsetsListener(snackbar)
                    }
                }
            } else {
                installInsetsListener(snackbar)
            }

            val callback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // Do any cleanup
                    snackbar.anchorView = null
                    snackbar.setAction(null, null)
                    // Removing itself makes this cleanup run only on the first dismissal.
                    snackbar.removeCallback(this)
                }
            }
            // Register callback to handle cleanup
            snackbar.addCallback(callback)

            // Register lifecycle callback to handle cleanup when parent is destroyed
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    snackbar.dismiss()
                    lifecycle.removeObserver(this)
                }
            })
            snackbar.show()
        }
        // The snackbar is returned before it is shown, so anchor and callbacks are not yet set
        // here.
        return snackbar
    }

    /**
     * Shows an error snackbar with a message.
     *
     * @param e The exception to be displayed.
     * @param lifecycleOwner The [LifecycleOwner] for the snackbar lifecycle.
     * @param duration The delay before the snackbar is shown.
     * @param configure A lambda for configuring the snackbar.
     * @return The created [Snackbar] instance.
     */
    override fun showError(
        e: Exception?,
        lifecycleOwner: LifecycleOwner?,
        duration: Long,
        configure: (Snackbar.() -> Unit)?
    ): Snackbar {
        return show(lifecycleOwner, duration = duration) {
            val message = StringBuilder()
            val activity = this@DefaultSnackbarHelper.activity
            message.append(activity.getString(R.string.af_error))
            val errorMessage = e?.message
            // A null message adds nothing. A message "timeout" appends " [timeout]".
            if (errorMessage != null) {
                message.append(" [$errorMessage]")
            }
            val text = message.toString()
            val textView = (view.getChildAt(0) as
                    SnackbarContentLayout).messageView
            textView.text = text
            val action = ContactUsListener(this@DefaultSnackbarHelper, e)
            setAction(
                context.getText(R.string.af_contact_us),
                action
            )
            // Runs last, so the caller can replace the default text or action.
            configure?.invoke(this)
        }
    }

    /**
     * Installs an insets listener on the snackbar view.
     *
     * @param snackbar The [Snackbar] instance.
     */
    private fun installInsetsListener(snackbar: Snackbar) {
        val view = snackbar.view
        setOnInsetsListener(view, InsetsListener(this))
    }
}
