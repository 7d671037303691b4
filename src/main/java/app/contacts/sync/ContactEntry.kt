package app.contacts.sync

/**
 * One contact as the screens show it: its lookup key, structured name, data entries and photo
 * thumbnail URI.
 */
data class ContactEntry(
    @JvmField val id: String,
    @JvmField val structuredName: StructuredName?,
    @JvmField val phones: List<PhoneEntry>,
    @JvmField val emails: List<EmailEntry>,
    @JvmField val addresses: List<AddressEntry>,
    @JvmField val organization: OrganizationEntry?,
    @JvmField val note: NoteEntry?,
    @JvmField val urls: List<UrlEntry>,
    @JvmField val imageUri: String?,
) {
    /** All entries, the structured name first. */
    val fields: List<ContactField> =
        listOfNotNull(structuredName) + phones + emails + addresses + listOfNotNull(organization, note) + urls
}
