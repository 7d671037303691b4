// Stand-in for the system contacts provider, for running the app and its tests on the JVM: see the class comment.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

/**
 * Stand-in for Android's system contacts provider (authority {@code com.android.contacts}), for
 * running the app and its tests on the JVM (Robolectric): it is not part of the app, and the app's
 * code never names it. A run registers it with
 * {@code Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY)}.
 * It keeps raw contacts and their data rows in an in-memory SQLite database (one raw contact per
 * contact: a contact's {@code _id} is its raw contact's) and answers ContactsContract queries with
 * their projection, selection, arguments and sort order on the views:
 * {@code contacts} ({@code _id, lookup, display_name, starred, photo_thumb_uri}), and {@code data}
 * ({@code _id, raw_contact_id, contact_id, mimetype, data1..data15, lookup, display_name,
 * account_type, account_name}) with its {@code data/phones}, {@code data/emails} and
 * {@code data/postals} subsets. Inserts go to {@code raw_contacts} ({@code lookup}, {@code starred},
 * {@code photo_thumb_uri}, {@code account_type}, {@code account_name}) and {@code data} (with
 * {@code raw_contact_id}); each notifies observers of the contacts and data URIs. display_name is
 * the contact's best data row, by the platform's order: name, organization, phone, email.
 */
public class ContactsProvider extends ContentProvider {
    private static final int CONTACTS = 1, DATA = 2, PHONES = 3, EMAILS = 4, POSTALS = 5, RAW_CONTACTS = 6;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URIS.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        URIS.addURI(ContactsContract.AUTHORITY, "data", DATA);
        URIS.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        URIS.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
        URIS.addURI(ContactsContract.AUTHORITY, "data/postals", POSTALS);
        URIS.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
    }
    private static final String[] SUBSET = {null, null, null,
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE};

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        StringBuilder columns = new StringBuilder(), dataView = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            columns.append(", data").append(i);
            dataView.append(", d.data").append(i);
        }
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT,"
                + " starred INTEGER NOT NULL DEFAULT 0, photo_thumb_uri TEXT, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER NOT NULL REFERENCES raw_contacts(_id), mimetype TEXT NOT NULL" + columns + ")");
        // which mimetypes can name a contact, best first
        db.execSQL("CREATE TABLE mimetypes (mimetype TEXT PRIMARY KEY, name_rank INTEGER NOT NULL)");
        String[] naming = {CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Email.CONTENT_ITEM_TYPE};
        for (int i = 0; i < naming.length; i++) {
            db.execSQL("INSERT INTO mimetypes VALUES (?, ?)", new Object[]{naming[i], naming.length - i});
        }
        db.execSQL("CREATE VIEW view_contacts AS SELECT r._id AS _id, r.lookup AS lookup, r.starred AS starred,"
                + " r.photo_thumb_uri AS photo_thumb_uri, r.account_type AS account_type, r.account_name AS account_name,"
                + " (SELECT d.data1 FROM data d JOIN mimetypes m ON m.mimetype = d.mimetype"
                + " WHERE d.raw_contact_id = r._id AND d.data1 IS NOT NULL ORDER BY m.name_rank DESC, d._id LIMIT 1)"
                + " AS display_name FROM raw_contacts r");
        db.execSQL("CREATE VIEW view_data AS SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id,"
                + " d.raw_contact_id AS contact_id, d.mimetype AS mimetype" + dataView + ", c.lookup AS lookup,"
                + " c.display_name AS display_name, c.account_type AS account_type, c.account_name AS account_name"
                + " FROM data d JOIN view_contacts c ON c._id = d.raw_contact_id");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = URIS.match(uri);
        if (match == CONTACTS) {
            return db.query("view_contacts", projection, selection, selectionArgs, null, null, sortOrder);
        }
        // A query on raw_contacts, which insert accepts, throws here, as does any other table the
        // platform provider answers.
        if (match < DATA || match > POSTALS) throw new IllegalArgumentException("Unknown URI " + uri);
        if (SUBSET[match] != null) {
            selection = DatabaseUtils.concatenateWhere("mimetype = ?", selection);
            selectionArgs = selectionArgs == null ? new String[]{SUBSET[match]}
                    : DatabaseUtils.appendSelectionArgs(new String[]{SUBSET[match]}, selectionArgs);
        }
        return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = URIS.match(uri);
        if (match != RAW_CONTACTS && match != DATA) throw new IllegalArgumentException("Cannot insert into " + uri);
        long id = db.insertOrThrow(match == DATA ? "data" : "raw_contacts", null, values);
        getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        getContext().getContentResolver().notifyChange(ContactsContract.Data.CONTENT_URI, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The stand-in only inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The stand-in only inserts");
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI in this stub; the platform provider returns MIME types for its
        // contacts and data URIs.
        return null;
    }
}
