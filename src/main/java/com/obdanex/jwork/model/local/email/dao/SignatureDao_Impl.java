/*
 * Stores, changes, deletes and reads Signature rows in the `signature` table. The insert, update
 * and delete each use one of three adapters built in the constructor. The three select methods map
 * cursor rows to Signature through its all-arguments constructor. One DB.Converters instance,
 * shared by all of them, turns the Signer field and the uptime Date into text columns and back.
 * insertOne, updateOne and the selects run on the calling thread, but deleteOne only builds a
 * Single, and the row is deleted when that Single is subscribed.
 */
package com.obdanex.jwork.model.local.email.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.local.email.DB;
import com.obdanex.jwork.model.local.email.entity.Signature;
import com.obdanex.jwork.model.local.email.entity.Signer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SignatureDao_Impl implements SignatureDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Signature> __deletionAdapterOfSignature;

  private final EntityInsertionAdapter<Signature> __insertionAdapterOfSignature;

  private final EntityDeletionOrUpdateAdapter<Signature> __updateAdapterOfSignature;

  /**
   * Every bind and read below uses this instance. signer and uptime are stored as the strings it
   * produces, so changing its encoding changes how existing rows decode.
   */
  private final DB.Converters __converters = new DB.Converters();

  public SignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignature = new EntityInsertionAdapter<Signature>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For example, a
        // Signature with id 0 gets the next free id, while one with id 7 replaces any existing row
        // 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `signature` (`id`,`account`,`name`,`signature`,`signer`,`template`,`uptime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signature value) {
        // The id is a primitive long, so it is always bound. Every other column binds NULL when
        // its value, or its converted string, is null.
        stmt.bindLong(1, value.getId());
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
        final String _tmp;
        _tmp = __converters.encodeSigner(value.getSigner());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTemplate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate());
        }
        final String _tmp_1;
        // uptime is stored as the string from fromDate, not as a number, so any ordering on this
        // column compares text.
        _tmp_1 = __converters.fromDate(value.getUptime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // A delete matches on id alone, so the other fields of the passed Signature are ignored, and
    // an id with no row deletes nothing.
    this.__deletionAdapterOfSignature = new EntityDeletionOrUpdateAdapter<Signature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `signature` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signature value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSignature = new EntityDeletionOrUpdateAdapter<Signature>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw. The row is found
        // through placeholder 8.
        return "UPDATE OR ABORT `signature` SET `id` = ?,`account` = ?,`name` = ?,`signature` = ?,`signer` = ?,`template` = ?,`uptime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signature value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
        final String _tmp;
        _tmp = __converters.encodeSigner(value.getSigner());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getTemplate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromDate(value.getUptime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Placeholders 1 and 8 both take getId, so `SET id = ?` leaves the key unchanged, and this
        // update cannot move a row to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insertOne(final Signature value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the row id SQLite assigned. For a new row inserted with id 0, that differs
      // from the 0 still held in value.
      long _result = __insertionAdapterOfSignature.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Unit> deleteOne(final Signature signature) {
    // fromCallable waits to run the whole transaction until subscription, and runs it on the
    // subscriber's thread. Each subscription runs the delete again and emits Unit.INSTANCE once it
    // commits.
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSignature.handle(signature);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateOne(final Signature signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, which is dropped here. An id with no row leaves
      // the table unchanged and raises no error.
      __updateAdapterOfSignature.handle(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Signature select(final long id) {
    final String _sql = "SELECT * FROM signature WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSigner = CursorUtil.getColumnIndexOrThrow(_cursor, "signer");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final Signature _result;
      // An id with no row gives null. Otherwise the signer and uptime text pass through toSigner
      // and toDate before the constructor is called, so both converters must accept whatever the
      // write path stored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSigner);
        final Signer _tmpSigner;
        _tmpSigner = __converters.toSigner(_tmp);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUptime);
        final Date _tmpUptime;
        _tmpUptime = __converters.toDate(_tmp_1);
        _result = new Signature(_tmpId,_tmpAccount,_tmpName,_tmpSignature,_tmpSigner,_tmpTemplate,_tmpUptime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Signature> selectByAccount(final String account) {
    // Rows come back sorted by the stored uptime text, descending. A null account binds NULL,
    // which matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM signature WHERE account=? ORDER BY uptime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSigner = CursorUtil.getColumnIndexOrThrow(_cursor, "signer");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      // The list is sized from the row count so it need not grow while filling. An empty cursor
      // yields an empty list, never null.
      final List<Signature> _result = new ArrayList<Signature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Signature _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSigner);
        final Signer _tmpSigner;
        _tmpSigner = __converters.toSigner(_tmp);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUptime);
        final Date _tmpUptime;
        _tmpUptime = __converters.toDate(_tmp_1);
        _item = new Signature(_tmpId,_tmpAccount,_tmpName,_tmpSignature,_tmpSigner,_tmpTemplate,_tmpUptime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Signature selectByName(final String account, final String name) {
    // When several rows share this account and name, `ORDER BY id desc limit 1` picks the one with
    // the highest id; for example, with ids 3 and 9 it returns row 9. The result is null when
    // nothing matches or when either argument is null.
    final String _sql = "SELECT * FROM signature WHERE account=? AND name=? ORDER BY id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The second placeholder is bound after the first. A null name binds NULL, just as a null
    // account does.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSigner = CursorUtil.getColumnIndexOrThrow(_cursor, "signer");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final Signature _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSigner);
        final Signer _tmpSigner;
        _tmpSigner = __converters.toSigner(_tmp);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUptime);
        final Date _tmpUptime;
        _tmpUptime = __converters.toDate(_tmp_1);
        _result = new Signature(_tmpId,_tmpAccount,_tmpName,_tmpSignature,_tmpSigner,_tmpTemplate,_tmpUptime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally lets the pooled statement be
      // reused even when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
