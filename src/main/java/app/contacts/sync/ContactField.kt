/*
 * Models a contact's data entries as a sealed hierarchy, so a when over ContactField covers every
 * kind. Each entry exposes its data row id and the text it shows. Phone, email and address entries
 * also carry a ContactLabel. labelText turns that label into words through the matching
 * CommonDataKinds getTypeLabel, so each kind keeps its own label table.
 */
package app.contacts.sync

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds
import app.contacts.ContactLabel

/** One entry of a contact: the id of its data row and its text. */
sealed class ContactField {
    abstract val id: Long

    /** The text that is shown and searched. */
    abstract fun text(): String
}

/** An entry with a type label: phone, email or postal address. */
interface LabeledContactField {
    val label: ContactLabel?

    /** The platform's name of the label's type, or its own text for a custom one; empty without a label. */
    fun labelText(context: Context): String
}

/**
 * For example, given "Ann", middle " " and family "Lee" give "Ann Lee". All three null or blank
 * give an empty string.
 */
data class StructuredName(
    override val id: Long,
    @JvmField val givenName: String?,
    @JvmField val middleName: String?,
    @JvmField val familyName: String?,
) : ContactField() {
    /** The non-blank name parts joined by spaces. */
    val displayName: String
        get() = listOfNotNull(givenName, middleName, familyName).filter { it.isNotBlank() }.joinToString(" ")

    override fun text() = displayName
}

/** A phone number entry (value as the number-separators setting shows it). */
data class PhoneEntry(
    override val id: Long,
    @JvmField val value: String,
    override val label: ContactLabel?,
) : ContactField(), LabeledContactField {
    override fun text() = value

    override fun labelText(context: Context) =
        label?.let { CommonDataKinds.Phone.getTypeLabel(context.resources, it.type, it.text).toString() }.orEmpty()
}

data class EmailEntry(
    override val id: Long,
    @JvmField val value: String,
    override val label: ContactLabel?,
) : ContactField(), LabeledContactField {
    override fun text() = value

    /**
     * Works like PhoneEntry but uses Email's label table, so an email type maps to email wording.
     */
    override fun labelText(context: Context) =
        label?.let { CommonDataKinds.Email.getTypeLabel(context.resources, it.type, it.text).toString() }.orEmpty()
}

data class AddressEntry(
    override val id: Long,
    @JvmField val value: String,
    override val label: ContactLabel?,
) : ContactField(), LabeledContactField {
    override fun text() = value

    override fun labelText(context: Context) =
        label?.let { CommonDataKinds.StructuredPostal.getTypeLabel(context.resources, it.type, it.text).toString() }.orEmpty()
}

/**
 * Unlike the labeled entries, this constructor takes value before id, so positional calls must
 * keep that order. The same holds for NoteEntry and UrlEntry.
 */
data class OrganizationEntry(@JvmField val value: String, override val id: Long) : ContactField() {
    override fun text() = value
}

data class NoteEntry(@JvmField val value: String, override val id: Long) : ContactField() {
    override fun text() = value
}

data class UrlEntry(@JvmField val value: String, override val id: Long) : ContactField() {
    override fun text() = value
}
