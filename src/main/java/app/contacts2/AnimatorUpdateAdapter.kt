/*
 * Forwards each frame of a ValueAnimator to one BubbleViewHelper setter chosen by kind: 0 sets the
 * bubble background color, 1 and 2 set play times, and any other value sets the tick color.
 */
package app.contacts2

import android.animation.ValueAnimator

/** Applies the animated value to the property of [helper] selected by [kind]. */
class AnimatorUpdateAdapter(
    val helper: BubbleViewHelper,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> helper.setBubbleBgColor(animator.animatedValue as Int)
            1 -> helper.setCbTickPlayTime((animator.animatedValue as Int).toLong())
            2 -> helper.setCbBgPlayTime((animator.animatedValue as Int).toLong())
            else -> helper.setTickColor(animator.animatedValue as Int)
        }
    }
}
