/*
 * Stores and reads AssetsCode rows in the assets_codes table through one RoomDatabase. Writes go
 * through Room insert and update adapters and a shared UPDATE statement, each inside its own
 * transaction. Reads bind their parameters into a RoomSQLiteQuery, walk the cursor, and turn each
 * row into an AssetsCode with one converter. The insert and update adapters both use bindFields,
 * so they bind the same eight columns in the same order. Methods that return Single do their work
 * only when subscribed; the others run at once on the calling thread.
 */
package com.obdanex.jwork.model.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.data.AssetsCode;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of AssetsCodeDao over the assets_codes table. AssetsCode.assetsId is
 * stored as raw_code and AssetsCode.data as create_at.
 */
@SuppressWarnings("unchecked")
public final class AssetsCodeDao_Impl implements AssetsCodeDao {
  private final RoomDatabase __db;

  /**
   * Inserts with OR IGNORE, so a row that clashes with an existing key is skipped instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<AssetsCode> __insertionAdapterOfAssetsCode;

  private final EntityDeletionOrUpdateAdapter<AssetsCode> __updateAdapterOfAssetsCode;

  private final SharedSQLiteStatement __preparedStmtOfChangeType;

  public AssetsCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetsCode = new EntityInsertionAdapter<AssetsCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an AssetsCode built with id 0 is inserted without
        // a fixed id value.
        return "INSERT OR IGNORE INTO `assets_codes` (`id`,`raw_code`,`user`,`create_at`,`area`,`company`,`type`,`c`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsCode value) {
        bindFields(stmt, value);
      }
    };
    this.__updateAdapterOfAssetsCode = new EntityDeletionOrUpdateAdapter<AssetsCode>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 carry the new values and parameter 9 is the id in the WHERE clause. OR
        // REPLACE makes a constraint clash remove the conflicting row instead of failing the
        // update.
        return "UPDATE OR REPLACE `assets_codes` SET `id` = ?,`raw_code` = ?,`user` = ?,`create_at` = ?,`area` = ?,`company` = ?,`type` = ?,`c` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsCode value) {
        bindFields(stmt, value);
        // The same id is bound at 1 and at 9, so the update rewrites the row in place and never
        // moves it to another id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfChangeType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one id is bound into the IN list, so this changes at most the rows with that single
        // id.
        final String _query = "UPDATE assets_codes SET type=? WHERE id IN (?)";
        return _query;
      }
    };
  }

  /**
   * Binds parameters 1 to 8 in the column order used by both the insert and the update query;
   * reordering here must be matched in both query strings.
   */
  private static void bindFields(SupportSQLiteStatement stmt, AssetsCode value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getAssetsId());
    bindString(stmt, 3, value.getUser());
    bindString(stmt, 4, value.getData());
    bindString(stmt, 5, value.getArea());
    bindString(stmt, 6, value.getCompany());
    // type is a nullable Integer, so a missing type is stored as SQL NULL, not as 0.
    if (value.getType() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getType());
    }
    stmt.bindLong(8, value.getC());
  }

  /**
   * A null string is bound with bindNull, so bindString is only ever given a real value.
   */
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertOne(final AssetsCode assets) {
    // Fails fast if called inside a suspending transaction, because this runs synchronously on the
    // caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAssetsCode.insertAndReturnId(assets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateOne(final AssetsCode assets) {
    // Runs the update each time the Single is subscribed. It emits the number of rows changed,
    // which is 0 when no row has the entity's id.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfAssetsCode.handle(assets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> changeType(final long id, final int type) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is shared between calls, so it is acquired here and released in finally
        // only after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeType.acquire();
        _stmt.bindLong(1, type);
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
          // Emits the count of rows whose type was set; for example, an id that matches nothing
          // gives 0.
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeType.release(_stmt);
        }
      }
    });
  }

  @Override
  public AssetsCode selectByCode(final String code) {
    // Matches any raw_code that contains the text, so "12" matches "A123". Only the first matching
    // row is returned. The result is null when nothing matches or when code is null, because the
    // pattern then becomes NULL.
    final String _sql = "SELECT * FROM assets_codes WHERE raw_code LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssetsCode _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AssetsCode(_cursor);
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
  public Single<List<AssetsCode>> selectByUser() {
    // Returns type 2 rows with the newest create_at first. create_at is bound as text, so the rows
    // are sorted as strings.
    return selectList("SELECT * FROM assets_codes WHERE type=2 ORDER BY create_at DESC");
  }

  @Override
  public Single<List<AssetsCode>> selectGroup() {
    // Returns one row per area among type 0 rows. For the other columns, SQLite takes the values
    // from one row of each group; this query does not choose which.
    return selectList("SELECT * FROM assets_codes WHERE type=0 GROUP BY area");
  }

  private Single<List<AssetsCode>> selectList(final String _sql) {
    // The query is acquired once when the Single is built and reused on every subscription. It is
    // released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AssetsCode>>() {
      @Override
      public List<AssetsCode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result gives an empty list, never null.
          final List<AssetsCode> _result = new ArrayList<AssetsCode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_AssetsCode(_cursor));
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

  @Override
  public long selectCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM assets_codes WHERE type=0", 0);
    return count(_statement);
  }

  @Override
  public long selectCount(final String area) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM assets_codes WHERE type=0 AND area=?", 1);
    // A null area binds NULL, and area=NULL matches no row, so the count is 0.
    bindString(_statement, 1, area);
    return count(_statement);
  }

  /**
   * Returns the first column of the first row; the 0 fallback only covers an empty cursor. It
   * closes the cursor and releases the statement passed in, so a statement cannot be used again
   * after being given here.
   */
  private long count(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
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

  /**
   * Looks up the column indexes by name on every call, so it works with any SELECT * column order;
   * a missing column throws.
   */
  private AssetsCode __entityCursorConverter_AssetsCode(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(cursor, "raw_code");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(cursor, "c");
    final Integer _tmpType;
    // A NULL type stays null instead of being read through getInt.
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    return new AssetsCode(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfAssetsId),
        cursor.getString(_cursorIndexOfUser), cursor.getString(_cursorIndexOfData),
        cursor.getString(_cursorIndexOfArea), cursor.getString(_cursorIndexOfCompany), _tmpType,
        cursor.getLong(_cursorIndexOfC));
  }
}
