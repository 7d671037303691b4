/*
 * Handles clicks for several contacts screen controls with one listener class, and id chooses the
 * action. Ids 0 to 3 send events to the view model reached through
 * owner.actions.fragment.component(). Ids 4 and 5 toggle the fab menu and then refresh the back
 * callback. Every other id requests the READ_CONTACTS permission. The listener reads only owner
 * and id and keeps no other state.
 */
package app.contacts2;

import android.view.View;
import android.view.animation.Animation;

import java.util.Collection;

import app.contacts.ContactPermissionState;
import app.permissions.PermissionRequester;
import app.permissions.PermissionsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Every value outside 0 to 5, negatives included, reaches the
     * permission request.
     */
    public final int id;
    public final ContactsScreenBinder owner;

    public SelectionClickListener(ContactsScreenBinder owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        ContactsScreenBinder owner = this.owner;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ContactsActions actions = owner.actions;
                // Case 0 posts ClearEvent straight to events, without going through
                // emitIfWithinLimit.
                actions.fragment.component().viewModel.eventChannel.offer(ClearEvent.INSTANCE);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ContactsActions actions = owner.actions;
                ContactsStateHolder stateHolder = actions.fragment.component().viewModel;
                // The event kind does not follow the id: id 1 builds ContactsEventLambda kind 1,
                // id 2 builds kind 0, and id 3 builds kind 2. Renumbering the ids therefore
                // changes which event each control sends.
                stateHolder.emitIfWithinLimit(new ContactsEventLambda(stateHolder, 1));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ContactsActions actions = owner.actions;
                ContactsStateHolder stateHolder = actions.fragment.component().viewModel;
                stateHolder.emitIfWithinLimit(new ContactsEventLambda(stateHolder, 0));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ContactsActions actions = owner.actions;
                ContactsStateHolder stateHolder = actions.fragment.component().viewModel;
                stateHolder.emitIfWithinLimit(new ContactsEventLambda(stateHolder, 2));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Cases 4 and 5 run the same code. They toggle the fab menu with the dim show and
                // hide animations and then call backCallbackUpdater.invoke.
                Animation showAnimation = owner.showAnimation;
                Intrinsics.checkNotNullExpressionValue(showAnimation, "dimShowAnim");
                Animation hideAnimation = owner.hideAnimation;
                Intrinsics.checkNotNullExpressionValue(hideAnimation, "dimHideAnim");
                owner.toggleFabMenu(showAnimation, hideAnimation);
                // Runs after toggleFabMenu, so anything it reads already reflects the toggle.
                owner.backCallbackUpdater.invoke();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Animation showAnimation = owner.showAnimation;
                Intrinsics.checkNotNullExpressionValue(showAnimation, "dimShowAnim");
                Animation hideAnimation = owner.hideAnimation;
                Intrinsics.checkNotNullExpressionValue(hideAnimation, "dimHideAnim");
                owner.toggleFabMenu(showAnimation, hideAnimation);
                owner.backCallbackUpdater.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ContactsActions actions = owner.actions;
                // contactsHelper is cast to ContactPermissionState, and any other helper type
                // throws ClassCastException here.
                ContactPermissionState contactPermissionState = (ContactPermissionState) actions.fragment.component().viewModel.contactsHelper;
                String[] permissions = {"android.permission.READ_CONTACTS"};
                PermissionsHelper permissionsHelper = contactPermissionState.permissionsHelper;
                Intrinsics.checkNotNullParameter(permissionsHelper, "<this>");
                // The single permission is wrapped as a list over the array and passed to request
                // with a null second argument.
                Collection collection = (Collection) kotlin.collections.ArraysKt.asList(permissions);
                ((PermissionRequester) permissionsHelper).request(collection, null);
                return;
            }
        }
    }
}
