/*
 * Each invocation checks the permissions afresh through the helper's context and emits exactly one
 * Boolean. emit suspends until the downstream collector has taken that value.
 */
package app.permissions

import app.support.ui.ContextUtils
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionsManager
import kotlin.coroutines.Continuation

/**
 * The onStart action of ContactPermissionState's grant flow: emits whether the helper's context
 * holds all of permissions now. (completion is the unused slot of the suspend-lambda form the
 * caller builds it in.)
 */
class PermissionRefreshLambda(
    private val helper: PermissionsManager,
    private val permissions: Collection<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Boolean>) -> Unit {
    /**
     * Nothing is cached, so a later invocation reflects grants or revocations made in between.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) =
        collector.emit(ContextUtils.hasPermissions(helper.context, permissions))
}
