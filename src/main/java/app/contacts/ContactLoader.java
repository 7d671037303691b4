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
 * Loads one ContactRow per aggregate contact, keyed by lookup key rather than by numeric id.
 */
public final class ContactLoader extends SuspendBlock implements BinaryFunction {

    public final Context context;

    public ContactLoader(Context context, Completion completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ContactLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String lookupKey;
        Integer starred;
        Integer starredValue;
        Checks.throwOnFailure(obj);
        ListAccumulator rows = new ListAccumulator();
        // The provider sorts rows by display_name. Indexes follow the projection: 0 lookup, 1
        // display_name, 2 photo_thumb_uri, 3 starred.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup", "display_name", "photo_thumb_uri", "starred"}, null, null, "display_name");
        // A null cursor yields an empty list.
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    String photoUri = null;
                    if (cursor.isNull(0)) {
                        lookupKey = null;
                    } else {
                        lookupKey = cursor.getString(0);
                    }
                    // Only a missing lookup key drops a row. The display name and photo URI simply
                    // stay null when absent.
                    if (lookupKey != null) {
                        String displayName = CursorReaders.getStringOrNull(cursor, 1);
                        if (cursor.isNull(2)) {
                            photoUri = null;
                        } else {
                            photoUri = cursor.getString(2);
                        }
                        if (cursor.isNull(3)) {
                            starred = null;
                        } else {
                            starred = Integer.valueOf(cursor.getInt(3));
                        }
                        // A null starred column counts as not starred. Any value above 0, not just
                        // 1, counts as starred.
                        if (starred != null) {
                            starredValue = starred;
                        } else {
                            starredValue = 0;
                        }
                        rows.add(new ContactRow(lookupKey, displayName, photoUri, starredValue.intValue() > 0));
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
        return ((ContactLoader) create((TaskScope) scope, (Completion) completion)).invokeSuspend(NoValue.INSTANCE);
    }
}
