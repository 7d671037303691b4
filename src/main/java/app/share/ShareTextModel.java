/*
 * Holds the selected share options and the share screen state derived from them. state is a
 * MutableStateFlow of the selected set, restored from saved state or seeded from
 * ShareOption.DEFAULT; shared combines the loaded contacts with that selection through
 * ShareTextBuilder and shares the result in the given scope, holding null until the first result.
 * provide returns the current selection for saving.
 */
package app.share;

import java.util.Set;

import app.contacts.sync.ContactsRepository;
import app.contacts.sync.ContactsSettings;

import app.permission.LabelProvider;

import app.support.ui.ValueProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ShareTextModel implements ValueProvider {
    public final MutableStateFlow state;
    public final Object lock;
    public final StateFlow shared;

    public ShareTextModel(Set dataIds, kotlinx.coroutines.CoroutineScope appScope, LabelProvider strings, ContactsSettings repo, ShareTextSavedState savedState) {
        Intrinsics.checkNotNullParameter(dataIds, "dataIds");
        Intrinsics.checkNotNullParameter(appScope, "scope");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Set initialOptions;
        // A saved selection wins over the defaults, so a recreated screen keeps the chosen
        // options.
        if (savedState == null || (initialOptions = savedState.selectedOptions) == null) {
            initialOptions = kotlin.collections.CollectionsKt.toSet(ShareOption.DEFAULT);
        }
        this.state = StateFlowKt.MutableStateFlow(initialOptions);
        this.lock = new Object();
        // filterNotNull drops null emissions from loadContacts, so the builder only runs on a
        // loaded value; any change to state reruns it with the latest contacts.
        Flow flow = FlowKt.combine(FlowKt.filterNotNull(((ContactsRepository) repo).loadContacts()), this.state, new ShareTextBuilder(dataIds, this, strings, null));
        // Five minutes, passed as WhileSubscribed's stopTimeout.
        long stopTimeout = java.util.concurrent.TimeUnit.MINUTES.toMillis(5);
        // Long.MAX_VALUE keeps the last value cached with no expiry after sharing stops.
        long replayExpiration = Long.MAX_VALUE;
        this.shared = FlowKt.stateIn(flow, appScope, SharingStarted.Companion.WhileSubscribed(stopTimeout, replayExpiration), null);
    }

    @Override
    public final Object provide() {
        return new ShareTextSavedState((Set) this.state.getValue());
    }
}
