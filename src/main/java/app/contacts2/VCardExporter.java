/*
 * Builds one vCard 3.0 text from the selected contacts and sends it to the view model's
 * vcfExportEvents buffer. The exporter is a coroutine body whose create ignores its value
 * argument, so each run reads the selection from the state captured at construction. Contacts are
 * filtered by the selected ids, then each card is written in a fixed order: name lines, emails,
 * phones, addresses, organization, urls, note. Some label names become a single property line with
 * a TYPE parameter. The rest go through buildItemLines with a running item number shared across
 * the card.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.Iterator;

import app.contacts.sync.AddressEntry;
import app.contacts.sync.ContactEntry;
import app.contacts.sync.EmailEntry;
import app.contacts.sync.NoteEntry;
import app.contacts.sync.OrganizationEntry;
import app.contacts.sync.PhoneEntry;
import app.contacts.sync.StructuredName;
import app.contacts.sync.UrlEntry;
import app.ui.util.ViewUtils;
import common.EventBuffer;

public final class VCardExporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactsModelState source;
    public final ContactsStateHolder viewModel;

    public VCardExporter(ContactsStateHolder viewModel, ContactsModelState state,
                         kotlin.coroutines.Continuation completionHandler) {
        super(2, completionHandler);
        this.viewModel = viewModel;
        this.source = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completionHandler) {
        // The value argument is dropped; every run works from the view model and state passed in
        // here.
        return new VCardExporter(this.viewModel, this.source, completionHandler);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventBuffer output = this.viewModel.vcfExportEvents;
        ContactsModelState state = this.source;
        // Only contacts matching the selected ids are written; when none match, the empty builder
        // text is still sent.
        final ArrayList contacts = VCardUtils.filterByDataIds(state.contacts, state.getSelectedIds());
        StringBuilder vcardBuilder = new StringBuilder();
        Iterator iterator = contacts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // index is the zero-based position used for the separator check at the end;
            // streamIndex is the next value, stored back at the end of the loop body.
            int streamIndex = index + 1;
            ContactEntry contact = (ContactEntry) iterator.next();
            vcardBuilder.append("BEGIN:VCARD\nVERSION:3.0\n");
            // Stays null for a contact with no structured name, which skips both name lines.
            String displayName = null;
            if (contact.structuredName != null) {
                displayName = contact.structuredName.getDisplayName();
            }
            // FN and N are written only for a non-null display name that fails the isBlank check;
            // otherwise the card has neither line.
            if (displayName != null && !kotlin.text.StringsKt.isBlank(displayName)) {
                // FN is folded on its own before its line break is added.
                String foldedFn = VCardUtils.foldLines("FN:".concat(displayName));
                vcardBuilder.append(foldedFn);
                vcardBuilder.append('\n');

                // Each part is escaped before the separators are added, so the separators
                // themselves are never escaped. Example: family Doe, given Jane and no middle name
                // give N:Doe;Jane;;; with the last two fields left empty.
                StringBuilder nValue = new StringBuilder();
                StructuredName structuredName = contact.structuredName;
                String text = structuredName.familyName;
                if (text == null) {
                    text = "";
                }
                nValue.append(VCardUtils.escape(text)).append(';');
                String part = structuredName.givenName;
                if (part == null) {
                    part = "";
                }
                nValue.append(VCardUtils.escape(part)).append(';');
                part = structuredName.middleName;
                if (part == null) {
                    part = "";
                }
                part = VCardUtils.escape(part);
                nValue.append(part).append(";;");
                text = VCardUtils.foldLines("N:".concat(nValue.toString()));
                vcardBuilder.append(text);
                vcardBuilder.append('\n');
            }

            // Numbering of grouped items runs on across emails, phones, addresses, organization and urls
            int itemIndex = 1;
            Iterator emailIterator = contact.emails.iterator();
            while (emailIterator.hasNext()) {
                EmailEntry emailEntry = (EmailEntry) emailIterator.next();
                // A missing label gives a null type, which falls through to an empty name and an
                // unlabelled grouped item.
                Integer label = emailEntry.getLabel() != null ? emailEntry.getLabel().type : null;
                String typeLabel = "Mobile";
                // Type codes: 1 home, 2 work, 3 other, 4 mobile, anything else uses its own label
                if (label != null && label.intValue() == 1) {
                    typeLabel = "Home";
                } else if (label != null && label.intValue() == 2) {
                    typeLabel = "Work";
                } else if (label != null && label.intValue() == 3) {
                    typeLabel = "Other";
                } else if (label == null || label.intValue() != 4) {
                    if (emailEntry.getLabel() != null) {
                        typeLabel = VCardUtils.getLabelName(emailEntry.getLabel());
                    } else {
                        typeLabel = null;
                    }
                    if (typeLabel == null) {
                        typeLabel = "";
                    }
                }
                // Home, Work and Other become single EMAIL lines, with Other carrying no TYPE.
                // Every other name becomes grouped item lines carrying that name, or none when the
                // name is empty. continue jumps to the next email and skips the counter below.
                switch (typeLabel) {
                    case "Other" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(emailEntry, "EMAIL;TYPE=INTERNET", null));
                        continue;
                    }
                    case "Work" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(emailEntry, "EMAIL;TYPE=INTERNET", "TYPE=WORK"));
                        continue;
                    }
                    case "Home" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(emailEntry, "EMAIL;TYPE=INTERNET", "TYPE=HOME"));
                        continue;
                    }
                    case "" -> vcardBuilder.append(VCardUtils.buildItemLines(emailEntry, itemIndex, "EMAIL;TYPE=INTERNET", null));
                    default -> vcardBuilder.append(VCardUtils.buildItemLines(emailEntry, itemIndex, "EMAIL;TYPE=INTERNET", typeLabel));
                }
                // Only grouped items take a number. Example: emails Home then Gym and phones
                // Mobile then Radio give a single line for Home, item 1 for Gym, a single line for
                // Mobile and item 2 for Radio.
                itemIndex++;
            }

            Iterator iteratorList = contact.phones.iterator();
            while (iteratorList.hasNext()) {
                PhoneEntry phoneEntry = (PhoneEntry) iteratorList.next();
                // displayName is reused here for the phone's type name; its earlier value is no
                // longer needed.
                displayName = VCardUtils.getPhoneTypeLabel(phoneEntry);

                // Mobile, Car, Home, ISDN, Main, Work and Pager get a single TEL line with a TYPE,
                // and Other gets one with none. The rest are grouped items, some with their label
                // rewritten, such as Home Fax as homeFax, and any unmatched name is passed through
                // as it is.
                switch (displayName) {
                    case "Mobile" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=CELL"));
                        continue;
                    }
                    case "Assistant" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "ASSISTANT"));
                    case "Home Fax" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "homeFax"));
                    case "Work Pager" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "Work Pager"));
                    case "TTY TDD" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "TTY TDD"));
                    case "Callback" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "CALLBACK"));
                    case "" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", null));
                    case "Car" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=CAR"));
                        continue;
                    }
                    case "MMS" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "MMS"));
                    case "Home" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=HOME"));
                        continue;
                    }
                    case "ISDN" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=ISDN"));
                        continue;
                    }
                    case "Main" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=MAIN"));
                        continue;
                    }
                    case "Work" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=WORK"));
                        continue;
                    }
                    case "Other Fax" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "Other Fax"));
                    case "Other" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", null));
                        continue;
                    }
                    case "Pager" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(phoneEntry, "TEL", "TYPE=PAGER"));
                        continue;
                    }
                    case "Radio" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "RADIO"));
                    case "Telex" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "TELEX"));
                    case "Work Fax" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "workFax"));
                    case "Work Mobile" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "Work Mobile"));
                    case "Company Main" -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", "Company Main"));
                    default -> vcardBuilder.append(VCardUtils.buildItemLines(phoneEntry, itemIndex, "TEL", displayName));
                }
                itemIndex++;
            }

            iteratorList = contact.addresses.iterator();
            while (iteratorList.hasNext()) {
                AddressEntry addressEntry = (AddressEntry) iteratorList.next();
                // Addresses follow the email scheme: Home and Work are single lines with a TYPE,
                // Other is one without, and anything else is a grouped item.
                displayName = VCardUtils.getAddressTypeLabel(addressEntry);
                switch (displayName) {
                    case "Other" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(addressEntry, "ADR", null));
                        continue;
                    }
                    case "Work" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(addressEntry, "ADR", "TYPE=WORK"));
                        continue;
                    }
                    case "Home" -> {
                        vcardBuilder.append(VCardUtils.buildPropertyLine(addressEntry, "ADR", "TYPE=HOME"));
                        continue;
                    }
                    case "" -> vcardBuilder.append(VCardUtils.buildItemLines(addressEntry, itemIndex, "ADR", null));
                    default -> vcardBuilder.append(VCardUtils.buildItemLines(addressEntry, itemIndex, "ADR", displayName));
                }
                itemIndex++;
            }

            final OrganizationEntry organizationEntry = contact.organization;
            if (organizationEntry != null) {
                // The organization is always a grouped item labelled work and takes one number.
                vcardBuilder.append(VCardUtils.buildItemLines(organizationEntry, itemIndex, "ORG", "work"));
                itemIndex++;
            }
            iteratorList = contact.urls.iterator();
            while (iteratorList.hasNext()) {
                final UrlEntry urlEntry = (UrlEntry) iteratorList.next();
                // Each URL is its own grouped item labelled homePage, so every URL advances the
                // counter.
                vcardBuilder.append(VCardUtils.buildItemLines(urlEntry, itemIndex, "URL", "homePage"));
                itemIndex++;
            }

            final NoteEntry noteEntry = contact.note;
            final String noteProperty = "NOTE";
            if (noteEntry != null) {
                // The note is a single line and never uses or advances the item number.
                vcardBuilder.append(VCardUtils.buildPropertyLine(noteEntry, noteProperty, null));
            }
            vcardBuilder.append("END:VCARD\n");
            // Cards are separated by one blank line, with none after the last. Example: with three
            // contacts a blank line follows the cards at index 0 and 1 only.
            if (index != contacts.size() - 1) {
                vcardBuilder.append('\n');
            }
            index = streamIndex;
        }

        String vcardText = vcardBuilder.toString();
        // The whole export goes to vcfExportEvents as one string.
        ViewUtils.send(output, vcardText);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each call builds a fresh instance and runs it at once; since invokeSuspend has no
        // suspension point, it finishes before returning.
        return ((VCardExporter) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
