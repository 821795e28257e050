/*
 * Stores and reads Mailbox rows in the `mailbox` table of a RoomDatabase. Writes go through one
 * shared insertion adapter inside a transaction. Reads map each cursor row to a Mailbox by column
 * name. insertOne, insert and selectByAddress run on the caller's thread, while selectAll waits to
 * query until its Single is subscribed. Every column is nullable text, so a null field is stored
 * as SQL NULL and read back as null.
 */
package com.obdanex.jwork.model.local.email.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.local.email.entity.Mailbox;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mailbox> __insertionAdapterOfMailbox;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailbox = new EntityInsertionAdapter<Mailbox>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key of `mailbox` is
        // replaced instead of failing the write. Inserting a known mailbox again therefore
        // refreshes its fields.
        return "INSERT OR REPLACE INTO `mailbox` (`personal`,`address`,`addressLabel`,`sortKey`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mailbox value) {
        // Placeholders are 1-based and follow the column list: personal=1, address=2,
        // addressLabel=3, sortKey=4. A null getter value binds SQL NULL, and bindString is not
        // called.
        if (value.getPersonal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonal());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAddressLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressLabel());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortKey());
        }
      }
    };
  }

  @Override
  public long insertOne(final Mailbox mailbox) {
    // This throws if called inside a suspending transaction. The insert then runs in its own
    // transaction, and endTransaction rolls it back unless setTransactionSuccessful was reached,
    // for example if insertAndReturnId throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMailbox.insertAndReturnId(mailbox);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Mailbox> mailbox) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails, none of the list is
      // committed.
      __insertionAdapterOfMailbox.insert(mailbox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Mailbox>> selectAll() {
    final String _sql = "SELECT * FROM mailbox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription, and each subscriber gets a new list built from a new
    // cursor.
    return RxRoom.createSingle(new Callable<List<Mailbox>>() {
      @Override
      public List<Mailbox> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *.
          final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLabel");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final List<Mailbox> _result = new ArrayList<Mailbox>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mailbox _item;
            _item = new Mailbox();
            final String _tmpPersonal;
            _tmpPersonal = _cursor.getString(_cursorIndexOfPersonal);
            _item.setPersonal(_tmpPersonal);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpAddressLabel;
            _tmpAddressLabel = _cursor.getString(_cursorIndexOfAddressLabel);
            _item.setAddressLabel(_tmpAddressLabel);
            final String _tmpSortKey;
            _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here, not in call, because each subscription runs call again
      // with the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Mailbox selectByAddress(final String address) {
    final String _sql = "SELECT * FROM mailbox where address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address binds NULL, and `address = NULL` is never true in SQL, so that call returns
    // null.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLabel");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final Mailbox _result;
      // Only the first matching row is mapped, and no match gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Mailbox();
        final String _tmpPersonal;
        _tmpPersonal = _cursor.getString(_cursorIndexOfPersonal);
        _result.setPersonal(_tmpPersonal);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpAddressLabel;
        _tmpAddressLabel = _cursor.getString(_cursorIndexOfAddressLabel);
        _result.setAddressLabel(_tmpAddressLabel);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        _result.setSortKey(_tmpSortKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
