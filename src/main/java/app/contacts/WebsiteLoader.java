/*
 * Collects website URLs from the contacts data table as WebsiteRow values, wrapped as a coroutine
 * block with no suspension point. In one call, invokeSuspend queries, walks and closes the cursor,
 * then returns the list. create gives each run a fresh instance, and the no-argument invoke passes
 * null scope and completion, so the query runs on the calling thread.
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

/**
 * Loads website URLs, with each website data row becoming one WebsiteRow.
 */
public final class WebsiteLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public WebsiteLoader(Context context, Continuation completion) {
        // Arity 2 matches the two-argument invoke. completion stays null for a direct call.
        super(2, completion);
        this.context = context;
    }

    public WebsiteLoader(Context context) {
        this(context, null);
    }

    /**
     * Returns a fresh block for each completion.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WebsiteLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long rowId;
        // Fails fast if obj is a failed Result. A direct invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // The mimetype selection limits the shared data table to websites. Index 2 (data1) holds
        // the URL.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "lookup", "data1"}, "mimetype = ?", new String[]{"vnd.android.cursor.item/website"}, null);
        // A null cursor yields an empty list.
        if (query != null) {
            try {
                // moveToNext returns false past the last row and ends the loop, so an empty cursor
                // yields no rows.
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    if (cursor.isNull(0)) {
                        rowId = null;
                    } else {
                        rowId = Long.valueOf(cursor.getLong(0));
                    }
                    if (rowId != null) {
                        long id = rowId.longValue();
                        // lookup is checked with isNull first, so a NULL key becomes null rather
                        // than a string.
                        String lookupKey = cursor.isNull(1) ? null : cursor.getString(1);
                        if (lookupKey != null) {
                            String url = CursorKt.getStringOrNull(cursor, 2);
                            // Rows missing an id, lookup key or URL are skipped. A contact with
                            // several websites yields several rows.
                            if (url != null) {
                                // The URL is stored as the provider returns it, with no trimming
                                // or validation.
                                rows.add(new WebsiteRow(id, lookupKey, url));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows it
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Closes the cursor after a normal loop, since the catch branch only handles the
            // failing case.
            CloseableKt.closeFinally(query, null);
        }
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh block per call keeps one WebsiteLoader reusable.
        return ((WebsiteLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<WebsiteRow> invoke() {
        // The cast holds because invokeSuspend returns the built list of WebsiteRow.
        return (List<WebsiteRow>) invoke(null, null);
    }
}
