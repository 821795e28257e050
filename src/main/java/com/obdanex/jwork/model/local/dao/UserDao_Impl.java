/*
 * Stores and reads User rows in one Room table whose twenty columns are all text. Writes go
 * through one insertion adapter or one of two reusable delete statements, and each runs in its own
 * transaction that is begun and ended on the calling thread. The count query runs at once on the
 * caller's thread, while the detail lookup is wrapped in an RxJava Single that queries only when
 * subscribed. Every method works against the single RoomDatabase passed to the constructor, and
 * each pooled statement is acquired before use and released afterwards.
 */
package com.obdanex.jwork.model.local.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.data.User;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database that every method queries, and the owner of the transaction state that begin,
   * set-successful and end calls act on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding code, and is reused by every insertUser call.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Shared statements keep one compiled statement for reuse across calls; each acquire must be
   * matched by a release, as the delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByNo;

  /**
   * Only builds the statement holders, so no SQL runs here.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a key or unique column
        // replaces that row instead of failing, so inserting a user twice overwrites the first
        // copy.
        return "INSERT OR REPLACE INTO `user` (`fno`,`FCode`,`FBirthday`,`FDeptID`,`FDwellingAdrress`,`FEmail`,`FEmergencyMobile`,`FEmergencyName`,`FEmpName`,`FExt`,`FInDate`,`FManager`,`FOrgID`,`FPost`,`FSex`,`FUserMobile`,`assistant`,`contract`,`correctionDate`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getFNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFNo());
        }
        if (value.getFCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFCode());
        }
        if (value.getFBirthday() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFBirthday());
        }
        if (value.getFDeptID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFDeptID());
        }
        if (value.getFDwellingAdrress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFDwellingAdrress());
        }
        if (value.getFEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFEmail());
        }
        if (value.getFEmergencyMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFEmergencyMobile());
        }
        if (value.getFEmergencyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFEmergencyName());
        }
        if (value.getFEmpName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFEmpName());
        }
        if (value.getFExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFExt());
        }
        if (value.getFInDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFInDate());
        }
        if (value.getFManager() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFManager());
        }
        if (value.getFOrgID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFOrgID());
        }
        if (value.getFPost() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFPost());
        }
        if (value.getFSex() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFSex());
        }
        if (value.getFUserMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFUserMobile());
        }
        if (value.getAssistant() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAssistant());
        }
        if (value.getContract() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContract());
        }
        if (value.getCorrectionDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCorrectionDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so User here and `user` in the insert refer to the same
        // table.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User where fno=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(User user) {
    // Enforces Room's rule against blocking calls inside a suspending transaction before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded; an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByNo(String fno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNo.acquire();
    // A null fno binds NULL, and fno=NULL is never true in SQL, so deleteByNo(null) deletes no
    // rows even when rows with a null fno exist.
    if (fno == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fno);
    }
    __db.beginTransaction();
    try {
      // Runs with the parameter bound above; the binding stays on the shared statement until the
      // next caller rebinds it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByNo.release(_stmt);
    }
  }

  @Override
  public long selectCount() {
    final String _sql = "SELECT COUNT(*) FROM User";
    // The query takes zero arguments. It comes from Room's pool and goes back in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that has no
      // row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<User> getUserDetail(String fno) {
    // fno is bound now, when the method is called, but the query runs only when the Single is
    // subscribed. Each subscription reruns it with the same bound value.
    final String _sql = "SELECT * FROM User WHERE fno= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fno);
    }
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfFNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fno");
          final int _cursorIndexOfFCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FCode");
          final int _cursorIndexOfFBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "FBirthday");
          final int _cursorIndexOfFDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "FDeptID");
          final int _cursorIndexOfFDwellingAdrress = CursorUtil.getColumnIndexOrThrow(_cursor, "FDwellingAdrress");
          final int _cursorIndexOfFEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "FEmail");
          final int _cursorIndexOfFEmergencyMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "FEmergencyMobile");
          final int _cursorIndexOfFEmergencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "FEmergencyName");
          final int _cursorIndexOfFEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "FEmpName");
          final int _cursorIndexOfFExt = CursorUtil.getColumnIndexOrThrow(_cursor, "FExt");
          final int _cursorIndexOfFInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FInDate");
          final int _cursorIndexOfFManager = CursorUtil.getColumnIndexOrThrow(_cursor, "FManager");
          final int _cursorIndexOfFOrgID = CursorUtil.getColumnIndexOrThrow(_cursor, "FOrgID");
          final int _cursorIndexOfFPost = CursorUtil.getColumnIndexOrThrow(_cursor, "FPost");
          final int _cursorIndexOfFSex = CursorUtil.getColumnIndexOrThrow(_cursor, "FSex");
          final int _cursorIndexOfFUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserMobile");
          final int _cursorIndexOfAssistant = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfCorrectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "correctionDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final User _result;
          // Only the first row is read; any further rows that match fno are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpFNo;
            // getString returns null for a NULL column, so fields that were stored as null come
            // back as null.
            _tmpFNo = _cursor.getString(_cursorIndexOfFNo);
            final String _tmpFCode;
            _tmpFCode = _cursor.getString(_cursorIndexOfFCode);
            final String _tmpFBirthday;
            _tmpFBirthday = _cursor.getString(_cursorIndexOfFBirthday);
            final String _tmpFDeptID;
            _tmpFDeptID = _cursor.getString(_cursorIndexOfFDeptID);
            final String _tmpFDwellingAdrress;
            _tmpFDwellingAdrress = _cursor.getString(_cursorIndexOfFDwellingAdrress);
            final String _tmpFEmail;
            _tmpFEmail = _cursor.getString(_cursorIndexOfFEmail);
            final String _tmpFEmergencyMobile;
            _tmpFEmergencyMobile = _cursor.getString(_cursorIndexOfFEmergencyMobile);
            final String _tmpFEmergencyName;
            _tmpFEmergencyName = _cursor.getString(_cursorIndexOfFEmergencyName);
            final String _tmpFEmpName;
            _tmpFEmpName = _cursor.getString(_cursorIndexOfFEmpName);
            final String _tmpFExt;
            _tmpFExt = _cursor.getString(_cursorIndexOfFExt);
            final String _tmpFInDate;
            _tmpFInDate = _cursor.getString(_cursorIndexOfFInDate);
            final String _tmpFManager;
            _tmpFManager = _cursor.getString(_cursorIndexOfFManager);
            final String _tmpFOrgID;
            _tmpFOrgID = _cursor.getString(_cursorIndexOfFOrgID);
            final String _tmpFPost;
            _tmpFPost = _cursor.getString(_cursorIndexOfFPost);
            final String _tmpFSex;
            _tmpFSex = _cursor.getString(_cursorIndexOfFSex);
            final String _tmpFUserMobile;
            _tmpFUserMobile = _cursor.getString(_cursorIndexOfFUserMobile);
            final String _tmpAssistant;
            _tmpAssistant = _cursor.getString(_cursorIndexOfAssistant);
            final String _tmpContract;
            _tmpContract = _cursor.getString(_cursorIndexOfContract);
            final String _tmpCorrectionDate;
            _tmpCorrectionDate = _cursor.getString(_cursorIndexOfCorrectionDate);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            // The arguments are twenty Strings passed by position, so they must stay in the order
            // of User's constructor parameters. Swapping two of them still compiles but puts
            // values in the wrong fields.
            _result = new User(_tmpFNo,_tmpFCode,_tmpFBirthday,_tmpFDeptID,_tmpFDwellingAdrress,_tmpFEmail,_tmpFEmergencyMobile,_tmpFEmergencyName,_tmpFEmpName,_tmpFExt,_tmpFInDate,_tmpFManager,_tmpFOrgID,_tmpFPost,_tmpFSex,_tmpFUserMobile,_tmpAssistant,_tmpContract,_tmpCorrectionDate,_tmpImageUrl);
          } else {
            _result = null;
          }
          // A missing row is reported as an EmptyResultSetException that reaches subscribers as
          // the Single's error, since a Single cannot emit null. For example, getUserDetail(null)
          // always ends in this error, because fno=NULL matches nothing.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open so that a later
          // subscription can run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
