/*
 * Draws a ToolbarUiState onto the toolbar, the menu items and the share fab held by a
 * ContactsScreenBinder. It uses the same create-then-invokeSuspend pattern as
 * ContactsStateRenderer. A non-null selectedCount switches to selection mode: the toolbar gets a
 * clear icon and a count title, and the fab is shown. The count, or 0, is stored on the binder.
 * Each nullable flag in the state decides whether its menu item is visible and which icon it uses.
 */
package app.contacts2;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.BindingUtils;
import app.databinding.FragmentContactsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.eeteam.sendcontactsfree.R;

public final class ToolbarRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to ToolbarUiState and throws if it is null.
     */
    public Object state;
    public final ContactsScreenBinder owner;

    public ToolbarRenderer(Continuation continuation, ContactsScreenBinder contactsScreenBinder) {
        super(2, continuation);
        this.owner = contactsScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToolbarRenderer renderer = new ToolbarRenderer(continuation, this.owner);
        renderer.state = obj;
        return renderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ToolbarUiState state = (ToolbarUiState) this.state;
        ContactsScreenBinder contactsScreenBinder = this.owner;
        Intrinsics.checkNotNullParameter(state, "toolbar");
        FragmentContactsBinding binding = contactsScreenBinder.binding;
        MaterialToolbar toolbar = binding.contactsToolbar;
        Integer count = state.selectedCount;
        if (count != null) {
            toolbar.setNavigationIcon(R.drawable.ic_clear);
            // Example: a count of 3 is passed as the argument of selection_format, and the
            // formatted text becomes the title.
            String title = BindingUtils.getContext(binding).getString(R.string.selection_format, new Object[]{count});
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            toolbar.setTitle(title);
        } else {
            toolbar.setNavigationIcon((Drawable) null);
            String appName = BindingUtils.getContext(binding).getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
            toolbar.setTitle(appName);
        }
        // selectedCount becomes 0 whenever count is null.
        contactsScreenBinder.selectedCount = count == null ? 0 : count.intValue();
        // iconRes is overwritten in both branches below before each use, so its starting 0 is
        // never applied.
        SelectionMenu menu = state.selectionMenu;
        int iconRes = 0;
        boolean hasMenu = menu != null;
        MenuItem menuItem = contactsScreenBinder.selectAllItem;
        menuItem.setVisible(hasMenu);
        // The visibility is read back so that enabled always matches it. With menu null, the item
        // is hidden and disabled.
        boolean menuVisible = menuItem.isVisible();
        menuItem.setEnabled(menuVisible);
        // When menu is null, the seven select-all items keep whatever state an earlier run gave
        // them.
        if (menu != null) {
            MenuItem selectAllContacts = contactsScreenBinder.selectAllContactsItem;
            Intrinsics.checkNotNullExpressionValue(selectAllContacts, "selectAllContacts");
            ContactsScreenBinder.updateItemState(selectAllContacts, menu.contacts);
            MenuItem selectAllPhones = contactsScreenBinder.selectAllPhonesItem;
            Intrinsics.checkNotNullExpressionValue(selectAllPhones, "selectAllPhones");
            ContactsScreenBinder.updateItemState(selectAllPhones, menu.phones);
            MenuItem selectAllEmails = contactsScreenBinder.selectAllEmailsItem;
            Intrinsics.checkNotNullExpressionValue(selectAllEmails, "selectAllEmails");
            ContactsScreenBinder.updateItemState(selectAllEmails, menu.emails);
            MenuItem selectAllAddresses = contactsScreenBinder.selectAllAddressesItem;
            Intrinsics.checkNotNullExpressionValue(selectAllAddresses, "selectAllAddresses");
            ContactsScreenBinder.updateItemState(selectAllAddresses, menu.addresses);
            MenuItem selectAllCompanies = contactsScreenBinder.selectAllCompaniesItem;
            Intrinsics.checkNotNullExpressionValue(selectAllCompanies, "selectAllCompanies");
            ContactsScreenBinder.updateItemState(selectAllCompanies, menu.companies);
            MenuItem selectAllNotes = contactsScreenBinder.selectAllNotesItem;
            Intrinsics.checkNotNullExpressionValue(selectAllNotes, "selectAllNotes");
            ContactsScreenBinder.updateItemState(selectAllNotes, menu.notes);
            MenuItem selectAllWebsites = contactsScreenBinder.selectAllWebsitesItem;
            Intrinsics.checkNotNullExpressionValue(selectAllWebsites, "selectAllWebsites");
            ContactsScreenBinder.updateItemState(selectAllWebsites, menu.websites);
        }
        MenuItem showOnlySelected = contactsScreenBinder.showOnlySelectedItem;
        Intrinsics.checkNotNullExpressionValue(showOnlySelected, "showOnlySelected");
        Boolean showOnlySelectedFlag = state.showOnlySelected;
        boolean hasShowOnlySelected = showOnlySelectedFlag != null;
        showOnlySelected.setVisible(hasShowOnlySelected);
        boolean showOnlySelectedVisible = showOnlySelected.isVisible();
        showOnlySelected.setEnabled(showOnlySelectedVisible);
        // Only Boolean.TRUE picks the off icon. FALSE and null both get the on icon, and null also
        // hides the item.
        if (Intrinsics.areEqual(showOnlySelectedFlag, Boolean.TRUE)) {
            iconRes = R.drawable.ic_show_selected_off;
        } else {
            iconRes = R.drawable.ic_show_selected_on;
        }
        showOnlySelected.setIcon(iconRes);
        MenuItem expandAll = contactsScreenBinder.expandAllItem;
        Intrinsics.checkNotNullExpressionValue(expandAll, "expandAll");
        Boolean expandAllFlag = state.expandAll;
        boolean hasExpandAll = expandAllFlag != null;
        expandAll.setVisible(hasExpandAll);
        boolean expandAllVisible = expandAll.isVisible();
        expandAll.setEnabled(expandAllVisible);
        // Same rule as above: only TRUE gives ic_expand_all, while FALSE and null give
        // ic_collapse_all.
        if (Intrinsics.areEqual(expandAllFlag, Boolean.TRUE)) {
            iconRes = R.drawable.ic_expand_all;
        } else {
            iconRes = R.drawable.ic_collapse_all;
        }
        expandAll.setIcon(iconRes);
        FloatingActionButton fab = binding.contactsShareBtn;
        boolean hasSelection = count != null;
        // The fab is shown whenever a count is present, even a count of 0.
        if (hasSelection) {
            fab.show();
        } else {
            fab.hide();
        }
        if (count == null) {
            RecyclerView recycler = binding.contactsRv;
            // canScrollVertically(-1) is false when the list is at its top. So the search
            // container offset is reset only at the top and only outside selection mode.
            if (recycler.canScrollVertically(-1) == false) {
                binding.contactsSearchContainer.setTranslationY(0.0f);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // Same pattern as ContactsStateRenderer.invoke: runs invokeSuspend on a new renderer and returns the unit
        // value.
        ToolbarRenderer renderer = (ToolbarRenderer) create(obj, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        renderer.invokeSuspend(unit);
        return unit;
    }
}
