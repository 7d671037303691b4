/*
 * Immutable value holding one required flag and six nullable Boolean flags. equals, hashCode and
 * toString each cover all seven fields, and they treat a null flag as distinct from FALSE.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionMenu {
    /**
     * contacts is a primitive and so always true or false. The other six can also be null, which
     * gives each of them three states.
     */
    public final boolean contacts;
    public final Boolean phones;
    public final Boolean emails;
    public final Boolean addresses;
    public final Boolean companies;
    public final Boolean notes;
    public final Boolean websites;

    public SelectionMenu(boolean contacts,
                         Boolean phones,
                         Boolean emails,
                         Boolean addresses,
                         Boolean companies,
                         Boolean notes,
                         Boolean websites) {
        this.contacts = contacts;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.companies = companies;
        this.notes = notes;
        this.websites = websites;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionMenu)) return false;
        SelectionMenu m = (SelectionMenu) other;
        // Intrinsics.areEqual treats two nulls as equal but null and FALSE as unequal, so an unset
        // flag never equals an explicit false.
        return this.contacts == m.contacts
                && Intrinsics.areEqual(this.phones, m.phones)
                && Intrinsics.areEqual(this.emails, m.emails)
                && Intrinsics.areEqual(this.addresses, m.addresses)
                && Intrinsics.areEqual(this.companies, m.companies)
                && Intrinsics.areEqual(this.notes, m.notes)
                && Intrinsics.areEqual(this.websites, m.websites);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so contacts
        // hashes the same way as the boxed fields.
        int result = this.contacts ? 1231 : 1237;
        result = result * 31;

        Boolean value = this.phones;
        // A null flag contributes 0, so it hashes differently from FALSE, which contributes 1237.
        int j = value == null ? 0 : value.hashCode();
        // Multiplying by 31 after each field makes the hash depend on field order. For example,
        // contacts true and phones TRUE give 1231 * 31 = 38161, plus 1231 = 39392, times 31 =
        // 1221152. Later steps overflow and wrap silently.
        result = (result + j) * 31;

        value = this.emails;
        j = value == null ? 0 : value.hashCode();
        result = (result + j) * 31;

        value = this.addresses;
        j = value == null ? 0 : value.hashCode();
        result = (result + j) * 31;

        value = this.companies;
        j = value == null ? 0 : value.hashCode();
        result = (result + j) * 31;

        value = this.notes;
        j = value == null ? 0 : value.hashCode();
        result = (result + j) * 31;

        value = this.websites;
        j = value == null ? 0 : value.hashCode();
        // The last field is added without a trailing multiply, which ends the chain.
        return result + j;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append writes "null" for a null Boolean, so an unset flag is visible in
        // the output.
        sb.append("SelectionMenu(contacts=");
        sb.append(this.contacts);
        sb.append(", phones=");
        sb.append(this.phones);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", addresses=");
        sb.append(this.addresses);
        sb.append(", companies=");
        sb.append(this.companies);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", websites=");
        sb.append(this.websites);
        sb.append(')');
        return sb.toString();
    }
}
