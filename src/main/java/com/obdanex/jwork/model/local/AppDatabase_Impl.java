/*
 * Opens the SQLite database behind AppDatabase at schema version 5. On first run it creates the
 * user, contacts and assets_codes tables; after migrations it checks that each table has the
 * expected columns. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks the open
 * helper calls on create, open and migration. onOpen then stores the database and starts the
 * invalidation tracker that createInvalidationTracker builds over the same three tables. The DAO
 * getters create each implementation once, on first use, and share it. clearAllTables empties all
 * three tables in one transaction.
 */
package com.obdanex.jwork.model.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdanex.jwork.model.local.dao.AssetsCodeDao;
import com.obdanex.jwork.model.local.dao.AssetsCodeDao_Impl;
import com.obdanex.jwork.model.local.dao.ContactDao;
import com.obdanex.jwork.model.local.dao.ContactDao_Impl;
import com.obdanex.jwork.model.local.dao.UserDao;
import com.obdanex.jwork.model.local.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase: creates and checks the tables, tracks them for
 * invalidation and hands out the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked read in its getter sees an instance fully built by
  // another thread. The field stays null until that getter is first called.
  private volatile UserDao _userDao;

  private volatile ContactDao _contactDao;

  private volatile AssetsCodeDao _assetsCodeDao;

  // Room calls this when the database is built. The helper it returns opens the file only when a
  // readable or writable database is first requested, and its callback is what runs the delegate
  // below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version. A file at a lower version goes through the migrations the
    // configuration allows before onOpen. A new file gets createAllTables and then onCreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // fno is the only non-null column and the primary key, so there is at most one row per
        // fno. Every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`fno` TEXT NOT NULL, `FCode` TEXT, `FBirthday` TEXT, `FDeptID` TEXT, `FDwellingAdrress` TEXT, `FEmail` TEXT, `FEmergencyMobile` TEXT, `FEmergencyName` TEXT, `FEmpName` TEXT, `FExt` TEXT, `FInDate` TEXT, `FManager` TEXT, `FOrgID` TEXT, `FPost` TEXT, `FSex` TEXT, `FUserMobile` TEXT, `assistant` TEXT, `contract` TEXT, `correctionDate` TEXT, `imageUrl` TEXT, PRIMARY KEY(`fno`))");
        // The key is (fno, user), so the same fno can be stored once for each user. time, type and
        // user are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`fno` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `dept` TEXT, `job` TEXT, `fext` TEXT, `email` TEXT, `org` TEXT, `fmanager` TEXT, `fManagerNo` TEXT, `user` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`fno`, `user`))");
        // id is AUTOINCREMENT, so SQLite never reuses an id even after deletes. create_at and c
        // are required and the other columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assets_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `raw_code` TEXT, `user` TEXT, `create_at` TEXT NOT NULL, `area` TEXT, `company` TEXT, `type` INTEGER, `c` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps a single row. The hash written here must be the same
        // string passed as the identity hash to RoomOpenHelper at the end of this delegate,
        // because Room compares the two on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f987db28c998a99b6ecd37fc607a9fd8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped, so room_master_table stays. Room calls this
        // when it recreates the database instead of migrating it, then calls createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `assets_codes`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder, or null when none were
        // added. They run after the tables exist, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts so the tracker works through this open
        // database. Builder callbacks run last, so they see an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for full-text-search tables before any migration step
        // runs, so migrations can alter tables freely.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room runs this after a migration to check the result. A false result fails the open with
      // the message built here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, an SQL type, a not-null flag, a position in the primary key (0
        // when not part of it), a default value and an origin. Here fno is position 1 and the
        // whole key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
        _columnsUser.put("fno", new TableInfo.Column("fno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FCode", new TableInfo.Column("FCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FBirthday", new TableInfo.Column("FBirthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FDeptID", new TableInfo.Column("FDeptID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FDwellingAdrress", new TableInfo.Column("FDwellingAdrress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FEmail", new TableInfo.Column("FEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FEmergencyMobile", new TableInfo.Column("FEmergencyMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FEmergencyName", new TableInfo.Column("FEmergencyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FEmpName", new TableInfo.Column("FEmpName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FExt", new TableInfo.Column("FExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FInDate", new TableInfo.Column("FInDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FManager", new TableInfo.Column("FManager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FOrgID", new TableInfo.Column("FOrgID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FPost", new TableInfo.Column("FPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FSex", new TableInfo.Column("FSex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FUserMobile", new TableInfo.Column("FUserMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("assistant", new TableInfo.Column("assistant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contract", new TableInfo.Column("contract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("correctionDate", new TableInfo.Column("correctionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read takes the columns, foreign keys and indices of the table as it exists in
        // the file. A missing or extra column, or a column whose type affinity or nullability
        // differs, makes the two unequal.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // Validation stops at the first table that differs. The message names the table and its
          // entity class and prints both shapes, and later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "user(com.obdanex.jwork.model.data.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(13);
        _columnsContacts.put("fno", new TableInfo.Column("fno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("dept", new TableInfo.Column("dept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("fext", new TableInfo.Column("fext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("org", new TableInfo.Column("org", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("fmanager", new TableInfo.Column("fmanager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("fManagerNo", new TableInfo.Column("fManagerNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user is key position 2, so the expected key is (fno, user) in that order, matching the
        // CREATE statement.
        _columnsContacts.put("user", new TableInfo.Column("user", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.obdanex.jwork.model.data.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetsCodes = new HashMap<String, TableInfo.Column>(8);
        // id is key position 1 and not null, like the INTEGER PRIMARY KEY in the CREATE statement.
        _columnsAssetsCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("raw_code", new TableInfo.Column("raw_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("create_at", new TableInfo.Column("create_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsCodes.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetsCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetsCodes = new TableInfo("assets_codes", _columnsAssetsCodes, _foreignKeysAssetsCodes, _indicesAssetsCodes);
        final TableInfo _existingAssetsCodes = TableInfo.read(_db, "assets_codes");
        if (! _infoAssetsCodes.equals(_existingAssetsCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "assets_codes(com.obdanex.jwork.model.data.AssetsCode).\n"
                  + " Expected:\n" + _infoAssetsCodes + "\n"
                  + " Found:\n" + _existingAssetsCodes);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f987db28c998a99b6ecd37fc607a9fd8", "cb5785dca155ba71ab0879e1d13d72dc");
    // The open helper gets the file name from the builder's configuration (a null name gives an
    // in-memory database) and the callback above. The factory chosen on the builder makes the
    // actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so only the three real tables are
    // observed. A write to any of them notifies observers of that table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","contacts","assets_codes");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because this deletes every row and may vacuum the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction: either every table is emptied or, if a statement
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `assets_codes`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, and the checkpoint and VACUUM follow it. The
      // checkpoint moves write-ahead-log pages into the main file, and VACUUM then rebuilds that
      // file to drop the freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists. The second check
    // inside the lock stops two threads that both saw null from creating two instances.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // Same once-only creation as userDao, locking on this database object.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public AssetsCodeDao assetsCodeDao() {
    // Same once-only creation as userDao. All three getters share the one lock.
    if (_assetsCodeDao != null) {
      return _assetsCodeDao;
    } else {
      synchronized(this) {
        if(_assetsCodeDao == null) {
          _assetsCodeDao = new AssetsCodeDao_Impl(this);
        }
        return _assetsCodeDao;
      }
    }
  }
}
