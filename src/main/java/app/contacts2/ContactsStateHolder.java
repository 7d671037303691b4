/*
 * Holds the contacts screen's flows. The saved state seeds the query, expanded-ids and
 * show-only-selected flows and the initial selection. The repository's contacts, combined with the
 * empty-contacts setting, are shared once and also merged with UI events into the selection flow.
 * resultState combines five sources into the model state, and uiState and toolbarState are derived
 * from it. provide() and emitIfWithinLimit read its current value. The constructor builds these in
 * order, because each stateIn reads a flow built above it, and all of them run in the given scope
 * plus the IO dispatcher.
 */
package app.contacts2;

import app.contacts.PermissionsAware;
import app.contacts.sync.ContactSnapshotMapper;
import app.contacts.sync.ContactsDataSource;
import app.contacts.sync.ContactsRepository;
import app.contacts.sync.ContactsSettingsSource;
import app.contacts.sync.SettingsStore;
import app.permission.LabelProvider;
import app.sharing.PreferenceStore;
import app.sharing.RequestTimeout;
import common.EventBuffer;
import app.support.ui.ValueProvider;
import app.contacts.ResultValues;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import app.ui.util.ViewUtils;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds the contacts screen state from the repository, the saved state and user input. provide()
 * turns the current result back into a ContactsSavedState.
 */
public final class ContactsStateHolder implements ValueProvider {

    /**
     * The parent of every stateIn below, so cancelling it stops all of the derived flows.
     */
    public final CoroutineScope scope;
    public final PreferenceStore premiumHelper;
    public final PermissionsAware contactsHelper;
    public final LabelProvider strings;
    public final RequestTimeout adHelper;
    public final EventBuffer vcfExportEvents;
    /**
     * CsvExportJob sends the finished CSV text here.
     */
    public final EventBuffer csvExportEvents;
    public final EventBuffer dataIdsEvents;
    /**
     * Holds a SearchQuery, or null when the saved query was missing or blank after trimming.
     */
    public final MutableStateFlow queryFlow;
    public final MutableStateFlow expandedIdsFlow;
    public final MutableStateFlow showOnlySelectedFlow;
    /**
     * Seeded in the constructor from the saved selectedMap before any flow is built.
     */
    public final SelectionStateHolder selectionHolder;
    /**
     * Capacity 10 with BufferOverflow.SUSPEND: while ten events wait unconsumed, a suspending send
     * waits instead of dropping one.
     */
    public final Channel eventChannel;
    /**
     * Holds a Result-wrapped ContactsModelState, or null until the first combination. provide()
     * and emitIfWithinLimit unbox it.
     */
    public final StateFlow resultState;
    public final StateFlow uiState;
    public final StateFlow toolbarState;

    public ContactsStateHolder(
            CoroutineScope scope,
            PreferenceStore premiumHelper,
            PermissionsAware contactsHelper,
            LabelProvider strings,
            ContactsSettingsSource settings,
            ContactsDataSource repo,
            RequestTimeout adHelper,
            ContactsSavedState savedState) {
        // Each check throws, naming the parameter, when a caller passes null. savedState is not
        // checked because it may be null on a first start.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(premiumHelper, "premiumHelper");
        Intrinsics.checkNotNullParameter(contactsHelper, "contactsHelper");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(adHelper, "adHelper");
        this.scope = scope;
        this.premiumHelper = premiumHelper;
        this.contactsHelper = contactsHelper;
        this.strings = strings;
        this.adHelper = adHelper;
        this.vcfExportEvents = ViewUtils.Channel(Integer.MAX_VALUE, false);
        this.csvExportEvents = ViewUtils.Channel(Integer.MAX_VALUE, false);
        this.dataIdsEvents = ViewUtils.Channel(Integer.MAX_VALUE, false);
        String savedQuery;
        SearchQuery query;
        if (savedState != null) {
            savedQuery = savedState.searchQuery;
        } else {
            savedQuery = null;
        }
        // Example: a saved query "  ann " reaches the SearchQuery constructor as "ann", while "
        // " trims to empty and ends as null.
        if (savedQuery != null) {
            // An empty value becomes null, so a SearchQuery is never created from empty text.
            String value = kotlin.text.StringsKt.trim((CharSequence) savedQuery).toString();
            if (value != null) {
                if (value.length() == 0) {
                    value = null;
                }
                if (value != null) {
                    query = new SearchQuery(value);
                } else {
                    query = null;
                }
            } else {
                query = null;
            }
        } else {
            query = null;
        }
        this.queryFlow = StateFlowKt.MutableStateFlow(query);
        Set expandedIds;
        if (savedState != null) {
            expandedIds = savedState.expandedIds;
        } else {
            expandedIds = null;
        }
        // Falls back to kotlin.collections.EmptySet, so expandedIdsFlow never starts with null.
        this.expandedIdsFlow = StateFlowKt.MutableStateFlow(expandedIds != null ? expandedIds : kotlin.collections.SetsKt.emptySet());
        Boolean savedFlag;
        boolean flag;
        // The flag is false when there is no saved state or the saved state holds no flag.
        if (savedState != null && (savedFlag = savedState.showOnlySelected) != null) {
            flag = savedFlag;
        } else {
            flag = false;
        }
        this.showOnlySelectedFlow = StateFlowKt.MutableStateFlow(flag);
        Map savedSelection;
        if (savedState != null) {
            savedSelection = savedState.selectedMap;
        } else {
            savedSelection = null;
        }
        SelectionStateHolder selectionHolder = new SelectionStateHolder();
        LinkedHashMap selection = new LinkedHashMap<>();
        // The selection map always starts empty. Only the saved selectedMap carries over from the
        // saved state.
        selectionHolder.selectionState = new SelectionState(selection, null, savedSelection);
        this.selectionHolder = selectionHolder;
        this.eventChannel = ChannelKt.Channel(10, BufferOverflow.SUSPEND, null);
        // The casts require the concrete ContactsRepository and SettingsStore. Any other
        // implementation of these interfaces throws ClassCastException here.
        Flow contacts = ((ContactsRepository) repo).loadContacts();
        SettingsStore settingsStore = (SettingsStore) settings;
        ContactSnapshotMapper mapper = new ContactSnapshotMapper(1, null);
        // combine waits until both the contact list and the empty-contacts setting have emitted,
        // then emits again on each change of either. ContactSnapshotMapper turns each pair into
        // the stored value.
        Flow mappedContacts = FlowKt.combine(contacts, settingsStore.emptyContactsSetting, mapper);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // contactsResult is shared. It feeds both the event flow and the combined result, so it is
        // collected once for both.
        StateFlow contactsResult = FlowKt.stateIn(
                mappedContacts,
                CoroutineScopeKt.plus(scope, dispatcher),
                SharingStarted.Companion.getEagerly(),
                null);
        // receiveAsFlow delivers each channel event to just one collector, and this merged flow is
        // its only collector.
        Flow events = FlowKt.merge(
                FlowKt.receiveAsFlow(this.eventChannel),
                new FlowIndexForwarder(contactsResult, 1));
        ContactFlow selectionFlow = new ContactFlow(events, this, 0);
        ContactSelectionCollector selectionCollector = new ContactSelectionCollector(this, null);
        // Started eagerly, so events are collected from construction on, even with no UI
        // subscriber. The value is null until the first selection arrives.
        StateFlow selectionState = FlowKt.stateIn(
                FlowKt.onEach(selectionFlow, selectionCollector),
                CoroutineScopeKt.plus(scope, dispatcher),
                SharingStarted.Companion.getEagerly(),
                null);
        ContactsCombineFunction combineFunction = new ContactsCombineFunction(null);
        // All five sources are StateFlows, so combine emits at once. contactsResult and
        // selectionState supply null until they load. The array order is the argument order that
        // the combine function receives.
        Flow[] sources = {
                contactsResult,
                this.queryFlow,
                selectionState,
                this.showOnlySelectedFlow,
                this.expandedIdsFlow
        };
        // resultState combines five sources. A change in any of them yields a new combined value.
        this.resultState = FlowKt.stateIn(
                FlowKt.combine(sources[0], sources[1], sources[2], sources[3], sources[4], combineFunction),
                CoroutineScopeKt.plus(scope, dispatcher),
                SharingStarted.Companion.getEagerly(),
                null);
        ContactFlow uiFlow = new ContactFlow(this.resultState, this, 1);
        CoroutineScope ioScope = CoroutineScopeKt.plus(scope, dispatcher);
        // WhileSubscribed keeps these two flows running for five minutes after the last subscriber
        // leaves, so a subscriber that returns within that time finds them still running.
        // Long.MAX_VALUE keeps the last value after they stop instead of resetting it to null.
        TimeUnit minutes = TimeUnit.MINUTES;
        // uiState and toolbarState pass a 5 minute duration to SharingStarted.Companion.WhileSubscribed, while the earlier states
        // use SharingStarted.Companion.getEagerly().
        this.uiState = FlowKt.stateIn(
                uiFlow,
                ioScope,
                SharingStarted.Companion.WhileSubscribed(minutes.toMillis(5), Long.MAX_VALUE),
                null);
        this.toolbarState = FlowKt.stateIn(
                new FlowIndexForwarder(this.resultState, 0),
                CoroutineScopeKt.plus(scope, dispatcher),
                SharingStarted.Companion.WhileSubscribed(minutes.toMillis(5), Long.MAX_VALUE),
                null);
    }

    @Override
    public final Object provide() {
        // Stays null when resultState has no value yet or holds a failure, so nothing is saved in
        // those cases.
        Object savedState = null;
        Boolean flag = null;
        Object result = this.resultState.getValue();
        if (result != null) {
            // A value of type Result.Failure is treated as having no state at all.
            ContactsModelState state = (ContactsModelState) ((ResultValues.unbox(result) instanceof kotlin.Result.Failure) ? null : ResultValues.unbox(result));
            if (state != null) {
                Selection selection = state.selection;
                Map selectedMap = null;
                if (selection != null) {
                    selectedMap = selection.selectedMap;
                }
                SearchQuery searchQuery = state.searchQuery;
                String queryString;
                if (searchQuery != null) {
                    // Only the trimmed, non-empty text is saved. The constructor trims it again
                    // when restoring.
                    queryString = searchQuery.trimmedNonEmptyInput;
                } else {
                    queryString = null;
                }
                // With no selection, selectedMap and the flag stay null. The constructor reads
                // these back as no carried selection and false.
                if (selection != null) {
                    flag = selection.showOnlySelected;
                }
                Set expandedIds = state.expandedContactIds;
                savedState = new ContactsSavedState(selectedMap, queryString, expandedIds, flag);
            }
        }
        return savedState;
    }

    /**
     * Calls the consumer at most once, and only when the query has a non-null selection map whose
     * size isWithinLimit accepts. Otherwise nothing happens.
     */
    public final void emitIfWithinLimit(Function1 consumer) {
        Object res = this.resultState.getValue();
        if (res != null) {
            Object value = ResultValues.unbox(res);
            // A failure is skipped in the same way as in provide().
            if (!(value instanceof kotlin.Result.Failure)) {
                ContactsModelState query = (ContactsModelState) value;
                Selection s = query.selection;
                if (s != null) {
                    Map selected = s.selectedMap;
                    // The limit is checked against the number of map entries. For example, three
                    // selected entries call isWithinLimit(3).
                    if (selected != null && this.premiumHelper.isWithinLimit(selected.size())) {
                        consumer.invoke(query);
                    }
                }
            }
        }
    }
}
