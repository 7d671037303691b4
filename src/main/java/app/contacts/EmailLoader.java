/*
 * Loads every email row from the contacts data store into EmailRow objects, in the resolver's own
 * order, because no sort is given. invoke() creates a fresh loader bound to the same context and
 * runs invokeSuspend at once on the calling thread. That method walks the cursor and keeps a row
 * only when its id, lookup key and address are all present. The type and label columns become an
 * optional ContactLabel.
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

public final class EmailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public EmailLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public EmailLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance, built from the same context.
        return new EmailLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContactLabel contactLabel;
        Long rowId;
        Integer type;
        // With the Unit passed by invoke this does nothing; a failure result would be rethrown
        // here.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // Projection indexes used below: 0 row id, 1 lookup key, 2 address (data1), 3 type
        // (data2), 4 custom label (data3). A null cursor yields an empty list.
        Cursor query = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{"_id", "lookup", "data1", "data2", "data3"}, null, null, null);
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    // Rows with a null id are skipped before any other column is read.
                    if (rowId != null) {
                        long id = rowId.longValue();
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String address = CursorKt.getStringOrNull(cursor, 2);
                            // An entry with no address text is dropped, since EmailRow takes the
                            // address as a value.
                            if (address != null) {
                                if (cursor.isNull(3)) {
                                    type = null;
                                } else {
                                    type = Integer.valueOf(cursor.getInt(3));
                                }
                                String label = CursorKt.getStringOrNull(cursor, 4);
                                // A label is built only when the type column is present; the label
                                // text may still be null. For example, type 2 with a null label
                                // gives ContactLabel(2, null), while a null type gives no label
                                // even if label text exists.
                                if (type != null) {
                                    contactLabel = new ContactLabel(type.intValue(), label);
                                } else {
                                    contactLabel = null;
                                }
                                rows.add(new EmailRow(id, lookupKey, address, contactLabel));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // On the normal path, closes the cursor after the last row.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmailLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<EmailRow> invoke() {
        // Returns the list built by invokeSuspend, cast to EmailRow.
        return (List<EmailRow>) invoke(null, null);
    }
}
