package app.contacts2;

import java.util.List;

import app.contacts.ResultValues;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;

/**
 * A combine step with five inputs plus a continuation. Each call copies the inputs into a new
 * instance and runs invokeSuspend on it.
 */
public final class ContactsCombineFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {

    public Object result;
    public SearchQuery query;
    public Map selection;
    public boolean showOnlySelected;
    public Set expandedIds;

    public ContactsCombineFunction(kotlin.coroutines.Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Object result = obj;
        SearchQuery searchQuery = (SearchQuery) obj2;
        Map map = (Map) obj3;
        boolean showOnlySelected = ((Boolean) obj4).booleanValue();
        Set expandedIds = (Set) obj5;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj6;

        // A new instance per call keeps the five inputs of concurrent combines from overwriting
        // each other's fields.
        ContactsCombineFunction combine = new ContactsCombineFunction(completion);
        combine.result = result;
        combine.query = searchQuery;
        combine.selection = map;
        combine.showOnlySelected = showOnlySelected;
        combine.expandedIds = expandedIds;
        return combine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With no result yet, null is emitted instead of a wrapped state.
        if (this.result == null) {
            return null;
        }
        Object result = ResultValues.unbox(this.result);
        SearchQuery query = this.query;
        Map map = this.selection;
        boolean showOnlySelected = this.showOnlySelected;
        Set expandedIds = this.expandedIds;
        if (result instanceof kotlin.Result.Failure) {
            // A failed result is passed on unchanged
            return this.result;
        }

        // A null or empty selection map gives no Selection, so showOnlySelected only matters when the map
        // has entries. For example, {} gives null, and a one-entry map with true gives
        // Selection(map, true).
        ContactsModelState state = new ContactsModelState(
                (List) result,
                expandedIds,
                map == null || map.isEmpty() ? null : new Selection(map, showOnlySelected),
                query
        );
        return ResultValues.success(state);
    }
}
