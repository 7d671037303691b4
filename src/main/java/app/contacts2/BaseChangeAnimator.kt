/*
 * Animates a row's change in place when the item keeps its holder and position. Pre-layout takes a
 * snapshot through capturePreInfo only for changes with payloads and stores it in a view tag, and
 * post-layout takes a second snapshot only when that tag is set. animateChange builds animators
 * from the two snapshots, keeps the current one in another view tag and tracks its holder in
 * runningHolders, which endAnimation, endAnimations and isRunning consult.
 */
package app.contacts2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

import kotlin.math.abs

import ru.eeteam.sendcontactsfree.R

/**
 * Item animator that animates in-place changes of a row between the states
 * captured by [capturePreInfo] before and after the change.
 */
abstract class BaseChangeAnimator : DefaultItemAnimator() {

    /**
     * Holders whose in-place change animator was started; isRunning reports true while any remain.
     */
    val runningHolders = mutableSetOf<RecyclerView.ViewHolder>()

    final override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // A different holder or a moved row is left to DefaultItemAnimator, which handles the
        // change with its own animations.
        if (oldHolder != newHolder || preInfo.left != postInfo.left || preInfo.top != postInfo.top) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
        val from = (preInfo as StateHolder).value
        val to = (postInfo as StateHolder).value
        // A null snapshot means the change came without payloads or post-layout found no stored
        // snapshot, so the default animation is used.
        if (from == null || to == null) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
        val view = newHolder.itemView

        // The kind is read from ContactsChangeAnimator, so this cast throws for any other
        // subclass.
        val animator: Animator = when ((this as ContactsChangeAnimator).kind) {
            0 -> {
                val f = from as BubbleAnimState
                val t = to as BubbleAnimState
                val bubble = view.getTag(R.id.tag_vh_anim_helper) as BubbleViewHelper

                val leftAnimator = ValueAnimator.ofArgb(f.leftContainerWidth, t.leftContainerWidth).apply {
                    duration = 200
                    addUpdateListener(AnimatorUpdateAdapter(bubble, 0))
                }
                val rightAnimator = ValueAnimator.ofInt(
                    f.rightContainerWidth.toInt(),
                    t.rightContainerWidth.toInt()
                ).apply {
                    // The duration equals the distance between the two play times, so going from 0
                    // to 150 takes 150 ms and the play time moves one unit per millisecond; equal
                    // values give zero duration.
                    duration = kotlin.math.abs(t.rightContainerWidth - f.rightContainerWidth)
                    addUpdateListener(AnimatorUpdateAdapter(bubble, 1))
                }
                val marginAnimator = ValueAnimator.ofInt(
                    f.reactionsMarginTop.toInt(),
                    t.reactionsMarginTop.toInt()
                ).apply {
                    duration = kotlin.math.abs(t.reactionsMarginTop - f.reactionsMarginTop)
                    addUpdateListener(AnimatorUpdateAdapter(bubble, 2))
                }
                val borderAnimator = ValueAnimator.ofArgb(
                    f.marginBetweenLeftAndAvatar,
                    t.marginBetweenLeftAndAvatar
                ).apply {
                    duration = 200
                    addUpdateListener(AnimatorUpdateAdapter(bubble, 3))
                }

                // playTogether starts the four animators at once, each updating its own helper
                // property through adapter kinds 0 to 3.
                AnimatorSet().apply {
                    playTogether(leftAnimator, rightAnimator, marginAnimator, borderAnimator)
                }
            }
            else -> {
                val f = from as TextAnimState
                val t = to as TextAnimState
                val textView = view.getTag(R.id.tag_vh_anim_helper) as TextViewHelper
                ValueAnimator.ofInt(f.value.toInt(), t.value.toInt()).apply {
                    duration = abs(t.value - f.value)
                    addUpdateListener { textView.setPlayTime((it.animatedValue as Int).toLong()) }
                }
            }
        }

        // An animator still stored on this view is cancelled first, so two animators never drive
        // the same helper.
        view.getTag(R.id.tag_current_anim)?.let { (it as Animator).cancel() }
        view.setTag(R.id.tag_current_anim, animator)
        runningHolders.add(newHolder)

        animator.addListener(ChangeAnimationListener(this, newHolder))
        animator.start()
        // Returning false tells RecyclerView that nothing is left pending, because the animator
        // already started here.
        return false
    }

    final override fun endAnimation(item: RecyclerView.ViewHolder) {
        (item.itemView.getTag(R.id.tag_current_anim) as Animator?)?.end()
        super.endAnimation(item)
    }

    final override fun endAnimations() {
        // A copy is iterated so the loop is unaffected if ending an animator changes
        // runningHolders.
        runningHolders.toSet().forEach { holder ->
            holder.itemView.getTag(R.id.tag_current_anim)?.let { (it as Animator).end() }
        }
        super.endAnimations()
    }

    final override fun isRunning(): Boolean = super.isRunning() || runningHolders.isNotEmpty()

    final override fun obtainHolderInfo(): ItemHolderInfo {
        // Every holder info is a StateHolder, which the casts in both record methods and in
        // animateChange rely on.
        val info = StateHolder()
        info.value = null
        return info
    }

    final override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): ItemHolderInfo {
        val info = super.recordPostLayoutInformation(state, viewHolder) as StateHolder
        // The tag holds the pre-layout snapshot, so a post-layout snapshot is taken only for rows
        // whose pre-layout pass captured one.
        val previous = viewHolder.itemView.getTag(R.id.tag_change_pre_info)
        if (previous != null) {
            info.value = capturePreInfo(viewHolder)
        }
        return info
    }

    final override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: List<Any>
    ): ItemHolderInfo {
        val info = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads) as StateHolder
        if (payloads.isNotEmpty()) {
            info.value = capturePreInfo(viewHolder)
        }
        // The tag is written even when value is null, which clears a snapshot left by an earlier
        // change.
        viewHolder.itemView.setTag(R.id.tag_change_pre_info, info.value)
        return info
    }

    abstract fun capturePreInfo(holder: RecyclerView.ViewHolder): Any
}
