package app.share;

import java.util.Set;

import app.contacts.sync.ContactsRepository;
import app.contacts.sync.ContactsSettings;

import app.permission.LabelProvider;

import app.support.ui.ValueProvider;

import flow.a1_2;
import flow.e1_2;
import flow.o1_2;
import flow.r1_2;
import flow.w0_2;

import r5.l7_2;

/**
 * Holds the selected options as state and shares the built text and chips in appScope.
 */
public final class ShareTextModel implements ValueProvider {
    public final r1_2 state;
    public final o8.g_2 lock;
    public final a1_2 shared;

    public ShareTextModel(Set dataIds, kotlinx.coroutines.CoroutineScope appScope, LabelProvider strings, ContactsSettings repo, ShareTextSavedState savedState) {
        h6.c_2.p(dataIds, "dataIds");
        h6.c_2.p(appScope, "scope");
        h6.c_2.p(strings, "strings");
        h6.c_2.p(repo, "repo");
        Set defaultOptions;
        // A restored selection wins. With no saved state, ShareOption.DEFAULT is used.
        if (savedState == null || (defaultOptions = savedState.selectedOptions) == null) {
            defaultOptions = p8.k_2.k0(ShareOption.DEFAULT);
        }
        this.state = e1_2.b(defaultOptions);
        this.lock = new o8.g_2();
        w0_2 flow = t2.a_2.p(t2.a_2.m(((ContactsRepository) repo).loadContacts()), this.state, new ShareTextBuilder(dataIds, this, strings, null));
        int durationField = i9.a_2.x;
        // Five minutes, passed as the first value to o1_2.
        long stopTimeout = l7_2.G(5, i9.c_2.MINUTES);
        long replayExpiration = i9.a_2.v;
        this.shared = t2.a_2.z(flow, appScope, new o1_2(i9.a_2.b(stopTimeout), i9.a_2.b(replayExpiration)), null);
    }

    @Override
    public final Object provide() {
        return new ShareTextSavedState((Set) this.state.getValue());
    }
}
