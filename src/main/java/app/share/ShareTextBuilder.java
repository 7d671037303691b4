package app.share;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import ui.tree.c1_2;

import ru.eeteam.sendcontactsfree.R;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.ContactField;
import app.contacts.sync.LabeledContactField;
import app.contacts.sync.StructuredName;

import app.contacts.util.ContactFilters;

import app.permission.LabelProvider;
import app.permission.ResourceLabelProvider;

/**
 * Builds the share text from the loaded contacts and the selected options, plus the option chips
 * to show. Runs once for each new pair of contact result and selection.
 */
public final class ShareTextBuilder extends t8.i_2 implements kotlin.jvm.functions.Function3 {
    public Set selected;
    public o8.e_2 result;
    public final Set $dataIds;
    public final ShareTextModel this$0;
    public final LabelProvider this$1;

    public ShareTextBuilder(Set set, ShareTextModel shareTextModel, LabelProvider labelProvider, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.$dataIds = set;
        this.this$0 = shareTextModel;
        this.this$1 = labelProvider;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        Object value = ((o8.e_2) obj).v;
        Set set = (Set) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A fresh instance per call keeps each call's result and selection apart; n runs on it
        // straight away.
        ShareTextBuilder shareTextBuilder = new ShareTextBuilder(this.$dataIds, this.this$0, this.this$1, continuation);
        shareTextBuilder.result = new o8.e_2(value);
        shareTextBuilder.selected = set;
        return shareTextBuilder.n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        h6.c_2.P(obj);
        Object value = this.result.v;
        Set selected = this.selected;
        // A non-null failure means the contacts could not be loaded. The code at the end then
        // returns the required-permission message and no option chips.
        Throwable failure = o8.e_2.a(value);
        LabelProvider strings = this.this$1;
        if (failure == null) {
            // Only contacts whose ids are in $dataIds are shared.
            ArrayList contacts = ContactFilters.filterByIds((List) value, this.$dataIds);
            q8.b_2 listBuilder = new q8.b_2();
            // Name is always offered. DataType and Label are offered only when some shared contact
            // has a matching field. Separator needs more than one contact. The order added here is
            // the order of the chips.
            listBuilder.add(ShareOption.Name);
            c1_2 contactsIterable = new c1_2(1, contacts);
            g9.n_2 sequenceDefaults = g9.n_2.D;
            g9.f_2 fields = new g9.f_2(contactsIterable);
            // The data type option is offered when any field other than a structured name exists
            g9.e_2 iterator = new g9.e_2(fields);
            while (iterator.a()) {
                if (!((ContactField) iterator.next() instanceof StructuredName)) {
                    listBuilder.add(ShareOption.DataType);
                    break;
                }
            }
            g9.e_2 iterator2 = new g9.e_2(fields);
            while (iterator2.a()) {
                if ((ContactField) iterator2.next() instanceof LabeledContactField) {
                    listBuilder.add(ShareOption.Label);
                    break;
                }
            }
            if (contacts.size() > 1) {
                listBuilder.add(ShareOption.Separator);
            }
            q8.b_2 allOptions = i5.a_2.c(listBuilder);
            Iterable selectedIterable = (Iterable) selected;
            Set activeOption = p8.k_2.j0(allOptions);
            // Active options are the offered ones that are also selected. A selected option that
            // is not offered right now has no effect on the text.
            activeOption.retainAll((Collection) (!(selectedIterable instanceof Collection) ? p8.k_2.h0(selectedIterable) : selectedIterable));
            OptionLabelMapper dataTypeMapper = new OptionLabelMapper(strings, 0);
            OptionLabelMapper labelMapper = new OptionLabelMapper(strings, 1);
            StringBuilder out = new StringBuilder();
            boolean showDataType = activeOption.contains(ShareOption.DataType);
            boolean showLabel = activeOption.contains(ShareOption.Label);
            int index = 0;
            for (Object element : contacts) {
                int nextIndex = index + 1;
                // Guards the index once more than Integer.MAX_VALUE contacts have been counted.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                ContactEntry contact = (ContactEntry) element;
                int start = out.length();
                if (activeOption.contains(ShareOption.Name)) {
                    ContactField name = contact.name;
                    String displayName = null;
                    String nameData;
                    if (name != null) {
                        nameData = name.getData();
                    } else {
                        nameData = null;
                    }
                    // Missing name data, or name data that h9.n_2.a0 rejects, falls back to the
                    // no_name string.
                    if (nameData != null) {
                        if (!h9.n_2.a0(nameData)) {
                            displayName = nameData;
                        }
                        if (displayName == null) {
                            displayName = ((ResourceLabelProvider) strings).getString(R.string.no_name);
                        }
                    } else {
                        displayName = ((ResourceLabelProvider) strings).getString(R.string.no_name);
                    }
                    out.append(displayName);
                    out.append('\n');
                }
                // Structured names are skipped here because the name line above already covers
                // them, and only when Name is active.
                for (ContactField field : (List<ContactField>) contact.getFields()) {
                    if (!(field instanceof StructuredName)) {
                        String dataType = (String) dataTypeMapper.q(field);
                        String data = field.getData();
                        boolean labeled = field instanceof LabeledContactField;
                        String suffix = "";
                        String line;
                        if (labeled) {
                            String label = (String) labelMapper.q(field);
                            // The prefix is "<type>: " only when DataType is active. The suffix "
                            // (<label>)" also needs Label to be active and a non-empty label.
                            String prefix = showDataType ? dataType.concat(": ") : "";
                            if (showLabel && label.length() > 0) {
                                suffix = " (" + label + ")";
                            }
                            line = f2.v_2.x(prefix, data, suffix);
                        } else {
                            // Unlabeled fields only ever get the type prefix, never a label.
                            if (showDataType) {
                                suffix = dataType.concat(": ");
                            }
                            line = f2.v_2.l(suffix, data);
                        }
                        out.append(line);
                        out.append('\n');
                    }
                }
                // The blank line between contacts is added only when this contact wrote at least
                // one line.
                if (activeOption.contains(ShareOption.Separator) && out.length() > start && index < i5.a_2.o(contacts)) {
                    out.append('\n');
                }
                index = nextIndex;
            }
            String text = out.toString();
            int size = g9.l_2.V(allOptions);
            ArrayList items = new ArrayList<>(size);
            ListIterator optionsIterator = allOptions.listIterator(0);
            while (true) {
                q8.a_2 iterator3 = (q8.a_2) optionsIterator;
                if (!iterator3.hasNext()) {
                    return new ShareTextResult(text, items);
                }
                ShareOption option = (ShareOption) iterator3.next();
                // A chip's checked state comes from the raw selection, not from the active set.
                boolean isSelected = selected.contains(option);
                items.add(new OptionItem(option, isSelected));
            }
        }
        ResourceLabelProvider permissions = (ResourceLabelProvider) strings;
        String message = permissions.getString(R.string.required_perms) + ": " + permissions.getContactsPermissionLabel();
        p8.m_2 emptyList = p8.m_2.v;
        return new ShareTextResult(message, emptyList);
    }
}
