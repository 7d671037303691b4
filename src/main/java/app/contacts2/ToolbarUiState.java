/*
 * Immutable toolbar description, compared by value over four nullable fields, all of which
 * ToolbarRenderer reads. A null selectedCount means no selection mode, and a null
 * showOnlySelected, expandAll or selectionMenu hides the matching menu item.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarUiState {
    public final Boolean expandAll;
    public final SelectionMenu selectionMenu;
    public final Integer selectedCount;
    public final Boolean showOnlySelected;

    /**
     * No argument is checked, so every field may be null.
     */
    public ToolbarUiState(Integer selectedCount, Boolean showOnlySelected, Boolean expandAll, SelectionMenu selectionMenu) {
        this.selectedCount = selectedCount;
        this.showOnlySelected = showOnlySelected;
        this.expandAll = expandAll;
        this.selectionMenu = selectionMenu;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarUiState)) {
            return false;
        }
        ToolbarUiState that = (ToolbarUiState) other;
        if (!Intrinsics.areEqual(this.selectedCount, that.selectedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showOnlySelected, that.showOnlySelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expandAll, that.expandAll)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionMenu, that.selectionMenu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 to the hash, so two states with all fields null hash the same and
        // are also equal.
        int hashCode = (this.selectedCount == null ? 0 : this.selectedCount.hashCode()) * 31;
        hashCode = (hashCode + (this.showOnlySelected == null ? 0 : this.showOnlySelected.hashCode())) * 31;
        hashCode = (hashCode + (this.expandAll == null ? 0 : this.expandAll.hashCode())) * 31;
        return hashCode + (this.selectionMenu != null ? this.selectionMenu.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ToolbarUiState(selectedCount=");
        stringBuilder.append(this.selectedCount);
        stringBuilder.append(", showOnlySelected=");
        stringBuilder.append(this.showOnlySelected);
        stringBuilder.append(", expandAll=");
        stringBuilder.append(this.expandAll);
        stringBuilder.append(", selectionMenu=");
        stringBuilder.append(this.selectionMenu);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
