package cursors;

import android.database.Cursor;

import androidx.core.database.CursorKt;

/** The name under which the contact loaders call androidx.core's Cursor.getStringOrNull. */
public final class CursorReaders {
    private CursorReaders() {}

    public static String getStringOrNull(Cursor cursor, int index) {
        return CursorKt.getStringOrNull(cursor, index);
    }
}
