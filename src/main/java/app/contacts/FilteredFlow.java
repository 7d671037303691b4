/*
 * Wraps an upstream StateFlow so that each collector gets values through a new ResultFilter, built
 * with the duplicate-skipping switch and the account-type set given at construction.
 */
package app.contacts;

import java.util.Set;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FilteredFlow implements Flow {
    public final Set accountTypes;
    public final boolean skipDuplicates;
    public final Flow upstream;

    public FilteredFlow(StateFlow upstream, boolean skipDuplicates, Set accountTypes) {
        this.upstream = upstream;
        this.skipDuplicates = skipDuplicates;
        this.accountTypes = accountTypes;
    }

    @Override // flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        ResultFilter resultFilter = new ResultFilter(flowCollector, this.skipDuplicates, this.accountTypes);
        Object result = this.upstream.collect(resultFilter, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other completion is
        // reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
