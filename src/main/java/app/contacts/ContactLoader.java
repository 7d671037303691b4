/*
 * Reads the device contacts table into a list of ContactRow objects, one for each contact that has
 * a lookup key, sorted by display name. The class is a suspend lambda that is run directly.
 * invoke() passes nulls to invoke(scope, completion). That method uses create to build a fresh
 * loader bound to the same context, then calls invokeSuspend with Unit, which runs the query and
 * walks the cursor. invokeSuspend never suspends, so the whole load runs on the caller's thread,
 * and the caller gets the finished list back.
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

public final class ContactLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the content resolver that is queried; create carries it into every new instance.
     */
    public final Context context;

    /**
     * The arity of 2 matches the two-argument invoke; completion is null when the load starts
     * through the no-argument invoke().
     */
    public ContactLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public ContactLoader(Context context) {
        this(context, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a new loader for each run, so invokeSuspend always starts on an instance with the
        // same context.
        return new ContactLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String lookupKey;
        Integer starred;
        Integer starredValue;
        // Rethrows if obj holds a failure result; the Unit passed by invoke passes through.
        ResultKt.throwOnFailure(obj);
        ListBuilder rows = new ListBuilder();
        // The column indexes read below follow this projection: 0 lookup key, 1 display name, 2
        // thumbnail URI, 3 starred flag. If the resolver returns a null cursor, the loop is
        // skipped and an empty list is returned.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup", "display_name", "photo_thumb_uri", "starred"}, null, null, "display_name");
        if (query != null) {
            try {
                for (Cursor cursor = query; cursor.moveToNext(); ) {
                    String photoUri = null;
                    if (cursor.isNull(0)) {
                        lookupKey = null;
                    } else {
                        lookupKey = cursor.getString(0);
                    }
                    // Rows with a null lookup key are skipped and never reach the list.
                    if (lookupKey != null) {
                        String displayName = CursorKt.getStringOrNull(cursor, 1);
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
                        // A null starred column counts as 0, so the contact is unstarred; a value
                        // of 1 gives 1 > 0, which is true.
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
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // On the normal path the cursor is closed only after every row has been read.
            CloseableKt.closeFinally(query, null);
        }
        // Returns the collected rows as the result; this list is empty when there was no cursor or
        // no usable row.
        return CollectionsKt.build(rows);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the load on the calling thread and returns its rows.
     */
    public final List<ContactRow> invoke() {
        // Casts the List built in invokeSuspend to its row type.
        return (List<ContactRow>) invoke(null, null);
    }
}
