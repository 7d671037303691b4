/*
 * Runs the flow group, lifecycle owner and state through one helper, then passes the result and a
 * ListCallbackContinuation wrapping the adapter to another.
 */
package settings

import androidx.lifecycle.q_2
import androidx.lifecycle.r_2
import app.adapter.ListItemAdapter

suspend fun collectFlowJob(
    flowGroup: m9.h_2<Any?>,
    lifeCycleOwner: r_2,
    state: q_2,
    collector: ListItemAdapter
) = i5.a_2.j(flowGroup, lifeCycleOwner, state).let { flow ->
    t2.a_2.i(flow, ListCallbackContinuation(null, collector))
}
