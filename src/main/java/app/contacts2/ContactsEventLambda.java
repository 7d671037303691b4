package app.contacts2;

/**
 * kind chooses the action. 0 starts a VCF export, 1 emits the state's contact ids, and any other
 * value starts a CSV export.
 */
public final class ContactsEventLambda extends z8.h_2 implements y8.l_2 {

    public final int kind;
    public final ContactsSearchViewModel viewModel;

    public ContactsEventLambda(ContactsSearchViewModel viewModel, int i) {
        super(1);
        kind = i;
        this.viewModel = viewModel;
    }

    public final void handle(ContactsModelState state) {
        int kind = this.kind;
        ContactsSearchViewModel vm = viewModel;

        switch (kind) {
            case 0: {
                h6.c_2.p(state, "it");
                // The export is launched in the view model's scope. handle returns right after
                // launching and does not wait for the export to finish.
                com.bumptech.glide.c_2.M(vm.scope, j9.i0_2.a, null, new VcfExportJob(vm, state, null), 2);
                return;
            }
            case 1: {
                h6.c_2.p(state, "it");
                // The ids go to contactIdsEvents, which the fragment collects with
                // ContactIdsCoroutine.
                c7.b_2.i(vm.contactIdsEvents, state.contactIds());
                return;
            }
            default: {
                h6.c_2.p(state, "it");
                com.bumptech.glide.c_2.M(vm.scope, j9.i0_2.a, null, new CsvExportJob(vm, state, null), 2);
                return;
            }
        }
    }

    /**
     * The argument must be a ContactsModelState. Any other type throws ClassCastException before
     * handle runs.
     */
    @Override
    public final Object q(Object obj) {
        o8.h_2 unit = o8.h_2.a;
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
