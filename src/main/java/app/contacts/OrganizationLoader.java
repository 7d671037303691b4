/*
 * Loads organization rows from the contacts data table into CompanyRow objects. invoke() creates a
 * fresh loader through create and runs invokeSuspend synchronously with Unit. That method queries
 * only the organization mimetype. It keeps a row only when its id, lookup key and company name
 * (data1) are all present. Other organization columns are not read.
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

public final class OrganizationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public OrganizationLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public OrganizationLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance, built from the same context.
        return new OrganizationLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long rowId;
        // Passes for the Unit from invoke; a failure result would be rethrown here.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // Projection indexes: 0 id, 1 lookup key, 2 company name (data1); only rows of the
        // organization mimetype are returned. A null cursor gives an empty list.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1"}, "mimetype = ?", new String[]{"vnd.android.cursor.item/organization"}, null);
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
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String company = CursorKt.getStringOrNull(cursor, 2);
                            // Organization rows without a company name are dropped.
                            if (company != null) {
                                rows.add(new CompanyRow(id, lookupKey, company));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Closes the cursor once every row has been read without error.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OrganizationLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<CompanyRow> invoke() {
        // Casts the List from invokeSuspend to CompanyRow.
        return (List<CompanyRow>) invoke(null, null);
    }
}
