/*
 * Loads note rows from the contacts data table into NoteRow objects. invoke() makes a fresh loader
 * through create and runs invokeSuspend on the calling thread with Unit. The query is limited to
 * the note mimetype. A row is kept only when its id, its lookup key and the note text are all
 * non-null. Rows come back in the resolver's default order.
 */
package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.database.CursorKt;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class NoteLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public NoteLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public NoteLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance is made for each run, built from the same context.
        return new NoteLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long rowId;
        // Rethrows only if obj is a failure result, which the Unit from invoke is not.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // Only rows of the note mimetype are read. Projection indexes: 0 id, 1 lookup key, 2 note
        // text (data1). A null cursor ends with an empty list.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1"}, "mimetype = ?", new String[]{"vnd.android.cursor.item/note"}, null);
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    // A null id drops the row.
                    if (rowId != null) {
                        long id = rowId.longValue();
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String text = CursorKt.getStringOrNull(cursor, 2);
                            // Notes with null text are skipped, since NoteRow rejects a null text.
                            if (text != null) {
                                rows.add(new NoteRow(id, lookupKey, text));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Closes the cursor after a normal pass through all rows.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoteLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<NoteRow> invoke() {
        // Casts the result of invokeSuspend to a list of NoteRow.
        return (List<NoteRow>) invoke(null, null);
    }
}
