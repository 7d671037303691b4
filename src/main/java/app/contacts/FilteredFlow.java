package app.contacts;

import java.util.Set;

import app.coroutines.CoroutineSuspended;
import core.Unit;
import coroutine.context.Continuation;
import flow.Flow;
import flow.FlowCollector;
import flow.SettingsViewModel;

/**
 * Wraps the upstream so that every collector receives values through a ResultFilter.
 */
public final class FilteredFlow implements Flow {
    public final Set permissions;
    public final boolean skipDuplicates;
    public final Flow upstream;

    public FilteredFlow(SettingsViewModel settingsViewModel, boolean skipDuplicates, Set permissions) {
        this.upstream = settingsViewModel;
        this.skipDuplicates = skipDuplicates;
        this.permissions = permissions;
    }

    @Override // flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new filter is made per collect call, so no filtering state is shared between
        // collectors.
        ResultFilter resultFilter = new ResultFilter(flowCollector, this.skipDuplicates, this.permissions);
        Object result = this.upstream.collect(resultFilter, continuation);
        // The suspension marker must pass through unchanged; any other upstream return value
        // collapses to Unit.
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
