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
import app.support.ui.PrefDataSource;
import app.support.ui.ValueProvider;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import r5.l7_2;

/**
 * Builds the contacts screen state from the repository, the saved state and user input. provide()
 * turns the current result back into a ContactsSavedState.
 */
public final class ContactsViewModel2 implements ValueProvider {

    public final j9.y_2 scope;
    public final PreferenceStore premiumHelper;
    public final PermissionsAware contactsHelper;
    public final LabelProvider strings;
    public final RequestTimeout adHelper;
    public final PrefDataSource queryTrigger;
    public final PrefDataSource selectionTrigger;
    public final PrefDataSource refreshTrigger;
    public final m9.r1_2 queryFlow;
    public final m9.r1_2 selectedTypesFlow;
    public final m9.r1_2 flagFlow;
    public final SelectionStateHolder cache;
    public final l9.e_2 eventChannel;
    public final m9.a1_2 resultState;
    public final m9.a1_2 uiState;
    public final m9.a1_2 pendingState;

    public ContactsViewModel2(
            j9.y_2 scope,
            PreferenceStore premiumHelper,
            PermissionsAware contactsHelper,
            LabelProvider strings,
            ContactsSettingsSource settings,
            ContactsDataSource repo,
            RequestTimeout adHelper,
            ContactsSavedState savedState) {
        h6.c_2.p(scope, "scope");
        h6.c_2.p(premiumHelper, "premiumHelper");
        h6.c_2.p(contactsHelper, "contactsHelper");
        h6.c_2.p(strings, "strings");
        h6.c_2.p(settings, "settings");
        h6.c_2.p(repo, "repo");
        h6.c_2.p(adHelper, "adHelper");
        this.scope = scope;
        this.premiumHelper = premiumHelper;
        this.contactsHelper = contactsHelper;
        this.strings = strings;
        this.adHelper = adHelper;
        this.queryTrigger = c7.b_2.a(0, false, 31);
        this.selectionTrigger = c7.b_2.a(0, false, 31);
        this.refreshTrigger = c7.b_2.a(0, false, 31);
        String inputValue;
        SearchQuery instance;
        if (savedState != null) {
            inputValue = savedState.searchQuery;
        } else {
            inputValue = null;
        }
        if (inputValue != null) {
            // An empty value becomes null, so a SearchQuery is never created from empty text.
            String value = h9.n_2.h0(inputValue).toString();
            if (value != null) {
                if (value.length() == 0) {
                    value = null;
                }
                if (value != null) {
                    instance = new SearchQuery(value);
                } else {
                    instance = null;
                }
            } else {
                instance = null;
            }
        } else {
            instance = null;
        }
        this.queryFlow = m9.e1_2.b(instance);
        Set value;
        if (savedState != null) {
            value = savedState.expandedIds;
        } else {
            value = null;
        }
        // Falls back to p8.o_2.v, so selectedTypesFlow never starts with null.
        this.selectedTypesFlow = m9.e1_2.b(value != null ? value : p8.o_2.v);
        Boolean savedFlag;
        boolean flag;
        // The flag is false when there is no saved state or the saved state holds no flag.
        if (savedState != null && (savedFlag = savedState.showOnlySelected) != null) {
            flag = savedFlag;
        } else {
            flag = false;
        }
        this.flagFlow = m9.e1_2.b(flag);
        Map map;
        if (savedState != null) {
            map = savedState.selectedMap;
        } else {
            map = null;
        }
        SelectionStateHolder cache = new SelectionStateHolder();
        LinkedHashMap pending = new LinkedHashMap<>();
        // The pending map always starts empty. Only the saved selectedMap carries over from the
        // saved state.
        cache.selectionState = new SelectionState(pending, null, map);
        this.cache = cache;
        this.eventChannel = i5.a_2.a(10, null, 6);
        m9.w0_2 contacts = ((ContactsRepository) repo).loadContacts();
        SettingsStore settingsStore = (SettingsStore) settings;
        ContactSnapshotMapper mapper = new ContactSnapshotMapper(1, null);
        m9.w0_2 mappedContacts = t2.a_2.p(contacts, settingsStore.observeEmptyContacts, mapper);
        p9.d_2 dispatcher = j9.i0_2.b;
        // inputState is shared. It feeds both the event flow and the combined result, so it is
        // collected once for both.
        m9.a1_2 inputState = t2.a_2.z(
                mappedContacts,
                h6.c_2.J(scope, dispatcher),
                m9.h1_2.a(),
                null);
        n9.q_2 events = t2.a_2.y(
                new m9.d_2(this.eventChannel, false),
                new FlowIndexForwarder(inputState, 1));
        ContactFlow eventFlow = new ContactFlow(events, this, 0);
        ContactsFlowAction action = new ContactsFlowAction(this, null);
        m9.a1_2 eventState = t2.a_2.z(
                new m9.y_2(eventFlow, action, 1),
                h6.c_2.J(scope, dispatcher),
                m9.h1_2.a(),
                null);
        ContactsCombineFunction combineFunction = new ContactsCombineFunction(null);
        m9.h_2[] sources = {
                inputState,
                this.queryFlow,
                eventState,
                this.flagFlow,
                this.selectedTypesFlow
        };
        // resultState combines five sources. A change in any of them yields a new combined value.
        this.resultState = t2.a_2.z(
                new m9.v0_2(sources, 0, combineFunction),
                h6.c_2.J(scope, dispatcher),
                m9.h1_2.a(),
                null);
        ContactFlow uiFlow = new ContactFlow(this.resultState, this, 1);
        o9.e_2 context = h6.c_2.J(scope, dispatcher);
        i9.c_2 minutes = i9.c_2.MINUTES;
        // uiState and pendingState pass a 5 minute duration to t2.a_2.b, while the earlier states
        // use m9.h1_2.a().
        this.uiState = t2.a_2.z(
                uiFlow,
                context,
                t2.a_2.b(l7_2.G(5, minutes)),
                null);
        this.pendingState = t2.a_2.z(
                new FlowIndexForwarder(this.resultState, 0),
                h6.c_2.J(scope, dispatcher),
                t2.a_2.b(l7_2.G(5, minutes)),
                null);
    }

    @Override
    public final Object provide() {
        Object obj = null;
        Boolean flag = null;
        o8.e_2 res = (o8.e_2) this.resultState.v.getValue();
        if (res != null) {
            // A value of type o8.d_2 is treated as having no query at all.
            ContactsQuery query = (ContactsQuery) ((res.v instanceof o8.d_2) ? null : res.v);
            if (query != null) {
                Selection selectionState = query.selection;
                Map matchesMap = null;
                if (selectionState != null) {
                    matchesMap = selectionState.selectedMap;
                }
                SearchQuery searchQuery = query.searchQuery;
                String queryString;
                if (searchQuery != null) {
                    queryString = searchQuery.trimmedNonEmptyInput;
                } else {
                    queryString = null;
                }
                if (selectionState != null) {
                    flag = selectionState.showOnlySelected;
                }
                Set typeIds = query.expandedIds;
                obj = new ContactsSavedState(matchesMap, queryString, typeIds, flag);
            }
        }
        return obj;
    }

    /**
     * Calls the consumer at most once, and only when the query has a non-null selection map whose
     * size isWithinLimit accepts. Otherwise nothing happens.
     */
    public final void emitIfWithinLimit(ResultConsumer consumer) {
        o8.e_2 res = (o8.e_2) this.resultState.v.getValue();
        if (res != null) {
            Object value = res.v;
            if (!(value instanceof o8.d_2)) {
                ContactsQuery query = (ContactsQuery) value;
                Selection s = query.selection;
                if (s != null) {
                    Map selected = s.selectedMap;
                    // The limit is checked against the number of map entries. For example, three
                    // selected entries call isWithinLimit(3).
                    if (selected != null && this.premiumHelper.isWithinLimit(selected.size())) {
                        consumer.accept(query);
                    }
                }
            }
        }
    }
}
