/*
 * Bundles every kind of contact row (summaries, names, phones, emails, addresses, companies, notes
 * and websites) into one immutable Parcelable snapshot. Each category is a list; the constructor
 * throws on a null list but accepts an empty one. withPhones returns a snapshot that reuses every
 * other list of the source and puts in a new phone list. writeToParcel writes the eight lists in a
 * fixed order, each as a count followed by its rows, and CREATOR reads them back in that same
 * order through ParcelCreator.readList.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class ContactsSnapshot implements Parcelable {
    /**
     * These eight readList calls must stay in the same order as the blocks in writeToParcel. A
     * mismatch would hand one category's data to another category's creator.
     */
    public static final Parcelable.Creator<ContactsSnapshot> CREATOR = new ParcelCreator<>(ContactsSnapshot.class, in -> new ContactsSnapshot(
            ParcelCreator.readList(in, ContactRow.CREATOR),
            ParcelCreator.readList(in, NameRow.CREATOR),
            ParcelCreator.readList(in, PhoneRow.CREATOR),
            ParcelCreator.readList(in, EmailRow.CREATOR),
            ParcelCreator.readList(in, AddressRow.CREATOR),
            ParcelCreator.readList(in, CompanyRow.CREATOR),
            ParcelCreator.readList(in, NoteRow.CREATOR),
            ParcelCreator.readList(in, WebsiteRow.CREATOR)));
    public final List<AddressRow> addresses;
    public final List<CompanyRow> companies;
    public final List<ContactRow> contacts;
    public final List<EmailRow> emails;
    public final List<NameRow> names;
    public final List<NoteRow> notes;
    public final List<PhoneRow> phones;
    public final List<WebsiteRow> websites;

    /**
     * The lists are kept by reference. The raw List parameters accept any element type, but
     * writeToParcel casts each element to its row class, so a list holding another type fails with
     * ClassCastException when parcelled.
     */
    public ContactsSnapshot(List contacts, List names, List phones, List emails, List addresses, List companies, List notes, List websites) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(emails, "emails");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(companies, "companies");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(websites, "websites");
        this.contacts = contacts;
        this.names = names;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.companies = companies;
        this.notes = notes;
        this.websites = websites;
    }

    /**
     * Checks each reused list for null; the new phone list is checked by the constructor. Example:
     * a snapshot with 3 contacts and 2 phones, given a list of 5 phones, yields the same 3
     * contacts with 5 phones and the other six lists unchanged.
     */
    public static ContactsSnapshot withPhones(ContactsSnapshot contactsSnapshot, ArrayList phones) {
        List<ContactRow> contacts = contactsSnapshot.contacts;
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        List<NameRow> names = contactsSnapshot.names;
        Intrinsics.checkNotNullParameter(names, "names");
        List<EmailRow> emails = contactsSnapshot.emails;
        Intrinsics.checkNotNullParameter(emails, "emails");
        List<AddressRow> addresses = contactsSnapshot.addresses;
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        List<CompanyRow> companies = contactsSnapshot.companies;
        Intrinsics.checkNotNullParameter(companies, "companies");
        List<NoteRow> notes = contactsSnapshot.notes;
        Intrinsics.checkNotNullParameter(notes, "notes");
        List<WebsiteRow> websites = contactsSnapshot.websites;
        Intrinsics.checkNotNullParameter(websites, "websites");
        return new ContactsSnapshot(contacts, names, phones, emails, addresses, companies, notes, websites);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsSnapshot)) {
            return false;
        }
        ContactsSnapshot contactsSnapshot = (ContactsSnapshot) obj;
        return Intrinsics.areEqual(this.contacts, contactsSnapshot.contacts) && Intrinsics.areEqual(this.names, contactsSnapshot.names) && Intrinsics.areEqual(this.phones, contactsSnapshot.phones) && Intrinsics.areEqual(this.emails, contactsSnapshot.emails) && Intrinsics.areEqual(this.addresses, contactsSnapshot.addresses) && Intrinsics.areEqual(this.companies, contactsSnapshot.companies) && Intrinsics.areEqual(this.notes, contactsSnapshot.notes) && Intrinsics.areEqual(this.websites, contactsSnapshot.websites);
    }

    /**
     * A 31-multiplier chain over the lists in constructor order. Equality compares the lists by
     * content, so snapshots built from equal rows hash alike even when the list instances differ.
     */
    public int hashCode() {
        int hash = this.contacts.hashCode() * 31;
        int hash1 = (this.names.hashCode() + hash) * 31;
        int hash2 = (this.phones.hashCode() + hash1) * 31;
        int hash3 = (this.emails.hashCode() + hash2) * 31;
        int hash4 = (this.addresses.hashCode() + hash3) * 31;
        int hash5 = (this.companies.hashCode() + hash4) * 31;
        int hash6 = (this.notes.hashCode() + hash5) * 31;
        return this.websites.hashCode() + hash6;
    }

    public String toString() {
        return "ContactsSnapshot(contacts=" + this.contacts + ", names=" + this.names + ", phones=" + this.phones + ", emails=" + this.emails + ", addresses=" + this.addresses + ", companies=" + this.companies + ", notes=" + this.notes + ", websites=" + this.websites + ")";
    }

    /**
     * Each block writes the list size first so the reader knows how many rows belong to that
     * category; an empty list writes only 0. Each row writes its own fields, so the row classes
     * decide the bytes between counts.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List contacts = this.contacts;
        // Example: two contacts produce the int 2 and then two ContactRow records before the names
        // count begins.
        parcel.writeInt(contacts.size());
        Iterator contactIterator = contacts.iterator();
        while (contactIterator.hasNext()) {
            ((ContactRow) contactIterator.next()).writeToParcel(parcel, flags);
        }
        List names = this.names;
        parcel.writeInt(names.size());
        Iterator nameIterator = names.iterator();
        while (nameIterator.hasNext()) {
            ((NameRow) nameIterator.next()).writeToParcel(parcel, flags);
        }
        List phones = this.phones;
        parcel.writeInt(phones.size());
        Iterator phoneIterator = phones.iterator();
        while (phoneIterator.hasNext()) {
            ((PhoneRow) phoneIterator.next()).writeToParcel(parcel, flags);
        }
        List emails = this.emails;
        parcel.writeInt(emails.size());
        Iterator emailIterator = emails.iterator();
        while (emailIterator.hasNext()) {
            ((EmailRow) emailIterator.next()).writeToParcel(parcel, flags);
        }
        List addresses = this.addresses;
        parcel.writeInt(addresses.size());
        Iterator addressIterator = addresses.iterator();
        while (addressIterator.hasNext()) {
            ((AddressRow) addressIterator.next()).writeToParcel(parcel, flags);
        }
        List companies = this.companies;
        parcel.writeInt(companies.size());
        Iterator companyIterator = companies.iterator();
        while (companyIterator.hasNext()) {
            ((CompanyRow) companyIterator.next()).writeToParcel(parcel, flags);
        }
        List notes = this.notes;
        parcel.writeInt(notes.size());
        Iterator noteIterator = notes.iterator();
        while (noteIterator.hasNext()) {
            ((NoteRow) noteIterator.next()).writeToParcel(parcel, flags);
        }
        // Websites come last, matching the final readList in CREATOR.
        List websites = this.websites;
        parcel.writeInt(websites.size());
        Iterator websiteIterator = websites.iterator();
        while (websiteIterator.hasNext()) {
            ((WebsiteRow) websiteIterator.next()).writeToParcel(parcel, flags);
        }
    }
}
