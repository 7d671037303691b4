// Out of the build: kotlinx.coroutines and lifecycle internals that R8 inlined into
// ContactPermissionState (the classes and bodies of its flow operators), and the kotlin.Result
// internals (the boxed value and constructor) that ContactSnapshotMapper and UpdateFlowLambda read,
// moved here as they stood. The build calls the library instead (FlowKt, FlowExtKt, LifecycleKt,
// ResultValues).
package app.contacts;

import app.support.ui.LifecycleStateProducer;
import channels.OverflowPolicy;
import coroutine.context.EmptyContext;
import flow.ChannelBackedFlow;
import flow.ChannelDefaults;
import flow.MappedFlow;
import flow.ReducingFlow;
import flow.StartingFlow;
import flow.TransformedFlow;
import flowimpl.LatestTransformFlow;
import flowimpl.MergedFlow;

final class ContactsOutOfBuild {
    // ContactPermissionState(lifecycle, contextHolder, permissionsManager)
        ChannelBackedFlow lifecycleStates = Flows.produce(new LifecycleStateProducer(helperLifecycle, null));
        /**
         * Slot 0 of sources holds the mapped lifecycle-state flow, so lifecycle changes reach the
         * merged stream.
         */
        sources[0] = new MappedFlow(lifecycleStates, 7);
        MergedFlow merged = Flows.merge(sources);
        TransformedFlow checks = new TransformedFlow(merged, permissionsManager, permissions, 1);
        /**
         * Flows.distinct wraps the whole StartingFlow, so refresh and the checks pass through the
         * same filter.
         */
        Flow permissionFlow = Flows.distinct(new StartingFlow(refresh, checks));
        int capacity = ChannelDefaults.DEFAULT_CAPACITY;
        /**
         * Lifecycle gating wraps the gate/granted transform, and the ReducingFlow below folds that
         * gated output.
         */
        ChannelBackedFlow lifecycleFlow = LifecycleFlows.withLifecycle(new LatestTransformFlow(gate, granted, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND), lifecycle, Lifecycle.State.STARTED);
        /**
         * stateIn receives scope, started and null, and the reducer's results become
         * permissionState.
         */
        this.permissionState = Flows.stateIn(new ReducingFlow(reducer, lifecycleFlow), scope, started, null);

    // ContactSnapshotMapper.invokeSuspend, both variants
                Object value = output.value;
                /**
                 * Both variants box output.value in a new Result in the same way.
                 */
                return new Result(value);
                Object value = output.value;
                return new Result(value);

    // UpdateFlowLambda.invokeSuspend, variant 0
                return (result == null || result.value instanceof Failure || result2 != null) ? result2 : result;
}
