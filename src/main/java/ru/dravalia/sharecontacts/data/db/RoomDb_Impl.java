/*
 * Defines the concrete contact database: the SQL that creates eight data tables, a check that an
 * opened file still has exactly that layout, a routine that empties every table, and a lazily
 * built ContactDao_Impl. Method e puts the create step (a) and the check step (b) into a z_2
 * callback and passes it to an f1.b_2, together with the context and name from the configuration.
 * Contacts is keyed by a text id, and each of the other seven tables holds that id in a contactId
 * column. The contactDao field is the only mutable state, and every caller of getContactDao shares
 * it.
 */
package ru.dravalia.sharecontacts.data.db;

import a1.z_2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Written only inside the lock in getContactDao; volatile lets the unlocked first read there see
  // a fully built object once one has been stored.
  public volatile ContactDao_Impl contactDao;

  // Returns an f1.b_2 built from the configuration's context and name plus the callback below,
  // which carries both the create step and the check step.
  @Override
  public e1.b_2 e(a1.h_2 configuration) {
    final z_2 _openCallback = new z_2(configuration, new z_2.a_2() {
      // Creates the schema. Every statement uses IF NOT EXISTS, so running it on a file that
      // already has some of these tables leaves them as they are instead of failing.
      @Override
      public void a(final f1.a_2 _db) {
        _db.i("CREATE TABLE IF NOT EXISTS `Contacts` (`id` TEXT NOT NULL, `imageUri` TEXT, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `Names` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `first` TEXT, `middle` TEXT, `last` TEXT, PRIMARY KEY(`id`))");
        // The unique index on contactId alone allows at most one Names row per contact; a second
        // insert with the same contactId violates it.
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Names_contactId` ON `Names` (`contactId`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Phones` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `number` TEXT NOT NULL, `labelType` INTEGER, `label` TEXT, PRIMARY KEY(`id`))");
        // Uniqueness is on the pair: contact "A" may hold numbers "111" and "222", but a second
        // "111" for "A" is rejected, while "111" for contact "B" is allowed.
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Phones_contactId_number` ON `Phones` (`contactId`, `number`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Emails` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `domain` TEXT NOT NULL, `labelType` INTEGER, `label` TEXT, PRIMARY KEY(`id`))");
        // Emails, Addresses, Companies, Notes and Websites follow the same pattern: one row per
        // distinct value per contact, enforced by a two-column unique index.
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Emails_contactId_domain` ON `Emails` (`contactId`, `domain`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Addresses` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `address` TEXT NOT NULL, `labelType` INTEGER, `label` TEXT, PRIMARY KEY(`id`))");
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Addresses_contactId_address` ON `Addresses` (`contactId`, `address`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Companies` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Companies_contactId_name` ON `Companies` (`contactId`, `name`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Notes_contactId_text` ON `Notes` (`contactId`, `text`)");
        _db.i("CREATE TABLE IF NOT EXISTS `Websites` (`id` INTEGER NOT NULL, `contactId` TEXT NOT NULL, `domain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_Websites_contactId_domain` ON `Websites` (`contactId`, `domain`)");
        // room_master_table keeps a single row with id 42 holding a fixed identity hash; INSERT OR
        // REPLACE overwrites that row on repeat runs rather than adding a second one.
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d7c3745f1641e0aae4ba590a880d5c')");
      }

      // Checks an opened file table by table in a fixed order. It returns a failed result at the
      // first table whose description differs, and a successful result with a null message only
      // after all eight tables match.
      @Override
      public z_2.b_2 b(final f1.a_2 _db) {
        final HashMap<String, c1.d_2.a_2> _columnsContacts = new HashMap<String, c1.d_2.a_2>(2);
        // In each column entry the boolean follows the NOT NULL clauses in a, and the integer
        // after it is 1 only for the primary-key column. This map must therefore be edited
        // together with the CREATE statements.
        _columnsContacts.put("id", new c1.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsContacts.put("imageUri", new c1.d_2.a_2("imageUri", "TEXT", false, 0, null, 1));
        // Empty because no table declares a FOREIGN KEY; contactId links rows to Contacts by value
        // only.
        final HashSet _foreignKeysContacts = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesContacts = new HashSet<c1.d_2.d_3>(0);
        final c1.d_2 _infoContacts = new c1.d_2("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final c1.d_2 _existingContacts = c1.d_2.a(_db, "Contacts");
        // equals compares the whole description, so a single extra column, a changed nullability
        // or a missing index fails the file here; the message shows the expected and the found
        // descriptions side by side.
        if (! _infoContacts.equals(_existingContacts)) {
          return new z_2.b_2("Contacts(ru.dravalia.sharecontacts.data.db.ContactEntity).\n"
              + " Expected:\n" + _infoContacts + "\n"
              + " Found:\n" + _existingContacts, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsNames = new HashMap<String, c1.d_2.a_2>(5);
        _columnsNames.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNames.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsNames.put("first", new c1.d_2.a_2("first", "TEXT", false, 0, null, 1));
        _columnsNames.put("middle", new c1.d_2.a_2("middle", "TEXT", false, 0, null, 1));
        _columnsNames.put("last", new c1.d_2.a_2("last", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNames = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesNames = new HashSet<c1.d_2.d_3>(1);
        // The index entry must match the name, uniqueness, column order and ASC direction used in
        // a, or the Names check fails.
        _indicesNames.add(new c1.d_2.d_3("index_Names_contactId", true, Arrays.asList("contactId"), Arrays.asList("ASC")));
        final c1.d_2 _infoNames = new c1.d_2("Names", _columnsNames, _foreignKeysNames, _indicesNames);
        final c1.d_2 _existingNames = c1.d_2.a(_db, "Names");
        if (! _infoNames.equals(_existingNames)) {
          return new z_2.b_2("Names(ru.dravalia.sharecontacts.data.db.NameEntity).\n"
              + " Expected:\n" + _infoNames + "\n"
              + " Found:\n" + _existingNames, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsPhones = new HashMap<String, c1.d_2.a_2>(5);
        _columnsPhones.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPhones.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsPhones.put("number", new c1.d_2.a_2("number", "TEXT", true, 0, null, 1));
        _columnsPhones.put("labelType", new c1.d_2.a_2("labelType", "INTEGER", false, 0, null, 1));
        _columnsPhones.put("label", new c1.d_2.a_2("label", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPhones = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesPhones = new HashSet<c1.d_2.d_3>(1);
        _indicesPhones.add(new c1.d_2.d_3("index_Phones_contactId_number", true, Arrays.asList("contactId", "number"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoPhones = new c1.d_2("Phones", _columnsPhones, _foreignKeysPhones, _indicesPhones);
        final c1.d_2 _existingPhones = c1.d_2.a(_db, "Phones");
        if (! _infoPhones.equals(_existingPhones)) {
          return new z_2.b_2("Phones(ru.dravalia.sharecontacts.data.db.PhoneEntity).\n"
              + " Expected:\n" + _infoPhones + "\n"
              + " Found:\n" + _existingPhones, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsEmails = new HashMap<String, c1.d_2.a_2>(5);
        _columnsEmails.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEmails.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsEmails.put("domain", new c1.d_2.a_2("domain", "TEXT", true, 0, null, 1));
        _columnsEmails.put("labelType", new c1.d_2.a_2("labelType", "INTEGER", false, 0, null, 1));
        _columnsEmails.put("label", new c1.d_2.a_2("label", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEmails = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesEmails = new HashSet<c1.d_2.d_3>(1);
        _indicesEmails.add(new c1.d_2.d_3("index_Emails_contactId_domain", true, Arrays.asList("contactId", "domain"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoEmails = new c1.d_2("Emails", _columnsEmails, _foreignKeysEmails, _indicesEmails);
        final c1.d_2 _existingEmails = c1.d_2.a(_db, "Emails");
        if (! _infoEmails.equals(_existingEmails)) {
          return new z_2.b_2("Emails(ru.dravalia.sharecontacts.data.db.EmailEntity).\n"
              + " Expected:\n" + _infoEmails + "\n"
              + " Found:\n" + _existingEmails, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsAddresses = new HashMap<String, c1.d_2.a_2>(5);
        _columnsAddresses.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAddresses.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsAddresses.put("address", new c1.d_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsAddresses.put("labelType", new c1.d_2.a_2("labelType", "INTEGER", false, 0, null, 1));
        _columnsAddresses.put("label", new c1.d_2.a_2("label", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAddresses = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesAddresses = new HashSet<c1.d_2.d_3>(1);
        _indicesAddresses.add(new c1.d_2.d_3("index_Addresses_contactId_address", true, Arrays.asList("contactId", "address"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoAddresses = new c1.d_2("Addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final c1.d_2 _existingAddresses = c1.d_2.a(_db, "Addresses");
        if (! _infoAddresses.equals(_existingAddresses)) {
          return new z_2.b_2("Addresses(ru.dravalia.sharecontacts.data.db.AddressEntity).\n"
              + " Expected:\n" + _infoAddresses + "\n"
              + " Found:\n" + _existingAddresses, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsCompanies = new HashMap<String, c1.d_2.a_2>(3);
        _columnsCompanies.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCompanies.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsCompanies.put("name", new c1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCompanies = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesCompanies = new HashSet<c1.d_2.d_3>(1);
        _indicesCompanies.add(new c1.d_2.d_3("index_Companies_contactId_name", true, Arrays.asList("contactId", "name"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoCompanies = new c1.d_2("Companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final c1.d_2 _existingCompanies = c1.d_2.a(_db, "Companies");
        if (! _infoCompanies.equals(_existingCompanies)) {
          return new z_2.b_2("Companies(ru.dravalia.sharecontacts.data.db.CompanyEntity).\n"
              + " Expected:\n" + _infoCompanies + "\n"
              + " Found:\n" + _existingCompanies, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsNotes = new HashMap<String, c1.d_2.a_2>(3);
        _columnsNotes.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsNotes.put("text", new c1.d_2.a_2("text", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNotes = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesNotes = new HashSet<c1.d_2.d_3>(1);
        _indicesNotes.add(new c1.d_2.d_3("index_Notes_contactId_text", true, Arrays.asList("contactId", "text"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoNotes = new c1.d_2("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final c1.d_2 _existingNotes = c1.d_2.a(_db, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          return new z_2.b_2("Notes(ru.dravalia.sharecontacts.data.db.NoteEntity).\n"
              + " Expected:\n" + _infoNotes + "\n"
              + " Found:\n" + _existingNotes, false);
        }
        final HashMap<String, c1.d_2.a_2> _columnsWebsites = new HashMap<String, c1.d_2.a_2>(3);
        _columnsWebsites.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWebsites.put("contactId", new c1.d_2.a_2("contactId", "TEXT", true, 0, null, 1));
        _columnsWebsites.put("domain", new c1.d_2.a_2("domain", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysWebsites = new HashSet(0);
        final HashSet<c1.d_2.d_3> _indicesWebsites = new HashSet<c1.d_2.d_3>(1);
        _indicesWebsites.add(new c1.d_2.d_3("index_Websites_contactId_domain", true, Arrays.asList("contactId", "domain"), Arrays.asList("ASC", "ASC")));
        final c1.d_2 _infoWebsites = new c1.d_2("Websites", _columnsWebsites, _foreignKeysWebsites, _indicesWebsites);
        final c1.d_2 _existingWebsites = c1.d_2.a(_db, "Websites");
        if (! _infoWebsites.equals(_existingWebsites)) {
          return new z_2.b_2("Websites(ru.dravalia.sharecontacts.data.db.WebsiteEntity).\n"
              + " Expected:\n" + _infoWebsites + "\n"
              + " Found:\n" + _existingWebsites, false);
        }
        return new z_2.b_2(null, true);
      }
    });
    final Context context = configuration.b;
    final String name = configuration.c;
    // A null context throws IllegalArgumentException before the f1.b_2 is created; the name is
    // passed on without any check.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new f1.b_2(context, name, _openCallback, false);
  }

  // Lists the eight data tables by name, with empty shadow-table and view maps; a table added in a
  // but not here is left out of this list.
  @Override
  public a1.o_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new a1.o_2(this, _shadowTablesMap, _viewTables, "Contacts","Names","Phones","Emails","Addresses","Companies","Notes","Websites");
  }

  // Empties every data table but keeps the schema and the room_master_table row. The deletes run
  // between super.b() and super.l() inside the try, and the finally block always runs super.i()
  // and the checkpoint, even when a delete throws.
  @Override
  public void c() {
    super.a();
    final e1.a_2 _db = d.L();
    try {
      super.b();
      // No foreign keys exist, so the schema places no constraint on the order of these eight
      // deletes.
      _db.i("DELETE FROM `Contacts`");
      _db.i("DELETE FROM `Names`");
      _db.i("DELETE FROM `Phones`");
      _db.i("DELETE FROM `Emails`");
      _db.i("DELETE FROM `Addresses`");
      _db.i("DELETE FROM `Companies`");
      _db.i("DELETE FROM `Notes`");
      _db.i("DELETE FROM `Websites`");
      super.l();
    } finally {
      super.i();
      _db.N("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space freed by the deletes; it is issued only
      // when _db.w() returns false.
      if (!_db.w()) {
        _db.i("VACUUM");
      }
    }
  }

  // Registers ContactDao with an empty class list, building a new map on each call.
  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns a new, empty, mutable set on each call.
  @Override
  public Set<Class<? extends b1.a_2>> g() {
    final HashSet<Class<? extends b1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Arrays.asList over a zero-length array gives an empty fixed-size list, so a call to add on it
  // throws UnsupportedOperationException.
  @Override
  public List<b1.b_2> f() {
    final List<b1.b_2> _autoMigrations = Arrays.asList(new b1.b_2[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read handles the common case, and the second check
  // inside synchronized(this) stops two threads that both saw null from building two
  // ContactDao_Impl instances. After that, every caller gets the same instance, built with this
  // database.
  @Override
  public ContactDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDao_Impl(this);
        }
        return contactDao;
      }
    }
  }
}
