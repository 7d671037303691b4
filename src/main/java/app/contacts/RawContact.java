/*
 * Groups the loaded rows of one contact into a single parcelable value: the required contact row,
 * an optional name, company and note, and lists of phones, emails, addresses and websites.
 * writeToParcel writes the contact first. It then writes each optional row as a 0 or 1 flag plus
 * its fields, and each list as a count followed by its items. CREATOR reads the same sequence back
 * in the same order, so the two must stay in step. equals and hashCode compare all eight fields.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class RawContact implements Parcelable {
    /**
     * The read order must match writeToParcel exactly: contact, name, phones, emails, addresses,
     * company, note, websites. Optional rows and lists use their flag or count prefixes.
     */
    public static final Parcelable.Creator<RawContact> CREATOR = new ParcelCreator<>(RawContact.class, in -> new RawContact(
            ContactRow.CREATOR.createFromParcel(in),
            ParcelCreator.readOptional(in, NameRow.CREATOR),
            ParcelCreator.readList(in, PhoneRow.CREATOR),
            ParcelCreator.readList(in, EmailRow.CREATOR),
            ParcelCreator.readList(in, AddressRow.CREATOR),
            ParcelCreator.readOptional(in, CompanyRow.CREATOR),
            ParcelCreator.readOptional(in, NoteRow.CREATOR),
            ParcelCreator.readList(in, WebsiteRow.CREATOR)));

    /**
     * The only field checked non-null at construction.
     */
    public final ContactRow contact;

    public final NameRow name;

    /**
     * The four list fields have their size and hashCode called with no null check, so each must be
     * a non-null list, empty when the contact has none.
     */
    public final List phones;

    public final List emails;

    public final List addresses;

    public final CompanyRow company;

    public final NoteRow note;

    public final List websites;

    public RawContact(ContactRow contactRow, NameRow nameRow, List<PhoneRow> phones, List<EmailRow> emails, List<AddressRow> addresses, CompanyRow companyRow, NoteRow noteRow, List<WebsiteRow> websites) {
        // Only contact is checked here; the other rows may be null, and the lists are stored as
        // given.
        Intrinsics.checkNotNullParameter(contactRow, "contact");
        this.contact = contactRow;
        this.name = nameRow;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.company = companyRow;
        this.note = noteRow;
        this.websites = websites;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawContact)) {
            return false;
        }
        RawContact rawContact = (RawContact) obj;
        // Compares the fields in declaration order; the lists are compared with their own equals,
        // so both element order and contents must match.
        if (!Intrinsics.areEqual(this.contact, rawContact.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, rawContact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, rawContact.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, rawContact.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, rawContact.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, rawContact.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, rawContact.note)) {
            return false;
        }
        return Intrinsics.areEqual(this.websites, rawContact.websites);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, in which a null name, company or note adds 0.
        // For example, with a null name the value after the contact step is contact.hashCode() *
        // 31 + 0, which is then multiplied by 31 before the phones hash is added.
        int hashCode = this.contact.hashCode() * 31;
        NameRow nameRow = this.name;
        int hashCode2 = (this.phones.hashCode() + ((hashCode + (nameRow == null ? 0 : nameRow.hashCode())) * 31)) * 31;
        int hashCode3 = (this.addresses.hashCode() + ((this.emails.hashCode() + hashCode2) * 31)) * 31;
        CompanyRow companyRow = this.company;
        int hashCode4 = (hashCode3 + (companyRow == null ? 0 : companyRow.hashCode())) * 31;
        NoteRow noteRow = this.note;
        return this.websites.hashCode() + ((hashCode4 + (noteRow != null ? noteRow.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Relies on each row's and list's own toString; a null optional row prints as null.
        return "RawContact(contact=" + this.contact + ", name=" + this.name + ", phones=" + this.phones + ", emails=" + this.emails + ", addresses=" + this.addresses + ", company=" + this.company + ", note=" + this.note + ", websites=" + this.websites + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The contact is written first with no flag, since it is required.
        this.contact.writeToParcel(parcel, flags);
        NameRow nameRow = this.name;
        // Writes 0 for a missing name, or 1 followed by the name's fields.
        if (nameRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            nameRow.writeToParcel(parcel, flags);
        }
        List phoneList = this.phones;
        // Each list starts with its size, then its items in list order; for example, two phones
        // write 2 followed by two PhoneRow records.
        parcel.writeInt(phoneList.size());
        Iterator phoneIterator = phoneList.iterator();
        while (phoneIterator.hasNext()) {
            ((PhoneRow) phoneIterator.next()).writeToParcel(parcel, flags);
        }
        List emailList = this.emails;
        parcel.writeInt(emailList.size());
        Iterator emailIterator = emailList.iterator();
        while (emailIterator.hasNext()) {
            ((EmailRow) emailIterator.next()).writeToParcel(parcel, flags);
        }
        List addressList = this.addresses;
        parcel.writeInt(addressList.size());
        Iterator addressIterator = addressList.iterator();
        while (addressIterator.hasNext()) {
            ((AddressRow) addressIterator.next()).writeToParcel(parcel, flags);
        }
        // Company and note use the same 0 or 1 presence flag as the name.
        CompanyRow companyRow = this.company;
        if (companyRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            companyRow.writeToParcel(parcel, flags);
        }
        NoteRow noteRow = this.note;
        if (noteRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            noteRow.writeToParcel(parcel, flags);
        }
        List websiteList = this.websites;
        // Websites come last in the layout, with their count first.
        parcel.writeInt(websiteList.size());
        Iterator websiteIterator = websiteList.iterator();
        while (websiteIterator.hasNext()) {
            ((WebsiteRow) websiteIterator.next()).writeToParcel(parcel, flags);
        }
    }
}
