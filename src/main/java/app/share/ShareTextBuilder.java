package app.share;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import ru.eeteam.sendcontactsfree.R;

import app.contacts.sync.ContactEntry;
import app.contacts.sync.ContactField;
import app.contacts.sync.LabeledContactField;
import app.contacts.sync.StructuredName;

import app.contacts.ResultValues;
import app.contacts2.VCardUtils;

import app.permission.LabelProvider;

/**
 * Builds the share text from the loaded contacts and the selected options, plus the option chips
 * to show. Runs once for each new pair of contact result and selection.
 */
public final class ShareTextBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Set selected;
    public Object result;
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object value = ResultValues.unbox(obj);
        Set set = (Set) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A fresh instance per call keeps each call's result and selection apart; n runs on it
        // straight away.
        ShareTextBuilder shareTextBuilder = new ShareTextBuilder(this.$dataIds, this.this$0, this.this$1, continuation);
        shareTextBuilder.result = value;
        shareTextBuilder.selected = set;
        return shareTextBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.result;
        Set selected = this.selected;
        // A non-null failure means the contacts could not be loaded. The code at the end then
        // returns the required-permission message and no option chips.
        Throwable failure = value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
        LabelProvider strings = this.this$1;
        if (failure == null) {
            // Only contacts whose ids are in $dataIds are shared.
            ArrayList contacts = VCardUtils.filterByDataIds((List) value, this.$dataIds);
            ArrayList listBuilder = new ArrayList();
            // Name is always offered. DataType and Label are offered only when some shared contact
            // has a matching field. Separator needs more than one contact. The order added here is
            // the order of the chips.
            listBuilder.add(ShareOption.Name);
            Sequence contactsIterable = CollectionsKt.asSequence(contacts);
            Sequence fields = SequencesKt.flatMapIterable(contactsIterable, ShareTextMapper.DATA_GETTER);
            // The data type option is offered when any field other than a structured name exists
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                if (!((ContactField) iterator.next() instanceof StructuredName)) {
                    listBuilder.add(ShareOption.DataType);
                    break;
                }
            }
            Iterator iterator2 = fields.iterator();
            while (iterator2.hasNext()) {
                if ((ContactField) iterator2.next() instanceof LabeledContactField) {
                    listBuilder.add(ShareOption.Label);
                    break;
                }
            }
            if (contacts.size() > 1) {
                listBuilder.add(ShareOption.Separator);
            }
            List allOptions = listBuilder;
            Iterable selectedIterable = (Iterable) selected;
            Set activeOption = CollectionsKt.toMutableSet(allOptions);
            // Active options are the offered ones that are also selected. A selected option that
            // is not offered right now has no effect on the text.
            activeOption.retainAll((Collection) (!(selectedIterable instanceof Collection) ? CollectionsKt.toList(selectedIterable) : selectedIterable));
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
                    ContactField name = contact.structuredName;
                    String displayName = null;
                    String nameData;
                    if (name != null) {
                        nameData = name.text();
                    } else {
                        nameData = null;
                    }
                    // Missing name data, or name data that h9.n_2.a0 rejects, falls back to the
                    // no_name string.
                    if (nameData != null) {
                        if (!StringsKt.isBlank(nameData)) {
                            displayName = nameData;
                        }
                        if (displayName == null) {
                            displayName = strings.getStringRes(R.string.no_name);
                        }
                    } else {
                        displayName = strings.getStringRes(R.string.no_name);
                    }
                    out.append(displayName);
                    out.append('\n');
                }
                // Structured names are skipped here because the name line above already covers
                // them, and only when Name is active.
                for (ContactField field : (List<ContactField>) contact.getFields()) {
                    if (!(field instanceof StructuredName)) {
                        String dataType = (String) dataTypeMapper.invoke(field);
                        String data = field.text();
                        boolean labeled = field instanceof LabeledContactField;
                        String suffix = "";
                        String line;
                        if (labeled) {
                            String label = (String) labelMapper.invoke(field);
                            // The prefix is "<type>: " only when DataType is active. The suffix "
                            // (<label>)" also needs Label to be active and a non-empty label.
                            String prefix = showDataType ? dataType.concat(": ") : "";
                            if (showLabel && label.length() > 0) {
                                suffix = " (" + label + ")";
                            }
                            line = prefix + data + suffix;
                        } else {
                            // Unlabeled fields only ever get the type prefix, never a label.
                            if (showDataType) {
                                suffix = dataType.concat(": ");
                            }
                            line = suffix + data;
                        }
                        out.append(line);
                        out.append('\n');
                    }
                }
                // The blank line between contacts is added only when this contact wrote at least
                // one line.
                if (activeOption.contains(ShareOption.Separator) && out.length() > start && index < CollectionsKt.getLastIndex(contacts)) {
                    out.append('\n');
                }
                index = nextIndex;
            }
            String text = out.toString();
            int size = allOptions.size();
            ArrayList items = new ArrayList<>(size);
            ListIterator optionsIterator = allOptions.listIterator(0);
            while (true) {
                ListIterator iterator3 = optionsIterator;
                if (!iterator3.hasNext()) {
                    return new ShareTextResult(text, items);
                }
                ShareOption option = (ShareOption) iterator3.next();
                // A chip's checked state comes from the raw selection, not from the active set.
                boolean isSelected = selected.contains(option);
                items.add(new OptionItem(option, isSelected));
            }
        }
        LabelProvider permissions = strings;
        String message = permissions.getStringRes(R.string.required_perms) + ": " + permissions.getContactsPermissionLabel();
        List emptyList = CollectionsKt.emptyList();
        return new ShareTextResult(message, emptyList);
    }
}
