/*
 * Installs window-insets listeners on views and later re-offsets their padding or bottom margin
 * from the values recorded before any insets arrived. It also starts activities and shows dialogs
 * without crashing on common failures, and binds event collection to a lifecycle. EventBuffer send
 * methods queue events under the queue's lock and then signal collectors. The offset setters rely
 * on applyInitialInsets having stored the padding and margin tags first.
 */
@file:JvmName("ViewUtils")

package app.ui.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import app.support.ui.ContextUtils
import app.support.ui.InsetsListener
import common.EventBuffer
import common.EventSource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.eeteam.sendcontactsfree.R

fun View.applyInsets(typeMask: Int, block: Function2<Any?, Any?, Any?>) {
    // A fresh holder is created on each call and handed to the listener, so listeners installed on
    // separate views do not share it.
    val lastValue = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    applyInitialInsets(InsetsListener(typeMask, lastValue, block))
}

/** Remembers the view's initial padding and margins in tags, then installs the insets listener. */
fun View.applyInitialInsets(block: Function2<Any?, Any?, Any?>) {
    // Recording only on the first call keeps the base values untouched, so offsets added later
    // never stack on offsets already applied.
    if (getTag(R.id.tag_initial_padding) == null) {
        setTag(R.id.tag_initial_padding, Rect(paddingLeft, paddingTop, paddingRight, paddingBottom))
        setTag(
            R.id.tag_initial_margin,
            Rect(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        )
    }

    // The block's result is cast, so it must return a WindowInsetsCompat or the listener throws.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets) as WindowInsetsCompat }
}

fun View.applySystemBarInsets(block: Function2<Any?, Any?, Any?>) = applyInsets(7, block)

fun View.applyAllInsets(block: Function2<Any?, Any?, Any?>) {
    // Mask 15 has every bit of the system-bar mask 7 set, plus one more.
    applyInsets(15, block)
}

fun Activity.startActivitySafely(intent: Intent?) {
    if (intent != null) {
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // If no activity matches or launching is refused, the chooser is tried as a fallback.
            startActivity(Intent.createChooser(intent, null))
        } catch (ex: SecurityException) {
            startActivity(Intent.createChooser(intent, null))
        }
    } else {
        Toast.makeText(this, getString(R.string.af_no_apps_found), Toast.LENGTH_SHORT).show()
    }
}

fun ComponentCallbacks.addFragmentIfAbsent(
    dialog: androidx.fragment.app.DialogFragment,
    aggressive: Boolean = false,
    key: String = requireNotNull(dialog::class.simpleName)
) {
    val fm = ContextUtils.requireFragmentManager(this)
    // The tag lookup prevents a second copy when the dialog with this key is already added.
    if (fm.findFragmentByTag(key) == null) {
        try {
            dialog.show(fm, key)
        } catch (ex: IllegalStateException) {
            // With aggressive set, a failed show is swallowed and the dialog is simply not shown.
            if (!aggressive) throw ex
        }
    }
}

/** Creates an [EventBuffer]; once full, it either drops its oldest event or rejects new ones. */
fun Channel(
    capacity: Int = Int.MAX_VALUE,
    dropOldest: Boolean = false
): EventBuffer {
    check(capacity > 0) { "Event buffer should be > 0" }
    return EventBuffer(capacity, dropOldest, null)
}

fun EventSource.collectIn(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend (Any?) -> Unit
): Job = lifecycle.coroutineScope.launch {
    // Collection restarts each time the lifecycle reaches minState and is cancelled whenever it
    // falls below.
    lifecycle.repeatOnLifecycle(minState) { collect(block) }
}

fun EventSource.collectIn(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    block: suspend (Any?) -> Unit
): Job = collectIn(lifecycleOwner.lifecycle, minState, block)

fun EventSource.collectWhenStarted(lifecycleOwner: LifecycleOwner, block: suspend (Any?) -> Unit) {
    collectIn(lifecycleOwner, Lifecycle.State.STARTED, block)
}

fun EventBuffer.send() {
    send(Unit)
}

/** Queues [event]; an event that can't be queued goes to the drop callback. */
fun EventBuffer.send(event: Any?) {
    val bufferState = state
    // Example: with capacity 2 and queue [a, b], sending c gives [b, c] when dropOldest is set;
    // otherwise c is rejected.
    val (added, notify) = synchronized(bufferState.queue) {
        val queue = bufferState.queue
        if (queue.size < bufferState.capacity) {
            queue.addLast(event)
            true to true
        } else if (bufferState.dropOldest) {
            queue.removeFirst()
            bufferState.queue.addLast(event)
            true to false
        } else {
            false to false
        }
    }
    // The signal fires only after the lock is released.
    if (notify) {
        bufferState.signal.notifyChanged()
    }
    if (!added) {
        onDropped?.invoke(event)
    }
}

fun equalsNullable(first: Any?, second: Any?): Boolean {
    // Identical references, including two nulls, are equal; a null first with a non-null second is
    // not.
    if (first !== second) {
        if (first != null) {
            return first == second
        }
        return false
    }
    return true
}

fun androidx.fragment.app.Fragment.getViewLifecycleOwner(): LifecycleRegistry {
    val owner = viewLifecycleOwner
    // The cast throws if the view lifecycle is not a LifecycleRegistry.
    return owner.lifecycle as LifecycleRegistry
}

fun View.setBottomMarginOffset(offsetBottom: Int?) {
    // The cast throws when applyInitialInsets has not stored the tag.
    val initMargins = getTag(R.id.tag_initial_margin) as Rect
    val lp = layoutParams as ViewGroup.LayoutParams
    if (lp is ViewGroup.MarginLayoutParams && offsetBottom != null) {
        // Example: an initial margin of 8 and an offset of 24 give 32, however many times this
        // runs.
        lp.bottomMargin = initMargins.bottom + offsetBottom
    }
    // The params are reassigned and the parent relaid out even when the offset is null.
    layoutParams = lp
    parent?.requestLayout()
}

fun View.setPaddingOffsets(offsetLeft: Int? = null, offsetTop: Int? = null, offsetRight: Int? = null, offsetBottom: Int? = null) {
    val initPadding = getTag(R.id.tag_initial_padding) as Rect
    // A null offset keeps that side's current padding; otherwise the value is the initial one plus
    // the offset, so initial top 4 with offset 20 gives 24.
    setPadding(
        offsetLeft?.let { initPadding.left + it } ?: paddingLeft,
        offsetTop?.let { initPadding.top + it } ?: paddingTop,
        offsetRight?.let { initPadding.right + it } ?: paddingRight,
        offsetBottom?.let { initPadding.bottom + it } ?: paddingBottom
    )
}

/** The form the Java callers use: the mask marks the offsets left at their default, null. */
fun View.setPaddingOffsets(offsetLeft: Int?, offsetTop: Int?, offsetRight: Int?, offsetBottom: Int?, defaultsMask: Int) =
    setPaddingOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)

fun LifecycleOwner.observeWhenStarted(block: suspend () -> Unit) {
    lifecycle.launchWhenState(Lifecycle.State.STARTED, EmptyCoroutineContext, block)
}

fun Lifecycle.launchWhenState(
    minState: Lifecycle.State,
    context: CoroutineContext,
    block: suspend () -> Unit
): Job = coroutineScope.launch(context) { whenStateAtLeast(minState) { block() } }
