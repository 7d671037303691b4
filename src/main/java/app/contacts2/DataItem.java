package app.contacts2;

import java.util.List;

/**
 * One data row under a contact. Equality and hashCode cover all five fields, including selected
 * and isHeader.
 */
public final class DataItem {
    public final t9.j_2 data;
    public final t9.a_2 contact;
    public final boolean selected;
    public final List searchHighlights;
    public final boolean isHeader;

    public DataItem(final t9.j_2 data, final t9.a_2 contact, final boolean selected, final List searchHighlights, final boolean isHeader) {
        this.data = data;
        this.contact = contact;
        this.selected = selected;
        this.searchHighlights = searchHighlights;
        this.isHeader = isHeader;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataItem)) {
            return false;
        }
        DataItem dataItem = (DataItem) o;
        t9.j_2 otherData = dataItem.data;
        if (!h6.c_2.f(this.data, otherData)) {
            return false;
        }
        if (!h6.c_2.f(this.contact, dataItem.contact)) {
            return false;
        }
        if (this.selected != dataItem.selected) {
            return false;
        }
        if (!h6.c_2.f(this.searchHighlights, dataItem.searchHighlights)) {
            return false;
        }
        return this.isHeader == dataItem.isHeader;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false. Data, contact and
        // searchHighlights must be non-null or this throws.
        int i = ((this.contact.hashCode() + this.data.hashCode() * 31) * 31 + (this.selected ? 1231 : 1237)) * 31;
        return (this.searchHighlights.hashCode() + i) * 31 + (this.isHeader ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DataItem(data=" + this.data + ", contact=" + this.contact + ", selected=" + this.selected + ", searchHighlights=" + this.searchHighlights + ", isHeader=" + this.isHeader + ")";
    }
}
