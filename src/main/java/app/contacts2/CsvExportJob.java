/*
 * Runs as a coroutine body: create() makes a fresh job for each start, invoke starts it, and
 * invokeSuspend does all the work in one call without suspending. It walks the state's contacts,
 * filtered by the selected data ids, and writes each row cell by cell in HEADER order. It sends
 * the joined text once to the view model's CSV buffer.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.List;

import app.contacts.sync.AddressEntry;
import app.contacts.sync.ContactEntry;
import app.contacts.sync.PhoneEntry;
import app.contacts.sync.EmailEntry;
import app.contacts.sync.UrlEntry;
import app.ui.util.ViewUtils;
import kotlin.jvm.internal.Ref;

/**
 * Builds the CSV text of the selected data (one header line, then one line per contact that has
 * selected data) with VCardUtils' cell helpers, and sends it once through the view model's CSV
 * export event. Columns: the name, the mobile, home and work phones, the first two e-mails, the
 * home, work and other addresses, the company, and a notes cell that holds the note and, one
 * "label: value," line each, the data that has no column of its own.
 */
public final class CsvExportJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Eleven columns, and every row must append exactly eleven comma-ended cells in this order.
     */
    public static final String HEADER = "Name,Mobile Phone,Home Phone,Work Phone,E-mail,E-mail 2,Home Address,Work Address,Other Address,Company,Notes";
    /**
     * Column types for the phone and address cells. notes() copies these arrays, so these
     * constants are never modified.
     */
    private static final String[] PHONE_COLUMNS = {"Mobile", "Home", "Work"};
    private static final String[] ADDRESS_COLUMNS = {"Home", "Work", "Other"};
    public final ContactsStateHolder viewModel;
    public final ContactsModelState source;

    public CsvExportJob(ContactsStateHolder viewModel, ContactsModelState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.source = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CsvExportJob(this.viewModel, this.source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CsvExportJob) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume. There is no suspension point after it.
        kotlin.ResultKt.throwOnFailure(result);
        VCardUtils cells = VCardUtils.INSTANCE;
        StringBuilder csv = new StringBuilder(HEADER);
        for (ContactEntry contact : (List<ContactEntry>) VCardUtils.filterByDataIds(source.contacts, source.getSelectedIds())) {
            StringBuilder row = new StringBuilder();
            row.append(cells.formatOptionalField(contact.structuredName != null ? contact.structuredName.getDisplayName() : ""));
            for (String type : PHONE_COLUMNS) {
                row.append(cells.findPhoneValueByType(type, contact.phones));
            }
            row.append(cells.getValueAt(0, contact.emails)).append(cells.getValueAt(1, contact.emails));
            for (String type : ADDRESS_COLUMNS) {
                row.append(cells.findAddressValueByType(type, contact.addresses));
            }
            row.append(cells.formatOptionalField(contact.organization != null ? contact.organization.value : ""));
            row.append(notes(cells, contact));
            // Every cell ends with its comma: the line drops the last one.
            csv.append('\n').append(row, 0, row.length() - 1);
        }
        // The text is sent even when no contact matches, and then it holds only the header.
        ViewUtils.send(viewModel.csvExportEvents, csv.toString());
        return kotlin.Unit.INSTANCE;
    }

    /** The notes cell: the note, then a line for each phone, e-mail, address and website without a column. */
    private static String notes(VCardUtils cells, ContactEntry contact) {
        StringBuilder notes = new StringBuilder(contact.note != null ? contact.note.value : "");
        // Ref holders let appendField change these flags across calls. nonEmpty starts true when a
        // note already opens the cell.
        Ref.BooleanRef nonEmpty = new Ref.BooleanRef();
        nonEmpty.element = notes.length() > 0;
        Ref.BooleanRef first = new Ref.BooleanRef();
        first.element = true;
        FieldTracker tracker = new FieldTracker();
        // A working copy of the phone types: removing a type on its first match sends later phones
        // of that type to the notes. For example, phones Mobile, Mobile and Fax leave the second
        // Mobile and the Fax in the notes.
        List<String> placed = new ArrayList<>(List.of(PHONE_COLUMNS));
        for (PhoneEntry phone : contact.phones) {
            String type = VCardUtils.getPhoneTypeLabel(phone);
            // the first phone of a column's type has its cell; any other goes to the notes
            if (!placed.remove(type)) cells.appendField(nonEmpty, first, tracker, notes, type.isEmpty() ? "Phone" : type, phone.value);
        }
        // The first two e-mails have their own columns, so the notes start at index 2.
        for (int i = 2; i < contact.emails.size(); i++) {
            cells.appendField(nonEmpty, first, tracker, notes, "E-mail", contact.emails.get(i).value);
        }
        List<String> placedAddresses = new ArrayList<>(List.of(ADDRESS_COLUMNS));
        for (AddressEntry address : contact.addresses) {
            String type = VCardUtils.getAddressTypeLabel(address);
            if (!placedAddresses.remove(type)) cells.appendField(nonEmpty, first, tracker, notes, type.isEmpty() ? "Address" : type, address.value);
        }
        for (UrlEntry url : contact.urls) {
            cells.appendField(nonEmpty, first, tracker, notes, "Website", url.value);
        }
        // With no note and nothing appended, the cell is a bare ",". Otherwise the text is quoted,
        // and a comma is added before quoting when the tracker counted no fields.
        return notes.length() == 0 ? "," : cells.quote(tracker.getFields() > 0 ? notes.toString() : notes + ",");
    }
}
