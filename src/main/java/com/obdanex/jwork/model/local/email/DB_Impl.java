/*
 * Defines the email database's Room schema and hands out its five DAOs from one shared instance.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the
 * folders, message, mailbox, attachment and signature tables. Room calls that delegate when the
 * file is created, opened or migrated. createInvalidationTracker lists the same five tables, so
 * observers of any of them are notified of changes, and clearAllTables empties all five in one
 * transaction. Each DAO is built on first request, receives this database, and is then reused.
 * Table names, column lists and the identity hash appear in several places here and must be
 * changed together.
 */
package com.obdanex.jwork.model.local.email;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdanex.jwork.model.local.email.dao.AddressDao;
import com.obdanex.jwork.model.local.email.dao.AddressDao_Impl;
import com.obdanex.jwork.model.local.email.dao.AttachmentDao;
import com.obdanex.jwork.model.local.email.dao.AttachmentDao_Impl;
import com.obdanex.jwork.model.local.email.dao.FolderDao;
import com.obdanex.jwork.model.local.email.dao.FolderDao_Impl;
import com.obdanex.jwork.model.local.email.dao.MessageDao;
import com.obdanex.jwork.model.local.email.dao.MessageDao_Impl;
import com.obdanex.jwork.model.local.email.dao.SignatureDao;
import com.obdanex.jwork.model.local.email.dao.SignatureDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of DB: creates and checks the tables, tracks them for
 * invalidation and hands out the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Each DAO field is volatile, so the unlocked read in its getter sees a fully built object that
  // another thread published.
  private volatile FolderDao _folder;

  private volatile MessageDao _message;

  private volatile AddressDao _address;

  private volatile AttachmentDao _attachment;

  private volatile SignatureDao _signature;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls this delegate to create tables,
    // prepare migrations and check the on-disk schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here must match the expected column set in onValidateSchema, or opening the
        // database reports a mismatch for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT NOT NULL, `changeKey` TEXT NOT NULL, `syncState` TEXT NOT NULL, `syncTime` TEXT NOT NULL, `syncLast` INTEGER NOT NULL, `changed` INTEGER NOT NULL, `parentFolderId` TEXT, `folderClass` TEXT, `displayName` TEXT, `type` TEXT, `totalCount` INTEGER NOT NULL, `childFolderCount` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `account` TEXT NOT NULL)");
        // from, to and end are SQL keywords, which is one reason every name is quoted in
        // backticks. The table has 33 columns, matching the capacity and entries of
        // _columnsMessage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `conversationId` TEXT, `changeKey` TEXT NOT NULL, `subject` TEXT, `sensitivity` TEXT, `hasAttachments` INTEGER NOT NULL, `available` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `displayTo` TEXT, `displayCc` TEXT, `preview` TEXT, `dateTimeReceived` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `sent` TEXT, `location` TEXT, `start` TEXT, `end` TEXT, `responseType` TEXT, `sender` TEXT, `receivedBy` TEXT, `from` TEXT, `to` TEXT, `cc` TEXT, `bcc` TEXT, `reply` TEXT, `list_post` TEXT, `replying` INTEGER, `replyType` TEXT, `folder` INTEGER NOT NULL, `body` TEXT NOT NULL)");
        // mailbox is the only table keyed by a text column, so it holds at most one row per
        // address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mailbox` (`personal` TEXT NOT NULL, `address` TEXT NOT NULL, `addressLabel` TEXT, `sortKey` TEXT, PRIMARY KEY(`address`))");
        // attachment.message is a plain INTEGER with no foreign key, so deleting a message row
        // does not remove its attachment rows here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` TEXT NOT NULL, `message` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `contentId` TEXT NOT NULL, `size` INTEGER, `email` INTEGER, `progress` INTEGER, `sequence` INTEGER, `lastModifiedTime` TEXT, `isInline` INTEGER NOT NULL, `available` INTEGER NOT NULL, `mold` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `name` TEXT NOT NULL, `signature` TEXT NOT NULL, `signer` TEXT NOT NULL, `template` TEXT NOT NULL, `uptime` TEXT NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper compares on open against
        // the hash it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper below, or the stored
        // schema is treated as different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a02176030472191429bca0bf651f38fc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table stays, and createAllTables later
        // overwrites its single row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `folders`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `mailbox`");
        _db.execSQL("DROP TABLE IF EXISTS `attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `signature`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was registered; otherwise each callback
        // is told about the first creation in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts the invalidation tracker before any callback runs,
        // so the tracker is ready before a callback can touch the database.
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
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the order folders, message, mailbox, attachment, signature and
      // returns at the first mismatch, with the expected and found descriptions in the message.
      // The result is valid only when all five match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(16);
        // The Column arguments are name, type, notNull, position in the primary key (0 when not
        // part of it), default value and origin. So id is a non-null INTEGER and the first and
        // only key column.
        _columnsFolders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("fid", new TableInfo.Column("fid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("changeKey", new TableInfo.Column("changeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("syncTime", new TableInfo.Column("syncTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("syncLast", new TableInfo.Column("syncLast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("changed", new TableInfo.Column("changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("parentFolderId", new TableInfo.Column("parentFolderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("folderClass", new TableInfo.Column("folderClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("childFolderCount", new TableInfo.Column("childFolderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        // Reads the actual columns, keys and indices of the table from the opened file for
        // comparison.
        final TableInfo _existingFolders = TableInfo.read(_db, "folders");
        if (! _infoFolders.equals(_existingFolders)) {
          // The failure text names the table and its entity class, then shows the expected and the
          // found layout, so a schema drift can be read straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "folders(com.obdanex.jwork.model.local.email.entity.Folder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // A capacity of 33 matches the 33 message columns put below.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(33);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("changeKey", new TableInfo.Column("changeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sensitivity", new TableInfo.Column("sensitivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("hasAttachments", new TableInfo.Column("hasAttachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("displayTo", new TableInfo.Column("displayTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("displayCc", new TableInfo.Column("displayCc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("dateTimeReceived", new TableInfo.Column("dateTimeReceived", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sent", new TableInfo.Column("sent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("responseType", new TableInfo.Column("responseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("receivedBy", new TableInfo.Column("receivedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cc", new TableInfo.Column("cc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("bcc", new TableInfo.Column("bcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("list_post", new TableInfo.Column("list_post", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // replying is INTEGER without NOT NULL, unlike isRead and flag, so a stored NULL still
        // validates.
        _columnsMessage.put("replying", new TableInfo.Column("replying", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyType", new TableInfo.Column("replyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("folder", new TableInfo.Column("folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // body is TEXT NOT NULL, matching the last column in the CREATE TABLE for message.
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.obdanex.jwork.model.local.email.entity.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsMailbox = new HashMap<String, TableInfo.Column>(4);
        _columnsMailbox.put("personal", new TableInfo.Column("personal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // address has key position 1, matching PRIMARY KEY(`address`) in createAllTables.
        _columnsMailbox.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailbox.put("addressLabel", new TableInfo.Column("addressLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailbox.put("sortKey", new TableInfo.Column("sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailbox = new TableInfo("mailbox", _columnsMailbox, _foreignKeysMailbox, _indicesMailbox);
        final TableInfo _existingMailbox = TableInfo.read(_db, "mailbox");
        if (! _infoMailbox.equals(_existingMailbox)) {
          return new RoomOpenHelper.ValidationResult(false, "mailbox(com.obdanex.jwork.model.local.email.entity.Mailbox).\n"
                  + " Expected:\n" + _infoMailbox + "\n"
                  + " Found:\n" + _existingMailbox);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(14);
        _columnsAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("aid", new TableInfo.Column("aid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // message is a non-null INTEGER column with no foreign key entry, in line with the empty
        // foreign key set below.
        _columnsAttachment.put("message", new TableInfo.Column("message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("email", new TableInfo.Column("email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isInline", new TableInfo.Column("isInline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("mold", new TableInfo.Column("mold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(_db, "attachment");
        if (! _infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(com.obdanex.jwork.model.local.email.entity.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // All seven signature columns are NOT NULL, so a row missing any value fails on insert
        // instead of being stored.
        final HashMap<String, TableInfo.Column> _columnsSignature = new HashMap<String, TableInfo.Column>(7);
        _columnsSignature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("signer", new TableInfo.Column("signer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("uptime", new TableInfo.Column("uptime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignature = new TableInfo("signature", _columnsSignature, _foreignKeysSignature, _indicesSignature);
        final TableInfo _existingSignature = TableInfo.read(_db, "signature");
        if (! _infoSignature.equals(_existingSignature)) {
          return new RoomOpenHelper.ValidationResult(false, "signature(com.obdanex.jwork.model.local.email.entity.Signature).\n"
                  + " Expected:\n" + _infoSignature + "\n"
                  + " Found:\n" + _existingSignature);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a02176030472191429bca0bf651f38fc", "e040e01342cd70ce42091df8d2b3fd07");
    // The helper is given the configured file name and the callback above; the factory from the
    // configuration chooses the SQLite implementation that opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here trigger invalidation, so a table added to createAllTables must also
    // be named here for its observers to be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "folders","message","mailbox","attachment","signature");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because it deletes every row and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `mailbox`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `signature`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so a full WAL checkpoint can write the deletions into the main
      // file; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in a
      // caller's outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FolderDao folder() {
    // This is double-checked locking. The unlocked read returns an existing DAO cheaply, and the
    // second null check inside synchronized stops two threads from each building one. All five
    // getters lock on this database.
    if (_folder != null) {
      return _folder;
    } else {
      synchronized(this) {
        if(_folder == null) {
          _folder = new FolderDao_Impl(this);
        }
        return _folder;
      }
    }
  }

  @Override
  public MessageDao message() {
    if (_message != null) {
      return _message;
    } else {
      synchronized(this) {
        if(_message == null) {
          // Same rule as folder(): one MessageDao_Impl per database, built on first use.
          _message = new MessageDao_Impl(this);
        }
        return _message;
      }
    }
  }

  @Override
  public AddressDao address() {
    if (_address != null) {
      return _address;
    } else {
      synchronized(this) {
        if(_address == null) {
          // Created at most once under the lock; later calls return it without locking.
          _address = new AddressDao_Impl(this);
        }
        return _address;
      }
    }
  }

  @Override
  public AttachmentDao attachment() {
    if (_attachment != null) {
      return _attachment;
    } else {
      synchronized(this) {
        if(_attachment == null) {
          // The attachment DAO receives this database instance, like the other four.
          _attachment = new AttachmentDao_Impl(this);
        }
        return _attachment;
      }
    }
  }

  @Override
  public SignatureDao signature() {
    if (_signature != null) {
      return _signature;
    } else {
      synchronized(this) {
        if(_signature == null) {
          // Last of the five lazily built DAOs; a new table's DAO would follow this same
          // double-checked pattern.
          _signature = new SignatureDao_Impl(this);
        }
        return _signature;
      }
    }
  }
}
