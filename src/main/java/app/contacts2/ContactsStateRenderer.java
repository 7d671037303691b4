/*
 * Applies one screen state to the contacts fragment views held by a ContactsScreenBinder, and runs
 * as a coroutine lambda. create stores the state on a fresh instance, and invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend switches on the state type and sets the
 * progress, empty, permission and search views, the back callback and the adapter items.
 * ContentState and NoContacts share one branch, while LoadingState and NoPerms each have their
 * own. Any other state changes nothing.
 */
package app.contacts2;

import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.databinding.FragmentContactsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

/**
 * Renders a ContactsScreenState into the contacts screen views. Each run reads the state that create
 * stored on this instance.
 */
public final class ContactsStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance. invokeSuspend casts it to ContactsScreenState and
     * throws if it is null.
     */
    public Object state;
    public final ContactsScreenBinder binder;

    public ContactsStateRenderer(Continuation continuation, ContactsScreenBinder contactsScreenBinder) {
        super(2, continuation);
        this.binder = contactsScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each state gets its own instance, so the registered callback instance never holds a
        // state itself.
        ContactsStateRenderer renderer = new ContactsStateRenderer(continuation, this.binder);
        renderer.state = obj;
        return renderer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs invokeSuspend on a new renderer built for p1 and always returns the unit value, whatever invokeSuspend
        // does.
        ContactsStateRenderer renderer = (ContactsStateRenderer) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        renderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed kotlin Result. invoke always passes Unit, so that call never
        // throws.
        ResultKt.throwOnFailure(obj);
        ContactsScreenState state = (ContactsScreenState) this.state;
        ContactsScreenBinder contactsScreenBinder = this.binder;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isContent = state instanceof ContentState;
        FragmentContactsBinding binding = contactsScreenBinder.binding;
        // For NoContacts, content stays null and so does list. For a ContentState, list is
        // content.items.
        if (isContent || Intrinsics.areEqual(state, NoContacts.INSTANCE)) {
            List list = null;
            ContentState content = null;
            if (isContent) {
                content = (ContentState) state;
            }
            if (content != null) {
                list = content.items;
            }
            boolean hasSelection = false;
            if (list != null) {
                Iterable items = (Iterable) list;
                // An empty Collection skips the loop. Any other Iterable is scanned until the
                // first item whose selection is not None.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    for (Object element : items) {
                        if (((ContactItem) element).selection != SelectionLevel.None) {
                            hasSelection = true;
                            break;
                        }
                    }
                }
            }
            // Back stays enabled while the fab is activated or any item has a selection other than
            // None.
            boolean backEnabled = !binding.contactsShareBtn.isActivated() && !hasSelection ? false : true;
            contactsScreenBinder.backCallback.setEnabled(backEnabled);
            View progressBar = binding.contactsPb;
            Intrinsics.checkNotNullExpressionValue(progressBar, "contactsPb");
            progressBar.setVisibility(View.GONE);
            View searchContainer = binding.contactsSearchContainer;
            Intrinsics.checkNotNullExpressionValue(searchContainer, "contactsSearchContainer");
            // Example: NoContacts leaves list null, so the search box hides and the empty view
            // shows contacts_empty_view. A ContentState with an empty list keeps the search box
            // visible and shows search_empty_view.
            searchContainer.setVisibility(list != null ? View.VISIBLE : View.GONE);
            View noPerms = binding.contactsNoPerms;
            Intrinsics.checkNotNullExpressionValue(noPerms, "contactsNoPerms");
            noPerms.setVisibility(View.GONE);
            TextView emptyView = binding.contactsEv;
            emptyView.setText(list == null ? emptyView.getContext().getString(R.string.contacts_empty_view)
                    : list.isEmpty() ? emptyView.getContext().getString(R.string.search_empty_view) : "");
            // The empty view hides only when at least one item exists, and its text is set to an
            // empty string in that case.
            emptyView.setVisibility(list != null && !list.isEmpty() ? View.GONE : View.VISIBLE);
            // For NoContacts the adapter receives null, not an empty list.
            contactsScreenBinder.adapter.setItems(list);
            if (list == null || list.isEmpty()) {
                // With no items, any translation left on the search container from earlier is
                // reset to zero.
                searchContainer.setTranslationY(0.0f);
            }
        } else {
            // Loading and NoPerms both clear the adapter with an empty list, not null.
            List emptyList = Collections.emptyList();
            if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                View progressBar = binding.contactsPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "contactsPb");
                progressBar.setVisibility(View.VISIBLE);
                View emptyView = binding.contactsEv;
                Intrinsics.checkNotNullExpressionValue(emptyView, "contactsEv");
                emptyView.setVisibility(View.GONE);
                View noPerms = binding.contactsNoPerms;
                Intrinsics.checkNotNullExpressionValue(noPerms, "contactsNoPerms");
                noPerms.setVisibility(View.GONE);
                View searchContainer = binding.contactsSearchContainer;
                Intrinsics.checkNotNullExpressionValue(searchContainer, "contactsSearchContainer");
                searchContainer.setVisibility(View.GONE);
                contactsScreenBinder.adapter.setItems(emptyList);
            } else if (state instanceof NoPerms) {
                View emptyView = binding.contactsEv;
                Intrinsics.checkNotNullExpressionValue(emptyView, "contactsEv");
                emptyView.setVisibility(View.GONE);
                View progressBar = binding.contactsPb;
                Intrinsics.checkNotNullExpressionValue(progressBar, "contactsPb");
                progressBar.setVisibility(View.GONE);
                View searchContainer = binding.contactsSearchContainer;
                Intrinsics.checkNotNullExpressionValue(searchContainer, "contactsSearchContainer");
                searchContainer.setVisibility(View.GONE);
                View noPerms = binding.contactsNoPerms;
                Intrinsics.checkNotNullExpressionValue(noPerms, "contactsNoPerms");
                noPerms.setVisibility(View.VISIBLE);
                NoPerms noPermsState = (NoPerms) state;
                // Only this branch sets contactsPermName, so its text stays from the last NoPerms
                // state while other states are shown.
                binding.contactsPermName.setText(noPermsState.requiredPermsText);
                contactsScreenBinder.adapter.setItems(emptyList);
            }
        }
        // A state that matches no branch falls through to here, with no view changed.
        return Unit.INSTANCE;
    }
}
