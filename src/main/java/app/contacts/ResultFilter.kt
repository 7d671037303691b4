package app.contacts

import kotlinx.coroutines.flow.FlowCollector

internal class ResultFilter(
    private val upstream: FlowCollector<Result<List<RawContact>>?>,
    private val distinctOnly: Boolean,
    private val accountTypes: Set<String>?,
) : FlowCollector<Result<ContactsSnapshot>?> {
    /**
     * A null value stays null and a failure stays a failure; only a success is rebuilt.
     */
    override suspend fun emit(value: Result<ContactsSnapshot>?) {
        val details = value?.map { snapshot0 ->
            var snapshot = snapshot0
            // Keeps the first phone row for each contact key and formatted number pair and keeps row
            // order; three rows sharing both become one.
            if (distinctOnly) {
                // Keep one phone row per contact and formatted number.
                val seen = HashSet<Pair<String, String>>()
                val rows = snapshot.phones.filter { row -> seen.add(row.contactKey to row.number.formatted.value) }
                snapshot = ContactsSnapshot.withPhones(snapshot, ArrayList(rows))
            }

            // A null or empty key set leaves the type filter off. This runs after deduplication,
            // so if the kept row's account type is missing from accountTypes, that name has no phone row.
            if (!accountTypes.isNullOrEmpty()) {
                snapshot = ContactsSnapshot.withPhones(snapshot, ArrayList(snapshot.phones.filter { row -> row.account in accountTypes }))
            }

            // Grouping once makes each per-contact lookup a map read.
            val namesByKey = snapshot.names.groupBy { it.contactKey }
            val phonesByKey = snapshot.phones.groupBy { it.contactKey }
            val emailsByKey = snapshot.emails.groupBy { it.contactKey }
            val addressesByKey = snapshot.addresses.groupBy { it.contactKey }
            val organizationsByKey = snapshot.companies.groupBy { it.contactKey }
            val notesByKey = snapshot.notes.groupBy { it.contactKey }
            val websitesByKey = snapshot.websites.groupBy { it.contactKey }

            // One entry per contact, in snapshot order. Missing rows give empty lists or null;
            // name, organization and note keep only their first row.
            snapshot.contacts.map { contact ->
                val name = namesByKey[contact.contactKey]?.first()
                val key = contact.contactKey
                RawContact(
                    contact,
                    name,
                    phonesByKey[key] ?: emptyList(),
                    emailsByKey[key] ?: emptyList(),
                    addressesByKey[key] ?: emptyList(),
                    organizationsByKey[key]?.first(),
                    notesByKey[key]?.first(),
                    websitesByKey[key] ?: emptyList(),
                )
            }
        }

        upstream.emit(details)
    }
}
