/*
 * Turns a Result holding a list into a new Result. Variant 0 maps raw contact rows to ContactEntry
 * objects, and any other variant filters a list of ContactEntry objects. The instance given to a
 * flow combine acts as a Function3: each invoke builds a fresh instance, stores the result and the
 * boolean flag on it, and runs invokeSuspend directly. A null input yields null, and a Failure is
 * returned unchanged.
 */
package app.contacts.sync;

import app.contacts.AddressRow;
import app.contacts.CompanyRow;
import app.contacts.EmailRow;
import app.contacts.NameRow;
import app.contacts.NoteRow;
import app.contacts.PhoneRow;
import app.contacts.ResultValues;
import app.contacts.RawContact;
import app.contacts.WebsiteRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactSnapshotMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs. A null value makes invokeSuspend return null.
     */
    public Result input;
    /**
     * In variant 0 this picks digit-only phone numbers over formatted ones. In the other variant
     * it keeps entries that have only a structured name.
     */
    public boolean flag;
    /**
     * 0 selects mapping, and any other value selects filtering. create copies this choice into
     * each new instance.
     */
    public final int variant;

    public ContactSnapshotMapper(int variant, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        switch (this.variant) {
            case 0: {
                // create passes Unit here, so this only throws when a real Failure is resumed.
                ResultKt.throwOnFailure(previousResult);
                Result input = this.input;
                boolean flag = this.flag;
                if (input == null) {
                    return null;
                }
                Object value = ResultValues.unbox(input);
                if (!(value instanceof Failure)) {
                    Iterable<RawContact> raws = (Iterable) (List) value;
                    ArrayList contactsWithoutName = new ArrayList();
                    ArrayList contactsWithName = new ArrayList();
                    // Each row goes to exactly one list, and the original order within each group
                    // is kept.
                    for (RawContact rawContact : raws) {
                        if (rawContact.name != null) {
                            contactsWithName.add(rawContact);
                        } else {
                            contactsWithoutName.add(rawContact);
                        }
                    }
                    // Contacts without a structured name come first.
                    ArrayList sortedContacts = (ArrayList) CollectionsKt.plus(contactsWithoutName, contactsWithName);
                    // The list is presized to the sorted list's size, or 10 for a non-Collection.
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedContacts, 10));
                    for (RawContact raw : (ArrayList<RawContact>) sortedContacts) {
                        String id = raw.contact.contactKey;
                        NameRow nameRow = raw.name;
                        StructuredName structuredName = nameRow != null ? new StructuredName(nameRow.rowId, nameRow.firstName, nameRow.middleName, nameRow.lastName) : null;
                        Iterable phones = raw.phones;
                        // Phones are deduplicated by formatted number, keeping the first row. Two
                        // rows whose formatted numbers match keep only the first, even when their
                        // labels differ.
                        HashSet seenNumbers = new HashSet();
                        ArrayList distinctPhones = new ArrayList();
                        for (Object element : phones) {
                            PhoneRow phone = (PhoneRow) element;
                            if (seenNumbers.add(phone.number.formatted.getValue())) {
                                distinctPhones.add(element);
                            }
                        }
                        ArrayList phoneEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctPhones, 10));
                        for (PhoneRow phone : (ArrayList<PhoneRow>) distinctPhones) {
                            // Duplicates were removed by formatted number even when the flag puts
                            // digits into the entry.
                            phoneEntries.add(new PhoneEntry(phone.id, (String) (flag ? phone.number.digits.getValue() : phone.number.formatted.getValue()), phone.label));
                        }
                        Iterable emails = raw.emails;
                        ArrayList emailEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(emails, 10));
                        for (EmailRow email : (Iterable<EmailRow>) emails) {
                            emailEntries.add(new EmailEntry(email.rowId, email.address, email.label));
                        }
                        Iterable addresses = raw.addresses;
                        ArrayList addressEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                        for (AddressRow address : (Iterable<AddressRow>) addresses) {
                            addressEntries.add(new AddressEntry(address.rowId, address.address, address.label));
                        }
                        CompanyRow companyRow = raw.company;
                        // A contact with no company or note row gets a null entry for it, not an
                        // empty one.
                        OrganizationEntry organizationEntry = companyRow != null ? new OrganizationEntry(companyRow.companyName, companyRow.rowId) : null;
                        NoteRow noteRow = raw.note;
                        NoteEntry noteEntry = noteRow != null ? new NoteEntry(noteRow.text, noteRow.id) : null;
                        Iterable websites = raw.websites;
                        ArrayList urlEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(websites, 10));
                        for (WebsiteRow website : (Iterable<WebsiteRow>) websites) {
                            urlEntries.add(new UrlEntry(website.url, website.id));
                        }
                        String imageUri = raw.contact.imageUri;
                        // The id comes from the contact key, so each entry keeps the order of
                        // sortedContacts.
                        entries.add(new ContactEntry(id, structuredName, phoneEntries, emailEntries, addressEntries, organizationEntry, noteEntry, urlEntries, imageUri));
                    }
                    value = entries;
                }
                return value instanceof Failure ? input : ResultValues.success(value);
            }
            default: {
                ResultKt.throwOnFailure(previousResult);
                Result input = this.input;
                boolean flag = this.flag;
                if (input == null) {
                    return null;
                }
                Object value = ResultValues.unbox(input);
                if (!(value instanceof Failure)) {
                    // Filtering variant: the input list is expected to hold ContactEntry objects.
                    Iterable entries = (Iterable) (List) value;
                    ArrayList filtered = new ArrayList();
                    for (Object element : entries) {
                        ContactEntry entry = (ContactEntry) element;
                        Iterable fields = entry.getFields();
                        // Keeps entries with any field other than a structured name,
                        // or with a structured name when the flag is set.
                        boolean hasOtherField = false;
                        // An empty Collection skips the scan, so hasOtherField stays false.
                        // Example: an entry whose only field is its StructuredName, with the flag
                        // false, is dropped.
                        if (!(fields instanceof Collection) || !((Collection) fields).isEmpty()) {
                            Iterator iterator = fields.iterator();
                            while (iterator.hasNext()) {
                                if (!(((ContactField) iterator.next()) instanceof StructuredName)) {
                                    hasOtherField = true;
                                    break;
                                }
                            }
                        }
                        // With the flag true, an entry whose only field is a structured name still
                        // passes.
                        if (hasOtherField || (flag && entry.structuredName != null)) {
                            filtered.add(element);
                        }
                    }
                    value = filtered;
                }
                return value instanceof Failure ? input : ResultValues.success(value);
            }
        }
    }

    @Override
    public final Object invoke(Object result, Object flag, Object continuation) {
        switch (this.variant) {
            case 0:
                return create((Result) result, ((Boolean) flag).booleanValue(), (Continuation) continuation);
            default:
                return create((Result) result, ((Boolean) flag).booleanValue(), (Continuation) continuation);
        }
    }

    /**
     * A new instance per call keeps input and flag apart from the instance held by combine.
     * invokeSuspend is called with Unit right away, and its return value is cast to Result.
     */
    public final Result create(Result result, boolean flag, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ContactSnapshotMapper mapper = new ContactSnapshotMapper(0, continuation);
                mapper.input = result;
                mapper.flag = flag;
                return (Result) mapper.invokeSuspend(unit);
            }
            default: {
                ContactSnapshotMapper mapper = new ContactSnapshotMapper(1, continuation);
                mapper.input = result;
                mapper.flag = flag;
                return (Result) mapper.invokeSuspend(unit);
            }
        }
    }
}
