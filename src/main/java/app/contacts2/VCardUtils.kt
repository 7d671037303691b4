/*
 * Turns contact entries into text for export, as vCard property lines and as comma-separated
 * cells. filterByDataIds first narrows contacts to the chosen data rows. buildPropertyLine and
 * buildItemLines then render each field through formatValue, escape and foldLines, in that order,
 * so escaping happens before lines are folded. The CSV helpers map label codes to names, pick
 * values by type or position, and pass them through quote. appendField joins name-value lines into
 * a builder the caller shares, while Ref.BooleanRef flags carry state from one call to the next.
 */
package app.contacts2

import app.contacts.ContactLabel
import app.contacts.sync.AddressEntry
import app.contacts.sync.ContactEntry
import app.contacts.sync.ContactField
import app.contacts.sync.PhoneEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.NoteEntry
import app.contacts.sync.OrganizationEntry
import app.contacts.sync.UrlEntry
import kotlin.jvm.internal.Ref

object VCardUtils {
    /**
     * Names in the same order as the codes 1 to 20 in getPhoneTypeLabel; used to give custom label
     * text a standard spelling.
     */
    private val phoneTypeLabels = listOf(
        "Home", "Mobile", "Work", "Work Fax", "Home Fax", "Pager", "Other",
        "Callback", "Car", "Company Main", "ISDN", "Main", "Other Fax", "Radio", "Telex", "TTY TDD",
        "Work Mobile", "Work Pager", "Assistant", "MMS"
    )

    @JvmStatic
    fun ContactLabel.getLabelName(): String? {
        val t = text
        // A case-insensitive match returns the list's spelling, so "mobile" becomes "Mobile"; text
        // with no match comes back unchanged, and null stays null.
        return phoneTypeLabels.firstOrNull {
            t != null && it.equals(t, true)
        } ?: text
    }

    @JvmStatic
    fun filterByDataIds(
        entries: List<ContactEntry>,
        dataIds: Set<Long>
    ): ArrayList<ContactEntry>
    {
        // First pass keeps only contacts that have at least one field whose id is in dataIds.
        val filtered = ArrayList<ContactEntry>().apply {
            entries.forEach { item ->
                var hasSelectedData = false
                item.fields.forEach { field ->
                    if (dataIds.contains(field.id)) {
                        hasSelectedData = true
                        // This ends only the current lambda call, so the loop keeps running; once
                        // set, the flag stays true.
                        return@forEach
                    }
                }
                if (hasSelectedData) {
                    add(item)
                }
            }
        }

        // Second pass copies each kept contact with only its selected fields. Name, id and image
        // are always carried over.
        return ArrayList<ContactEntry>(filtered.size).apply {
            filtered.forEach { contact ->
                add(ContactEntry(
                    id = contact.id,
                    structuredName = contact.structuredName,
                    organization = contact.organization?.takeIf { dataIds.contains(it.id) },
                    phones = contact.phones.filter { dataIds.contains(it.id) },
                    emails = contact.emails.filter { dataIds.contains(it.id) },
                    addresses = contact.addresses.filter { dataIds.contains(it.id) },
                    note = contact.note?.takeIf { dataIds.contains(it.id) },
                    urls = contact.urls.filter { dataIds.contains(it.id) },
                    imageUri = contact.imageUri
                ))
            }
        }
    }

    @JvmStatic
    fun buildPropertyLine(
        data: ContactField,
        property: String,
        group: String?
    ): StringBuilder {
        return StringBuilder().apply {
            // The property name, followed by the group text after a separator character when a
            // group is given.
            val name = buildString {
                append(property)
                group?.let { g ->
                    append(Character.toChars(59)[0])
                    append(g)
                }
            }
            append(foldLines("$name:${data.formatValue()}"))
            append('\n')
        }
    }

    @JvmStatic
    fun buildItemLines(
        data: ContactField,
        itemIndex: Int,
        property: String,
        label: String?
    ): StringBuilder {
        return StringBuilder().apply {
            // The itemN prefix ties the value line to the X-ABLabel line that follows it.
            append(foldLines("item$itemIndex.$property:${data.formatValue()}"))
            append('\n')
            if (label != null) {
                append(foldLines("item$itemIndex.X-ABLabel:${label.escape()}"))
                append('\n')
            } else {
                // With no label, an X-ABLabel line is still written, with an empty value; it is
                // short, so it is not folded.
                append("item$itemIndex.X-ABLabel:")
                append('\n')
            }
        }
    }

    fun ContactField.formatValue(): String {
        // Takes the value from whichever entry type this is; NoteEntry is the last case.
        val value = (this as? PhoneEntry)?.value
            ?: (this as? EmailEntry)?.value
            ?: (this as? AddressEntry)?.value
            ?: (this as? OrganizationEntry)?.value
            ?: (this as? UrlEntry)?.value
            ?: (this as NoteEntry).value
        return when (this) {
            is AddressEntry -> ";" + value.escape() + ";;;;;"
            else -> value.escape()
        }
    }

    @JvmStatic
    fun String.escape(): String =
        replace("\\", "\\\\", true)
            .replace(",", "\\,", true)
            .replace(";", "\\;", true)
            .replace(":", "\\:", true)
            .replace("\"", "\\\"", true)
            .replace("\n", "\\n", true)

    /**
     * Splits the text every 75 characters with a newline and the space that marks a continuation line.
     * For 160 characters the breaks go at 75 and 152, giving lines of 75, 1+75 and 1+10. For exactly 150 characters only one break is
     * made, so there is no empty last line.
     */
    @JvmStatic
    fun foldLines(s: String): String {
        var out = s
        val breakCount = s.length / 75
        if (breakCount > 0) {
            // When the length is an exact multiple of 75, the last break is dropped, so no empty
            // continuation line is left.
            val maxLine = if (s.length % 75 == 0) {
                breakCount - 1
            } else {
                breakCount
            }
            for (i in 1..maxLine) {
                // Each break already inserted shifts the following ones by two characters
                val index = i * 75 + 2 * (i - 1)
                out = StringBuilder().append(out, 0, index).append("\n ").append(out, index, out.length).toString()
            }
        }
        return out
    }

    @JvmStatic
    fun getAddressTypeLabel(address: AddressEntry): String {
        // Codes 1 to 3 get fixed names. Any other code uses the custom label text, or an empty
        // string when there is no label.
        return when (address.label?.type) {
            1 -> "Home"
            2 -> "Work"
            3 -> "Other"
            else -> address.label?.getLabelName().orEmpty()
        }
    }

    fun findAddressValueByType(type: String, list: List<AddressEntry>): String {
        // Returns the first address whose label name equals type, as a quoted cell with its comma.
        // With no match, it returns a lone comma, which is an empty cell.
        return list.firstOrNull { address ->
            getAddressTypeLabel(address) == type
        }?.value?.let { v ->
            quote(v + ",")
        } ?: ","
    }

    fun getValueAt(index: Int, list: List<EmailEntry>): String {
        return when {
            // An index past the end of the list gives an empty cell, ",".
            list.size >= index + 1 -> {
                quote(list[index].value + ",")
            }
            else -> ","
        }
    }

    fun formatOptionalField(value: String): String {
        // Blank or whitespace-only text becomes an empty cell.
        return value.takeIf {
            it.isNotBlank()
        }?.let {
            quote(it + ",")
        } ?: ","
    }

    /**
     * Expects s to end with its separator comma. It is quoted when it holds a newline or a comma
     * besides that one, or a double quote (then doubled), with the quote closed before the final comma: a,b, becomes "a,b",
     */
    fun quote(s: String): String {
        // Two commas are needed to trigger quoting, because the trailing separator always counts
        // as one.
        return if (s.contains("\n") || s.count { it == ',' } >= 2 || s.contains("\"")) {
            buildString {
                append("\"")
                // Drops the trailing comma, then doubles inner quotes: say"hi", becomes
                // "say""hi"",
                append(s.take(s.length.minus(1).coerceAtLeast(0)).replace("\"", "\"\""))
                append("\",")
            }
        } else {
            s
        }
    }

    fun appendField(
        nonEmpty: Ref.BooleanRef,
        isFirstOptionalItem: Ref.BooleanRef,
        tracker: FieldTracker,
        builder: StringBuilder,
        name: String,
        value: String
    ) {
        // Before the first optional item, and only once the output is non-empty, a separator line
        // "\n," is written and counted as its own field.
        if (nonEmpty.element && isFirstOptionalItem.element) {
            tracker.onField()
            builder.append("\n,")
        }
        // onField is called once for each line written, including the separator line.
        tracker.onField()
        // A newline goes before the line only when the builder already holds text, so the output
        // has no leading blank line.
        if (builder.isNotEmpty()) {
            builder.append('\n')
        }
        builder.append("$name: $value,")
        // Cleared so the separator line is written at most once for each pair of flags.
        isFirstOptionalItem.element = false
    }

    fun findPhoneValueByType(type: String, list: List<PhoneEntry>): String {
        return list.firstOrNull { d ->
            getPhoneTypeLabel(d) == type
        }?.value?.let { v ->
            quote(v + ",")
        } ?: ","
    }

    @JvmStatic
    fun getPhoneTypeLabel(phone: PhoneEntry): String {
        // Codes 1 to 20 match phoneTypeLabels. Any other code falls back to the custom label,
        // normalized by getLabelName, or to an empty string.
        return when (phone.label?.type) {
            1 -> "Home"
            2 -> "Mobile"
            3 -> "Work"
            4 -> "Work Fax"
            5 -> "Home Fax"
            6 -> "Pager"
            7 -> "Other"
            8 -> "Callback"
            9 -> "Car"
            10 -> "Company Main"
            11 -> "ISDN"
            12 -> "Main"
            13 -> "Other Fax"
            14 -> "Radio"
            15 -> "Telex"
            16 -> "TTY TDD"
            17 -> "Work Mobile"
            18 -> "Work Pager"
            19 -> "Assistant"
            20 -> "MMS"
            else -> phone.label?.getLabelName().orEmpty()
        }
    }
}
