package app.contacts;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Collection;

import app.permissions.PermissionRefreshLambda;
import app.permissions.PermissionsHelper;
import app.permissions.PermissionsHelperImpl;
import app.support.ui.ContextUtils;
import app.support.ui.LifecycleStateProducer;
import channels.OverflowPolicy;
import collections.ArrayUtils;
import coroutine.context.EmptyContext;
import flow.ChannelBackedFlow;
import flow.ChannelDefaults;
import flow.Flow;
import flow.MappedFlow;
import flow.ReducingFlow;
import flow.SharingStrategies;
import flow.SharingStrategy;
import flow.StartingFlow;
import flow.StateFlow;
import flow.TransformedFlow;
import flowimpl.LatestTransformFlow;
import flowimpl.MergedFlow;
import flowutil.Flows;
import lifecycle.LifecycleScopes;
import lifecycleflows.LifecycleFlows;
import runtime.RuntimeChecks;

/**
 * Exposes contact data gated on READ_CONTACTS, collected only while the given lifecycle is
 * STARTED.
 */
public final class ContactPermissionState implements PermissionsAware {
    public final PermissionsHelper permissionsHelper;
    public final StateFlow permissionState;

    public ContactPermissionState(Lifecycle lifecycle, ContextHolder contextHolder, PermissionsHelperImpl permissionsHelperImpl) {
        RuntimeChecks.requireParameter(lifecycle, "lifecycle");
        RuntimeChecks.requireParameter(permissionsHelperImpl, "permsHelper");
        this.permissionsHelper = permissionsHelperImpl;
        LifecycleCoroutineScope scope = LifecycleScopes.coroutineScope(lifecycle);
        Collection permissions = (Collection) ArrayUtils.asList(new String[]{"android.permission.READ_CONTACTS"});
        Flow[] sources = new Flow[2];
        Lifecycle helperLifecycle = permissionsHelperImpl.lifecycle;
        // Lifecycle changes of the helper's lifecycle are one source of recheck events.
        ChannelBackedFlow lifecycleStates = Flows.produce(new LifecycleStateProducer(helperLifecycle, null));
        sources[0] = new MappedFlow(lifecycleStates, 7);
        // Explicit permission changes are merged with lifecycle events, so either one triggers a
        // new check.
        sources[1] = permissionsHelperImpl.permissionChanges;
        MergedFlow merged = Flows.merge(sources);
        TransformedFlow checks = new TransformedFlow(merged, permissionsHelperImpl, permissions, 1);
        PermissionRefreshLambda refresh = new PermissionRefreshLambda(permissionsHelperImpl, permissions, null);
        // The refresh runs before the merged checks, and repeated equal values are passed on only
        // once.
        Flow permissionFlow = Flows.distinct(new StartingFlow(refresh, checks));
        SharingStrategy started = SharingStrategies.DEFAULT;
        Collection initialPermissions = (Collection) ArrayUtils.asList(new String[]{"android.permission.READ_CONTACTS"});
        // The initial value is a synchronous permission check made now, so granted has a value
        // before any collection.
        StateFlow granted = Flows.stateIn(permissionFlow, scope, started, ContextUtils.hasPermissions(permissionsHelperImpl.context, initialPermissions));
        ContactsViewModel contactsViewModel = new ContactsViewModel(contextHolder, null);
        int capacity = ChannelDefaults.DEFAULT_CAPACITY;
        // Each new grant value restarts the view-model transform. Its output is tied to the
        // STARTED state of the outer lifecycle, not the helper's.
        ChannelBackedFlow lifecycleFlow = LifecycleFlows.withLifecycle(new LatestTransformFlow(contactsViewModel, granted, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND), lifecycle, Lifecycle.State.STARTED);
        UpdateFlowLambda reducer = new UpdateFlowLambda(null);
        // The reducer keeps the last good result when a newer step produces none. The state stays
        // null until the first value arrives.
        this.permissionState = Flows.stateIn(new ReducingFlow(reducer, lifecycleFlow), scope, started, null);
    }
}
