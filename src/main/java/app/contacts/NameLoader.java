/*
 * Loads structured-name rows from the contacts data table into NameRow objects, one for each row
 * that has an id, a lookup key and a display name. invoke() builds a fresh loader through create
 * and runs invokeSuspend synchronously with Unit. That method queries only rows of the name
 * mimetype and maps the name columns by position. When a row has no separate name parts, its
 * display name is used in their place.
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

public final class NameLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public NameLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public NameLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run uses a new instance that holds the same context.
        return new NameLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long rowId;
        String lookupKey;
        // Passes for the Unit supplied by invoke; a failure result would be rethrown.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // The selection keeps only rows whose mimetype is the structured-name item type.
        // Projection indexes: 0 id, 1 lookup key, 2 display name (data1), 3 given (data2), 4
        // middle (data5), 5 family (data3). Index 4 reads data5 and index 5 reads data3, so the
        // index order differs from the column-name order.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1", "data2", "data5", "data3"}, "mimetype = ?", new String[]{"vnd.android.cursor.item/name"}, null);
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    // A null id skips the row before the lookup key is read.
                    if (rowId != null) {
                        long id = rowId.longValue();
                        if (cursor.isNull(1)) {
                            lookupKey = null;
                        } else {
                            lookupKey = cursor.getString(1);
                        }
                        if (lookupKey != null) {
                            String displayName = CursorKt.getStringOrNull(cursor, 2);
                            // Rows without a display name are dropped, even if their name parts
                            // are set.
                            if (displayName != null) {
                                String givenName = CursorKt.getStringOrNull(cursor, 3);
                                String middleName = CursorKt.getStringOrNull(cursor, 4);
                                // Each part can be null on its own; a row with only a family name
                                // keeps the given and middle names null.
                                String familyName = CursorKt.getStringOrNull(cursor, 5);
                                // Without any name parts, the display name stands in as the given name
                                if (givenName == null && middleName == null && familyName == null) {
                                    // For example, display name "Sam" with all three parts null
                                    // becomes NameRow(key, "Sam", null, null, id).
                                    givenName = displayName;
                                }
                                // NameRow takes the row id as its last argument, after the name
                                // parts.
                                NameRow nameRow = new NameRow(lookupKey, givenName, middleName, familyName, id);
                                rows.add(nameRow);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Normal-path close once every row has been read.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NameLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<NameRow> invoke() {
        // Casts the List produced by invokeSuspend to NameRow.
        return (List<NameRow>) invoke(null, null);
    }
}
