/*
 * Runs one of three actions on a ContactsModelState, picked by a kind fixed at construction. Kind
 * 0 launches a VCardExporter, kind 1 sends the state's selected ids to dataIdsEvents, and any
 * other kind launches a CsvExportJob. Both launches use the view model's scope and the default
 * dispatcher, so the caller does not wait for the export.
 */
package app.contacts2;

import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContactsEventLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final ContactsStateHolder viewModel;

    public ContactsEventLambda(ContactsStateHolder viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Every branch rejects a null state before using it.
     */
    public final void handle(ContactsModelState state) {
        int kind = this.kind;
        ContactsStateHolder vm = viewModel;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(state, "it");
                BuildersKt.launch(vm.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new VCardExporter(vm, state, null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(state, "it");
                // The ids go to dataIdsEvents, which the fragment collects with
                // ContactIdsCoroutine.
                ViewUtils.send(vm.dataIdsEvents, state.getSelectedIds());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(state, "it");
                BuildersKt.launch(vm.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CsvExportJob(vm, state, null));
                return;
            }
        }
    }

    /**
     * All three cases make the same call; handle does the switching, and invoke always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((ContactsModelState) obj);
                return unit;
            case 1:
                handle((ContactsModelState) obj);
                return unit;
            default:
                handle((ContactsModelState) obj);
                return unit;
        }
    }
}
