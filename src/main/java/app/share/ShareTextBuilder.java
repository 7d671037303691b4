/*
 * Turns the loaded contact list and the current set of selected share options into the preview
 * text and the option chips shown on the share screen. invoke is the combine step: it passes the
 * loaded value through ResultValues.unbox, copies the captured dataIds, model and strings into a
 * fresh instance, stores the value and selection in that instance's fields, and runs invokeSuspend
 * at once, which has no suspension point. invokeSuspend works out which options apply to the
 * chosen contacts, intersects them with the selection, writes one block of lines per contact, and
 * pairs every offered option with its selected flag. A failed load yields a permission message and
 * no options.
 */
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
 * A three-argument suspend lambda taking the loaded value, the selected options and a
 * continuation. The instance handed to combine only holds the captured values, and each call works
 * on its own copy.
 */
public final class ShareTextBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Selection for this call, set by invoke before invokeSuspend reads it.
     */
    public Set selected;
    /**
     * Loaded contacts value for this call, or a Result.Failure when loading failed.
     */
    public Object result;
    /**
     * Ids that decide which loaded contacts take part in the text.
     */
    public final Set dataIds;
    public final ShareTextModel model;
    public final LabelProvider strings;

    public ShareTextBuilder(Set set, ShareTextModel shareTextModel, LabelProvider labelProvider, kotlin.coroutines.Continuation continuation) {
        // Arity 3 matches the Function3 interface.
        super(3, continuation);
        this.dataIds = set;
        this.model = shareTextModel;
        this.strings = labelProvider;
    }

    @Override
    public final Object invoke(Object loaded, Object options, Object completion) {
        Object value = ResultValues.unbox(loaded);
        Set selected = (Set) options;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Each emission gets its own instance, so the result and selected fields written here
        // belong to this call only.
        ShareTextBuilder shareTextBuilder = new ShareTextBuilder(this.dataIds, this.model, this.strings, continuation);
        shareTextBuilder.result = value;
        shareTextBuilder.selected = selected;
        return shareTextBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the argument is a failed Result; invoke always passes Unit, so this check
        // passes.
        ResultKt.throwOnFailure(obj);
        Object value = this.result;
        Set selected = this.selected;
        // Non-null only when loading failed, which skips straight to the permission message at the
        // end.
        Throwable failure = value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
        LabelProvider strings = this.strings;
        if (failure == null) {
            // Only contacts whose ids are in dataIds are shared.
            ArrayList contacts = VCardUtils.filterByDataIds((List) value, this.dataIds);
            // Options that apply to these contacts, in display order: Name always first, then
            // DataType, Label and Separator as their tests below pass.
            ArrayList offered = new ArrayList();
            offered.add(ShareOption.Name);
            Sequence contactsSequence = CollectionsKt.asSequence(contacts);
            // Lazy sequence over every field of every filtered contact; each of the two loops
            // below walks it again from the start and stops at the first match.
            Sequence fields = SequencesKt.flatMapIterable(contactsSequence, ShareTextMapper.DATA_GETTER);
            // The data type option is offered when any field other than a structured name exists
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                if (!((ContactField) iterator.next() instanceof StructuredName)) {
                    offered.add(ShareOption.DataType);
                    break;
                }
            }
            // Label is offered when at least one field carries a label.
            Iterator labelIterator = fields.iterator();
            while (labelIterator.hasNext()) {
                if ((ContactField) labelIterator.next() instanceof LabeledContactField) {
                    offered.add(ShareOption.Label);
                    break;
                }
            }
            // A separator only goes between contacts, so it needs two or more.
            if (contacts.size() > 1) {
                offered.add(ShareOption.Separator);
            }
            Iterable selectedIterable = (Iterable) selected;
            Set activeOptions = CollectionsKt.toMutableSet(offered);
            // Keeps only options that are both offered and selected, so a selected option that
            // does not apply here, such as Separator with one contact, has no effect on the text.
            // An iterable that is not a Collection is copied to a list first.
            activeOptions.retainAll((Collection) (!(selectedIterable instanceof Collection) ? CollectionsKt.toList(selectedIterable) : selectedIterable));
            // Two mappers over the same strings, told apart by kind 0 and 1; their results are
            // used below as the data type text and the label text.
            OptionLabelMapper dataTypeMapper = new OptionLabelMapper(strings, 0);
            OptionLabelMapper labelMapper = new OptionLabelMapper(strings, 1);
            StringBuilder out = new StringBuilder();
            boolean showDataType = activeOptions.contains(ShareOption.DataType);
            boolean showLabel = activeOptions.contains(ShareOption.Label);
            int index = 0;
            for (Object element : contacts) {
                int nextIndex = index + 1;
                // The index is counted by hand, and this guard throws if it wraps past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                ContactEntry contact = (ContactEntry) element;
                // Length before this contact, so the separator check below can tell whether this
                // contact wrote anything.
                int start = out.length();
                if (activeOptions.contains(ShareOption.Name)) {
                    ContactField name = contact.structuredName;
                    String displayName = null;
                    String nameData;
                    if (name != null) {
                        nameData = name.text();
                    } else {
                        nameData = null;
                    }
                    // Missing or blank name data falls back to the no_name string.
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
                // them, whether Name is active or not.
                for (ContactField field : (List<ContactField>) contact.getFields()) {
                    if (!(field instanceof StructuredName)) {
                        String dataType = (String) dataTypeMapper.invoke(field);
                        String data = field.text();
                        boolean labeled = field instanceof LabeledContactField;
                        String suffix = "";
                        String line;
                        // Labeled fields become type prefix, data, then label in brackets; the
                        // prefix needs DataType active and the bracket needs Label active and a
                        // non-empty label. With both active, type Phone, data 123 and label Work
                        // give the line "Phone: 123 (Work)".
                        if (labeled) {
                            String label = (String) labelMapper.invoke(field);
                            String prefix = showDataType ? dataType.concat(": ") : "";
                            if (showLabel && label.length() > 0) {
                                suffix = " (" + label + ")";
                            }
                            line = prefix + data + suffix;
                        } else {
                            // Unlabeled fields get only the optional type prefix, held in suffix
                            // here, so with DataType active type Email and data a@b give "Email:
                            // a@b".
                            if (showDataType) {
                                suffix = dataType.concat(": ");
                            }
                            line = suffix + data;
                        }
                        out.append(line);
                        out.append('\n');
                    }
                }
                // A blank line follows a contact only when Separator is active, the contact wrote
                // at least one line, and it is not the last contact in the list.
                if (activeOptions.contains(ShareOption.Separator) && out.length() > start && index < CollectionsKt.getLastIndex(contacts)) {
                    out.append('\n');
                }
                index = nextIndex;
            }
            String text = out.toString();
            int size = offered.size();
            // Each offered option becomes a chip whose flag comes from the raw selection, not from
            // activeOptions; options not offered get no chip at all.
            ArrayList items = new ArrayList<>(size);
            ListIterator optionsIterator = offered.listIterator(0);
            while (true) {
                if (!optionsIterator.hasNext()) {
                    return new ShareTextResult(text, items);
                }
                ShareOption option = (ShareOption) optionsIterator.next();
                boolean isSelected = selected.contains(option);
                items.add(new OptionItem(option, isSelected));
            }
        }
        // Load failure: the text becomes the required-permissions string, a colon, then the
        // contacts permission label, and no option chips are shown.
        String message = strings.getStringRes(R.string.required_perms) + ": " + strings.getContactsPermissionLabel();
        List emptyList = CollectionsKt.emptyList();
        return new ShareTextResult(message, emptyList);
    }
}
