// ViewUtils.kt helpers whose only callers stay out of the build (the snackbar controller, the
// update sync jobs): this file stays out of the build with them.
package app.ui.util

import actions.GuardedAction
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.b0_2
import com.google.android.gms.internal.ads.ap0
import com.google.android.gms.internal.ads.b1_2
import com.google.android.gms.internal.ads.b2_2
import com.google.android.gms.internal.ads.by0
import com.google.android.gms.internal.ads.et0
import com.google.android.gms.internal.ads.hf
import com.google.android.gms.internal.ads.iu
import com.google.android.gms.internal.ads.jf
import com.google.android.gms.internal.ads.js
import com.google.android.gms.internal.ads.k00
import com.google.android.gms.internal.ads.t2_2
import common.ActionCallback
import common.ChildFragmentVisitor
import common.CollectInLifecycle
import common.DefaultInsetsAnimation
import common.EventBuffer
import common.EventSource
import common.InsetsAnimationCallback
import common.InsetsTypeFilter
import common.ReadyCondition
import common.ReadyWait
import common.RunInLifecycle
import common.Subscribable
import common.SuspendGate
import common.hostFragmentManager
import app.ui.r0_2
import app.ui.r_2
import insets.AnchorInsetsListener
import j9.r1_2
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.max
import listeners.InsetsAnimationListener
import m.k4_2
import ui.tree.e1_2
import ui.tree.k0_2
import ui.tree.m0_2
import ui.tree.x0_2
import r5.l7_2
import ru.eeteam.sendcontactsfree.R
import u6.n_2
import functions.p_2
import app.collections.q_2
/**
 * Each call wraps the listener in a new InsetsAnimationCallback with DefaultInsetsAnimation as its
 * first argument before x0_2.q receives it with this view.
 */
fun View.applyInsetsListener(listener: InsetsAnimationListener) {
    x0_2.q(this, InsetsAnimationCallback(DefaultInsetsAnimation, listener))
}

/**
 * The observer is always registered with the fixed arguments 0, true and true, and this helper
 * gives callers no way to change them.
 */
fun Subscribable.subscribe(observer: y8.l_2) {
    addObserver(
        0,
        true,
        true,
        observer
    )
}

fun ComponentCallbacks.addFragment(fragment: e1.z_2) {
    // The tag is the class's simple name, so every instance of one class shares a tag.
    // requireNotNull throws IllegalArgumentException for a class without a simple name, such as an
    // anonymous object.
    val tag = requireNotNull(fragment::class.simpleName)
    val fm = hostFragmentManager()
    // A transaction is built and committed with d(true) only when fm.C(tag) gives null; otherwise
    // the call does nothing.
    if (fm.C(tag) == null) {
        val transaction = e1.a_2(fm)
        transaction.f(0, fragment, tag, 1)
        transaction.d(true)
    }
}

fun e1.z_2.removeFragment() {
    // The transaction is built and committed the same way as in addFragment, but on the manager
    // that z() gives for this fragment rather than on hostFragmentManager.
    val fm = z()
    val transaction = e1.a_2(fm)
    transaction.h(this)
    transaction.d(true)
}

fun n_2.applyBarInsets(anchor: View) {
    i.applyInsets(10, AnchorInsetsListener(1, anchor))
    k0_2.c(i)
}

/** Waits up to [timeoutMillis] for [condition], then opens the gate and resumes every waiter. */
suspend fun SuspendGate.awaitAndFlush(timeoutMillis: Long, condition: ReadyCondition) {
    // An open gate returns at once without waiting.
    if (!closed) return
    l7_2.I(timeoutMillis, ReadyWait(condition, null))

    // The gate is checked again after waiting, since another caller may have opened it meanwhile.
    // Clearing the waiters and opening the gate ensures none is resumed twice.
    if (closed) {
        val iterator = waiters.iterator()
        while (iterator.hasNext()) {
            iterator.next().resume(Unit)
        }
        waiters.clear()
        closed = false
    }
}

/** Returns the fragments of all nested child managers followed by this manager's own fragments. */
fun r0_2.getAllFragments(): List<e1.z_2> {
    val fragments = c.o() as List<e1.z_2>
    val nested = ArrayList<e1.z_2>()
    for (fragment in c.o() as List<e1.z_2>) {
        // A fragment whose child manager can't be obtained counts as having no children.
        val childManager = runCatching { fragment.w() }.getOrNull()
        // Example: if this manager holds B and B's child manager holds C, the inner call gives
        // [C], so the result is [C, B].
        nested.addAll(childManager?.getAllFragments() ?: emptyList())
    }
    // Deeper levels come before shallower ones.
    return nested + fragments
}

/** Adds this view and every descendant that is an instance of [viewClass] to [views]. */
fun View.collect(views: ArrayList<View>, viewClass: z8.d_2) {
    val jClass = viewClass.a
    // A missing key gives null and sends the check to the isInstance branch; a value that isn't an
    // Int makes this cast throw ClassCastException.
    val arity = z8.d_2.b[jClass] as Int?
    val matches = if (arity != null) {
        l7_2.u(arity, this)
    } else {
        (if (jClass.isPrimitive) t2.a_2.t(z8.r_2.a(jClass)) else jClass).isInstance(this)
    }
    if (matches) {
        views.add(this)
    }

    // The traversal is pre-order, so a parent is added before its descendants.
    if (this is ViewGroup) {
        // Each child is recursed into fully before the next sibling, so the walk is depth-first,
        // with siblings in the order e1_2 yields them.
        val iterator = e1_2(0, this)
        while (iterator.hasNext()) {
            (iterator.next() as View).collect(views, viewClass)
        }
    }
}

fun e1.z_2.clearFragmentTree() {
    val visitor = ChildFragmentVisitor
    for (child in w().c.o() as List<e1.z_2>) {
        // Each child is visited before its own children.
        visitor.q(child)
        // Unlike getAllFragments, this doesn't catch a failing w(), so an exception at any level
        // stops the walk and reaches the caller.
        child.clearFragmentTree()
    }
}

fun e1.z_2?.runWhenResumed(action: y8.l_2) {
    // The GuardedAction is created on every call, including calls where the lifecycle check then
    // drops the action.
    val guarded = GuardedAction(action, false)
    if (this != null) {
        val registry = h0
        if (registry != null) {
            val state = registry.d
            // The action runs right away only at RESUMED or above. Otherwise, and for a null
            // fragment or missing lifecycle state, it is dropped, not deferred.
            if (state != null && state.compareTo(androidx.lifecycle.q_2.RESUMED) >= 0) {
                // guarded.q receives this fragment, not the action; the action is reached only
                // through the GuardedAction.
                guarded.q(this)
            }
        }
    }
}

fun View.isEffectivelyVisible(checkParent: Boolean): Boolean {
    // The walk goes up until the content view, whose own visibility decides. A view with no parent
    // gives false, and one whose parent isn't a View gives true.
    if (checkParent && id != android.R.id.content) {
        val viewParent = this.parent ?: return false
        if (viewParent is View) {
            return viewParent.isEffectivelyVisible(checkParent = true)
        }
    } else if (visibility != View.VISIBLE) {
        return false
    }
    return true
}

fun n_2.addListener(action: y8.a_2) {
    val callback = ActionCallback(this, action)
    // The list is created on the first add. Every call appends, so adding the same action twice
    // registers it twice.
    if (v == null) {
        v = ArrayList()
    }
    v.add(callback)
}
