package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import checks.Checks;
import closeables.CloseSupport;
import coroutine.block.SuspendBlock;
import coroutine.context.Completion;
import coroutine.scope.TaskScope;
import cursors.CursorReaders;
import functions.BinaryFunction;
import lists.ListAccumulator;
import listutil.ListSupport;
import values.NoValue;

/**
 * Reads every email data row into an EmailRow, with no selection and no sort order.
 */
public final class EmailLoader extends SuspendBlock implements BinaryFunction {

    public final Context context;

    public EmailLoader(Context context, Completion completion) {
        super(2, completion);
        this.context = context;
    }

    /**
     * Returns a fresh block for each completion.
     */
    @Override
    public final Completion create(Object obj, Completion completion) {
        return new EmailLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContactLabel contactLabel;
        Long rowId;
        Integer type;
        Checks.throwOnFailure(obj);
        ListAccumulator rows = new ListAccumulator();
        // Indexes follow this projection: 0 _id, 1 lookup, 2 data1 (address), 3 data2 (type), 4
        // data3 (label).
        Cursor query = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{"_id", "lookup", "data1", "data2", "data3"}, null, null, null);
        // A null cursor gives an empty list.
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    // A row is kept only when its id, lookup key and address are all present.
                    // Other rows are skipped, not reported.
                    if (rowId != null) {
                        long longValue = rowId.longValue();
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String address = CursorReaders.getStringOrNull(cursor, 2);
                            if (address != null) {
                                if (cursor.isNull(3)) {
                                    type = null;
                                } else {
                                    type = Integer.valueOf(cursor.getInt(3));
                                }
                                String label = CursorReaders.getStringOrNull(cursor, 4);
                                // Label text without a type is dropped. A type without text still
                                // yields a ContactLabel whose label is null.
                                if (type != null) {
                                    contactLabel = new ContactLabel(type.intValue(), label);
                                } else {
                                    contactLabel = null;
                                }
                                rows.add(new EmailRow(longValue, lookupKey, address, contactLabel));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseSupport.closeFinally(query, th);
                throw th;
            }
            CloseSupport.closeFinally(query, null);
        }
        return ListSupport.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmailLoader) create((TaskScope) scope, (Completion) completion)).invokeSuspend(NoValue.INSTANCE);
    }
}
