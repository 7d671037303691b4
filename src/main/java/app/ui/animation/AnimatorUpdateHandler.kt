/*
 * Routes value animator updates by kind: 0 fades a FadeController's drawable and stores the
 * fraction, 1 sets a delegate view's alpha, and any other kind passes an Int value as a selection
 * id.
 */
package app.ui.animation

import app.contacts2.ContactCallbacks
import widget.IconFadeDelegate

class AnimatorUpdateHandler(
    private val kind: Int,
    private val target: Any,
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (kind) {
            0 -> {
                val v = target as FadeController
                // The Float fraction maps to a 0 to 255 drawable alpha, so 0.5 gives 127 after
                // truncation.
                val value = (animation.animatedValue as Float).also { raw ->
                    v.drawable.alpha = (raw * 255f).toInt()
                }
                v.alphaFraction = value
            }
            1 -> {
                val delegate = target as IconFadeDelegate
                val value = animation.animatedValue as Float
                delegate.view.alpha = value
            }
            else -> {
                val callbacks = target as ContactCallbacks
                val value = animation.animatedValue as Int
                callbacks.selectionListener.onSelected(value.toLong())
            }
        }
    }
}
