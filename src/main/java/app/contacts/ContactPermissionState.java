/*
 * Tracks whether READ_CONTACTS is granted and exposes the result as a StateFlow tied to a
 * lifecycle. A grant check runs on every event of the permissions manager's lifecycle and on every
 * permission-change signal. A refresh step runs at the start, repeated results are dropped, and
 * the stream is held eagerly in the lifecycle's coroutine scope, seeded with the current grant.
 * That boolean stream then drives PermissionGate through transformLatest, collected only while the
 * lifecycle is at least STARTED. The gate's outputs are folded by UpdateFlowLambda into
 * permissionState, which starts as null.
 */
package app.contacts;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Collection;

import app.permissions.PermissionRefreshLambda;
import app.permissions.PermissionsHelper;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionsManager;
import app.support.ui.ContextUtils;
import androidx.lifecycle.FlowExtKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleKt;

public final class ContactPermissionState implements access.ContactsAccess {
    public final PermissionsHelper permissionsHelper;
    public final StateFlow permissionState;

    public ContactPermissionState(Lifecycle lifecycle, ContextHolder contextHolder, PermissionsManager permissionsManager) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(permissionsManager, "permsHelper");
        this.permissionsHelper = permissionsManager;
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
        Collection permissions = ArraysKt.asList(new String[]{"android.permission.READ_CONTACTS"});
        Flow[] sources = new Flow[2];
        Lifecycle helperLifecycle = permissionsManager.lifecycle;
        Flow lifecycleEvents = LifecycleKt.getEventFlow(helperLifecycle);
        sources[0] = lifecycleEvents;
        sources[1] = permissionsManager.permissionChanges;
        // Because both sources are merged, either a lifecycle change or an explicit
        // permission-change signal triggers a fresh hasPermissions check.
        Flow merged = FlowKt.merge(sources);
        Flow checks = FlowKt.map(merged, (event, completion) -> ContextUtils.hasPermissions(permissionsManager.context, permissions));
        PermissionRefreshLambda refresh = new PermissionRefreshLambda(permissionsManager, permissions, null);
        // distinctUntilChanged stops consecutive identical results, such as true after true on
        // each resume, from reaching the gate again.
        Flow permissionFlow = FlowKt.distinctUntilChanged(FlowKt.onStart(checks, refresh));
        SharingStarted started = SharingStarted.Companion.getEagerly();
        Collection initialPermissions = ArraysKt.asList(new String[]{"android.permission.READ_CONTACTS"});
        // Seeding with a direct check gives readers a valid value before the first emission.
        // Eagerly starts collecting at once instead of waiting for a subscriber.
        StateFlow granted = FlowKt.stateIn(permissionFlow, scope, started, ContextUtils.hasPermissions(permissionsManager.context, initialPermissions));
        PermissionGate gate = new PermissionGate(contextHolder);
        // transformLatest cancels the gate's work for an older grant value as soon as a newer one
        // arrives.
        Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(FlowKt.transformLatest(granted, gate), lifecycle, Lifecycle.State.STARTED);
        UpdateFlowLambda reducer = new UpdateFlowLambda(null);
        // runningReduce hands the reducer the accumulated value and each new gate result. The
        // initial null means nothing has been produced yet.
        this.permissionState = FlowKt.stateIn(FlowKt.runningReduce(lifecycleFlow, reducer), scope, started, null);
    }
}
