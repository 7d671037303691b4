/*
 * Loads postal address rows from the contacts store into AddressRow objects, in the resolver's
 * default order. invoke() builds a fresh loader through create and runs invokeSuspend on the
 * calling thread with Unit. A row is kept only when its id, its lookup key and its formatted
 * address are all non-null. The type and custom label columns become an optional ContactLabel.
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

public final class PostalAddressLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public PostalAddressLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public PostalAddressLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run uses a new instance that holds the same context.
        return new PostalAddressLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContactLabel contactLabel;
        Long rowId;
        Integer type;
        // With the Unit passed by invoke this does nothing; a failure result would be rethrown.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // Projection indexes used below: 0 id, 1 lookup key, 2 formatted address (data1), 3 type
        // (data2), 4 custom label (data3). A null cursor returns an empty list.
        Cursor query = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, new String[]{"_id", "lookup", "data1", "data2", "data3"}, null, null, null);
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
                            String formattedAddress = CursorKt.getStringOrNull(cursor, 2);
                            // Address rows with no formatted address text are dropped, even if
                            // they have a type.
                            if (formattedAddress != null) {
                                if (cursor.isNull(3)) {
                                    type = null;
                                } else {
                                    type = Integer.valueOf(cursor.getInt(3));
                                }
                                String label = CursorKt.getStringOrNull(cursor, 4);
                                // The label exists only when the type column is non-null. For
                                // example, type 1 with no custom text becomes ContactLabel(1,
                                // null), and a null type gives a null label whatever column 4
                                // holds.
                                if (type != null) {
                                    contactLabel = new ContactLabel(type.intValue(), label);
                                } else {
                                    contactLabel = null;
                                }
                                rows.add(new AddressRow(id, lookupKey, formattedAddress, contactLabel));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Normal-path close after the last row has been read.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostalAddressLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<AddressRow> invoke() {
        // Casts the list built by invokeSuspend to AddressRow.
        return (List<AddressRow>) invoke(null, null);
    }
}
