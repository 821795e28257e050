/*
 * Keeps the contacts table for one RoomDatabase. Contacts are written with INSERT OR REPLACE and
 * removed by fno and user together, by user, or all at once. Reads return every row for one user
 * sorted by name, one contact by fno and user, or the total count. The Single<Unit> writes run in
 * a transaction when subscribed and emit Unit.INSTANCE, because a Single cannot emit null.
 * deleteAll and selectCount run straight away on the calling thread. Each SharedSQLiteStatement is
 * acquired per call and released after its transaction ends.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.data.Contact;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room-backed implementation of ContactDao over the contacts table (recent contacts, keyed by fno
 * and the employee in user).
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Each compiled DELETE is kept for the life of the DAO and borrowed per call through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Thirteen parameters filled by bind in this exact order. OR REPLACE removes any existing
        // row that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `contacts` (`fno`,`icon`,`name`,`dept`,`job`,`fext`,`email`,`org`,`fmanager`,`fManagerNo`,`user`,`time`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        bindString(stmt, 1, value.getFno());
        bindString(stmt, 2, value.getIcon());
        bindString(stmt, 3, value.getName());
        bindString(stmt, 4, value.getDept());
        bindString(stmt, 5, value.getJob());
        bindString(stmt, 6, value.getFext());
        bindString(stmt, 7, value.getEmail());
        bindString(stmt, 8, value.getOrg());
        bindString(stmt, 9, value.getFmanager());
        bindString(stmt, 10, value.getFManagerNo());
        bindString(stmt, 11, value.getUser());
        // time is a primitive long and is always bound; each of the other twelve columns may be
        // bound as NULL through bindString.
        stmt.bindLong(12, value.getTime());
        bindString(stmt, 13, value.getType());
      }
    };
    this.__preparedStmtOfDeleteByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts WHERE fno = ? AND user = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts WHERE user = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
  }

  /**
   * A null string becomes SQL NULL, so bindString is only ever given a real value.
   */
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Single<Unit> insertContact(final Contact contact) {
    // Runs on each subscription; a row with the same fno and user is replaced.
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Unit> deleteByNo(final String fno, final String user) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNo.acquire();
        // A null fno or user binds NULL, and "= NULL" never matches, so no row is deleted.
        bindString(_stmt, 1, fno);
        bindString(_stmt, 2, user);
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded, so the Single emits Unit whether or not a row was
          // removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByNo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Unit> deleteByUser(final String user) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
        // Removes every contact stored under this user; a null user removes nothing.
        bindString(_stmt, 1, user);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs synchronously, so it is guarded against being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row for every user in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to the pool only after the transaction has ended.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long selectCount() {
    final String _sql = "SELECT COUNT(*) FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row, so 0 is only returned for an empty cursor.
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
  public Single<List<Contact>> getRecentlyContacts(final String user) {
    // All rows for one user, sorted by name ascending, not by time.
    final String _sql = "SELECT * FROM contacts WHERE user = ? ORDER BY name ASC";
    // The user is bound once when the Single is built, so every subscription re-runs the query
    // with that same user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, user);
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each row is converted in cursor order, so the list keeps the name ordering; an empty
            // result gives an empty list.
            _result.add(__entityCursorConverter_Contact(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Contact> getContactDetail(final String fno, final String user) {
    // Both fno and user must match, so the same fno stored under another user is not returned.
    final String _sql = "SELECT * FROM contacts WHERE fno = ? AND user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, fno);
    bindString(_statement, 2, user);
    return RxRoom.createSingle(new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Contact _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Contact(_cursor);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException, so subscribers get onError instead
          // of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Column indexes are looked up by name for each row; a missing column throws instead of shifting
   * values into the wrong fields.
   */
  private Contact __entityCursorConverter_Contact(Cursor cursor) {
    final int _cursorIndexOfFno = CursorUtil.getColumnIndexOrThrow(cursor, "fno");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDept = CursorUtil.getColumnIndexOrThrow(cursor, "dept");
    final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(cursor, "job");
    final int _cursorIndexOfFext = CursorUtil.getColumnIndexOrThrow(cursor, "fext");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(cursor, "org");
    final int _cursorIndexOfFmanager = CursorUtil.getColumnIndexOrThrow(cursor, "fmanager");
    final int _cursorIndexOfFManagerNo = CursorUtil.getColumnIndexOrThrow(cursor, "fManagerNo");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    // The constructor arguments follow the same thirteen-field order as the insert binding, with
    // time read as a long.
    return new Contact(cursor.getString(_cursorIndexOfFno), cursor.getString(_cursorIndexOfIcon),
        cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfDept),
        cursor.getString(_cursorIndexOfJob), cursor.getString(_cursorIndexOfFext),
        cursor.getString(_cursorIndexOfEmail), cursor.getString(_cursorIndexOfOrg),
        cursor.getString(_cursorIndexOfFmanager), cursor.getString(_cursorIndexOfFManagerNo),
        cursor.getString(_cursorIndexOfUser), cursor.getLong(_cursorIndexOfTime),
        cursor.getString(_cursorIndexOfType));
  }
}
