/*
 * Stores and reads Folder rows in the `folders` table of a Room database. The constructor builds
 * an insert adapter and an update adapter that bind a Folder's sixteen fields in one fixed column
 * order; insertFolder and updateOne run them inside a transaction. Every read binds its arguments
 * to a pooled RoomSQLiteQuery, opens a cursor, looks up each column index by name and builds
 * Folder objects, with the shared converters turning syncTime text back into a Date and 0/1
 * integers into booleans. The plain selects return null when nothing matches and release the query
 * in their finally block. The two Single-returning selects query only when subscribed and release
 * the statement only when the callable is finalized.
 */
package com.obdanex.jwork.model.local.email.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.local.email.DB;
import com.obdanex.jwork.model.local.email.entity.Folder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw types, so generic calls on them would otherwise raise
 * unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class FolderDao_Impl implements FolderDao {
  /**
   * Database that every statement and transaction in this class runs against. It is supplied once
   * by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Folder with INSERT OR REPLACE. It is built in the constructor and used only by
   * insertFolder.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFolder;

  /**
   * Rewrites every column of the row whose id equals the Folder's id. It is used only by
   * updateOne.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFolder;

  /**
   * One converter instance serves all binds and reads. fromDate turns syncTime into the text bound
   * to column 5, and toDate turns that text back into a Date when rows are read.
   */
  private final DB.Converters __converters = new DB.Converters();

  /**
   * Both adapters are created here and reused for every call, so each one compiles its SQL against
   * the given database once rather than per write.
   */
  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the table can assign a key, while any other
        // id is stored as given. OR REPLACE means a row that clashes on a unique constraint is
        // deleted and replaced instead of failing the insert. The column list fixes the order of
        // the sixteen placeholders that bind must follow.
        return "INSERT OR REPLACE INTO `folders` (`id`,`fid`,`changeKey`,`syncState`,`syncTime`,`syncLast`,`changed`,`parentFolderId`,`folderClass`,`displayName`,`type`,`totalCount`,`childFolderCount`,`unreadCount`,`sortKey`,`account`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        // Parameter positions follow the column list in createQuery. For example, a Folder with id
        // 0 is bound here as 0, which nullif then turns into NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable text field goes through the same check, because a null value must be
        // bound with bindNull, not passed to bindString.
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getChangeKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChangeKey());
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncState());
        }
        // The Date is converted to text first. A null result from the converter is stored as SQL
        // NULL rather than as a string.
        final String _tmp;
        _tmp = __converters.fromDate(value.getSyncTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The read paths treat any nonzero integer as true, so only
        // 0 reads back as false.
        _tmp_1 = value.getSyncLast() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getChanged() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getParentFolderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentFolderId());
        }
        if (value.getFolderClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFolderClass());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // The four counters and sortKey are bound as integers with no null branch, and all of them
        // are always written.
        stmt.bindLong(12, value.getTotalCount());
        stmt.bindLong(13, value.getChildFolderCount());
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getSortKey());
        if (value.getAccount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAccount());
        }
      }
    };
    this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement without replacing any row. id
        // appears twice: once in SET (placeholder 1) and once in the WHERE clause (placeholder
        // 17). Both take the same value, so the key itself is left unchanged.
        return "UPDATE OR ABORT `folders` SET `id` = ?,`fid` = ?,`changeKey` = ?,`syncState` = ?,`syncTime` = ?,`syncLast` = ?,`changed` = ?,`parentFolderId` = ?,`folderClass` = ?,`displayName` = ?,`type` = ?,`totalCount` = ?,`childFolderCount` = ?,`unreadCount` = ?,`sortKey` = ?,`account` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        // Placeholders 1 to 16 repeat the insert binding exactly. Any column added to one adapter
        // must be added to the other in the same position, or values shift into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getChangeKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChangeKey());
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncState());
        }
        // syncTime goes through the same converter as on insert, so updated rows store dates in
        // the same text format that toDate reads.
        final String _tmp;
        _tmp = __converters.fromDate(value.getSyncTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getSyncLast() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getChanged() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getParentFolderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentFolderId());
        }
        if (value.getFolderClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFolderClass());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // Counters are bound unconditionally, just as in the insert adapter.
        stmt.bindLong(12, value.getTotalCount());
        stmt.bindLong(13, value.getChildFolderCount());
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getSortKey());
        if (value.getAccount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAccount());
        }
        // Placeholder 17 selects the row to update by the Folder's own id. If no row has that id,
        // nothing changes and no error is raised.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public long insertFolder(final Folder folder) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction. It commits only if setTransactionSuccessful
    // is reached before endTransaction in the finally block. If the insert throws, the transaction
    // ends without success and nothing is written.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. For a Folder with id 0, this is the key the table
      // assigned in place of the NULL.
      long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertFolder. The count of affected rows from handle is discarded,
   * so the caller cannot tell whether any row matched.
   */
  @Override
  public void updateOne(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the Folder through the update adapter and executes the statement once.
      __updateAdapterOfFolder.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Folder>> selectAll(String account) {
    // Returns all folders of one account, with the highest sortKey first.
    final String _sql = "SELECT * FROM folders where account=? order by sortKey desc";
    // Takes a pooled query sized for one argument. It is returned to the pool only through
    // finalize below, never in call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account is bound as NULL. Since `account=NULL` is never true in SQL, the Single then
    // emits an empty list instead of failing.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The callable runs on each subscription, not here. Every subscriber re-reads the table using
    // the same bound statement.
    return RxRoom.createSingle(new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        // false means the cursor is used directly without being copied, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query rather than per row. If a named column is
          // missing, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
          final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          // The list is pre-sized to the row count. For three matching rows, it holds exactly
          // three Folders in sortKey order.
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Folder _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFid;
            _tmpFid = _cursor.getString(_cursorIndexOfFid);
            final String _tmpChangeKey;
            _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
            final String _tmpSyncState;
            _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            final Date _tmpSyncTime;
            final String _tmp;
            // A NULL syncTime comes back as a null string, and the converter decides what Date, if
            // any, that becomes.
            _tmp = _cursor.getString(_cursorIndexOfSyncTime);
            _tmpSyncTime = __converters.toDate(_tmp);
            final boolean _tmpSyncLast;
            final int _tmp_1;
            // The stored integer is mapped back to a boolean. For example, 1 gives true and 0
            // gives false, matching how bind wrote it.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
            _tmpSyncLast = _tmp_1 != 0;
            final boolean _tmpChanged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
            _tmpChanged = _tmp_2 != 0;
            final String _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
            final String _tmpFolderClass;
            _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            final int _tmpChildFolderCount;
            _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            // The constructor arguments follow the same sixteen-field order as the column list, so
            // a reordering in Folder must be made here in every read path too.
            _item = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired so that a later
          // subscription can run the same query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool when the garbage collector finalizes this
        // callable, not when the Single completes.
        _statement.release();
      }
    });
  }

  @Override
  public Folder selectFolderByType(String account, String type) {
    // Picks one folder of the given type in the given account. If several rows match, order by id
    // desc with limit 1 returns the one with the largest id; for matching ids 4 and 9, the row
    // with id 9 is returned.
    final String _sql = "SELECT * FROM folders WHERE account = ? AND type = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind in the order of the placeholders: account first, then type.
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    _argIndex = 2;
    // A null type is bound as NULL, which `type = NULL` never matches, so the method then returns
    // null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Unlike the Single variants, this read runs on the caller's thread, which is why the same
    // blocking-call check is made before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final Folder _result;
      // The query yields at most one row. When moveToFirst finds none, null is returned instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        final String _tmpSyncState;
        _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        final Date _tmpSyncTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncTime);
        _tmpSyncTime = __converters.toDate(_tmp);
        final boolean _tmpSyncLast;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
        _tmpSyncLast = _tmp_1 != 0;
        final boolean _tmpChanged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_2 != 0;
        final String _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
        final String _tmpFolderClass;
        _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpChildFolderCount;
        _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released on every exit, including exceptions.
      // After release, the pooled query may be reused by another call, so it must not be touched
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Folder selectByType(String type) {
    // Same lookup as selectFolderByType but across all accounts. A type shared by several accounts
    // returns the row with the highest id, whichever account it belongs to.
    final String _sql = "SELECT * FROM folders WHERE type = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Blocking read on the caller's thread, guarded the same way as the other synchronous selects.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final Folder _result;
      // When no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        final String _tmpSyncState;
        _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        final Date _tmpSyncTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncTime);
        _tmpSyncTime = __converters.toDate(_tmp);
        final boolean _tmpSyncLast;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
        _tmpSyncLast = _tmp_1 != 0;
        final boolean _tmpChanged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_2 != 0;
        final String _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
        final String _tmpFolderClass;
        _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpChildFolderCount;
        _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every path out of the
      // method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Folder selectFolderByFid(String account, String fid) {
    // Finds a folder by fid within one account. Duplicate fids in that account resolve to the
    // highest id, and a null argument matches nothing, so the method returns null.
    final String _sql = "SELECT * FROM folders WHERE account = ? AND fid = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The index moves to the second placeholder for fid. Swapping these bindings would compare
    // account against fid.
    _argIndex = 2;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    // Same blocking-call check as the other synchronous selects.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final Folder _result;
      // No matching row gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        final String _tmpSyncState;
        _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        final Date _tmpSyncTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncTime);
        _tmpSyncTime = __converters.toDate(_tmp);
        final boolean _tmpSyncLast;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
        _tmpSyncLast = _tmp_1 != 0;
        final boolean _tmpChanged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_2 != 0;
        final String _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
        final String _tmpFolderClass;
        _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpChildFolderCount;
        _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The pooled statement is released only after the cursor that reads from it has been closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Folder selectById(long id) {
    // There is no limit clause. If more than one row had this id, only the first row the cursor
    // returns would be read.
    final String _sql = "SELECT * FROM folders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as an integer, so no null branch is needed.
    _statement.bindLong(_argIndex, id);
    // The lookup runs synchronously on the caller's thread after the same guard.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final Folder _result;
      // A missing id yields null here, whereas selectByIdSync signals an error instead.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        final String _tmpSyncState;
        _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        final Date _tmpSyncTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncTime);
        _tmpSyncTime = __converters.toDate(_tmp);
        final boolean _tmpSyncLast;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
        _tmpSyncLast = _tmp_1 != 0;
        final boolean _tmpChanged;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
        _tmpChanged = _tmp_2 != 0;
        final String _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
        final String _tmpFolderClass;
        _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpChildFolderCount;
        _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _result = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Folder> selectByIdSync(long id) {
    // Same query as selectById, but the read is deferred until the returned Single is subscribed.
    final String _sql = "SELECT * FROM folders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // As in selectAll, the callable re-runs the bound statement on each subscription and keeps it
    // acquired between runs.
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
          final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfSyncLast = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLast");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfFolderClass = CursorUtil.getColumnIndexOrThrow(_cursor, "folderClass");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfChildFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childFolderCount");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final Folder _result;
          // At most the first row is read. When there is no row, the result stays null so the
          // check below can reject it.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFid;
            _tmpFid = _cursor.getString(_cursorIndexOfFid);
            final String _tmpChangeKey;
            _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
            final String _tmpSyncState;
            _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            final Date _tmpSyncTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncTime);
            _tmpSyncTime = __converters.toDate(_tmp);
            final boolean _tmpSyncLast;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLast);
            _tmpSyncLast = _tmp_1 != 0;
            final boolean _tmpChanged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChanged);
            _tmpChanged = _tmp_2 != 0;
            final String _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getString(_cursorIndexOfParentFolderId);
            final String _tmpFolderClass;
            _tmpFolderClass = _cursor.getString(_cursorIndexOfFolderClass);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            final int _tmpChildFolderCount;
            _tmpChildFolderCount = _cursor.getInt(_cursorIndexOfChildFolderCount);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _result = new Folder(_tmpId,_tmpFid,_tmpChangeKey,_tmpSyncState,_tmpSyncTime,_tmpSyncLast,_tmpChanged,_tmpParentFolderId,_tmpFolderClass,_tmpDisplayName,_tmpType,_tmpTotalCount,_tmpChildFolderCount,_tmpUnreadCount,_tmpSortKey,_tmpAccount);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing id is reported as an EmptyResultSetException
          // through onError. The exception message includes the SQL text for context.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement outlives this run so the Single can be
          // subscribed again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when this callable is garbage collected. Until then, it
        // stays out of the pool.
        _statement.release();
      }
    });
  }
}
