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
 * Loads free-text notes, with each note data row becoming one NoteRow.
 */
public final class NoteLoader extends SuspendBlock implements BinaryFunction {

    public final Context context;

    public NoteLoader(Context context, Completion completion) {
        super(2, completion);
        this.context = context;
    }

    /**
     * Returns a fresh block for each completion.
     */
    @Override
    public final Completion create(Object obj, Completion completion) {
        return new NoteLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long rowId;
        Checks.throwOnFailure(obj);
        ListAccumulator rows = new ListAccumulator();
        // The mimetype selection limits the shared data table to notes. Index 2 (data1) holds the
        // note text.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1"}, "mimetype = ?", new String[]{"vnd.android.cursor.item/note"}, null);
        // A null cursor yields an empty list.
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    if (rowId != null) {
                        long longValue = rowId.longValue();
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String text = CursorReaders.getStringOrNull(cursor, 2);
                            // Rows missing an id, lookup key or text are skipped. A contact with
                            // several notes yields several rows.
                            if (text != null) {
                                rows.add(new NoteRow(longValue, lookupKey, text));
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
        return ((NoteLoader) create((TaskScope) scope, (Completion) completion)).invokeSuspend(NoValue.INSTANCE);
    }
}
