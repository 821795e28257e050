/*
 * Stores and reads rows of the attachment table in a Room database, and maps each row to and from
 * an Attachment bean across fourteen columns in one fixed order. The constructor builds the write
 * helpers once: an insertion adapter, a full-row update adapter, and reusable single-purpose
 * UPDATE or DELETE statements. Each write method runs its helper inside its own transaction. Read
 * methods bind arguments into a pooled query, walk the cursor, and fill new Attachment objects
 * column by column. liveAttachments wraps the same read in LiveData, which the invalidation
 * tracker re-runs after the table changes. The download state lives in progress, size and
 * available, and setProgress, setDownloaded and setAvailable each rewrite them in a single
 * statement.
 */
package com.obdanex.jwork.model.local.email.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.local.email.entity.Attachment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write opens and ends its own transaction on the shared database, so a call made inside a
 * caller's wider transaction joins it, and the outer transaction decides whether anything commits.
 */
public final class AttachmentDao_Impl implements AttachmentDao {
  /**
   * The database shared by every method. It opens the transactions, runs the queries, and owns the
   * invalidation tracker that liveAttachments depends on.
   */
  private final RoomDatabase __db;

  /**
   * Drives insertAttachment. Its SQL text fixes the column order, and its bind method must follow
   * that order exactly.
   */
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  /**
   * Drives updateOne. It rewrites every column of the row whose id equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  /**
   * Each SharedSQLiteStatement below wraps one fixed SQL text. acquire hands out a compiled
   * statement, reusing the cached one when it is free. release must follow each use, or later
   * calls keep compiling fresh statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetProgress;

  /**
   * Marks a download as finished. It is paired with the in-progress statement above so that
   * progress and available change together.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDownloaded;

  /**
   * Sets the availability flag directly, and wipes size and progress at the same time.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAvailable;

  private final SharedSQLiteStatement __preparedStmtOfSetCid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  /**
   * Only builds the helper objects. No SQL is compiled here; each statement is prepared on first
   * acquire or first insert.
   */
  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and this one is inserted,
        // instead of the insert failing. nullif(?, 0) binds an id of 0 as NULL. A bean that still
        // has id 0 therefore never writes the literal key 0, while a nonzero id such as 12 is
        // written as 12.
        return "INSERT OR REPLACE INTO `attachment` (`id`,`aid`,`message`,`name`,`type`,`contentId`,`size`,`email`,`progress`,`sequence`,`lastModifiedTime`,`isInline`,`available`,`mold`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Parameters are bound by position, 1 to 14, in the order of the column list above. Adding
        // or moving a column means changing the SQL, this method, the update adapter and every
        // reader together.
        stmt.bindLong(1, value.getId());
        // SupportSQLiteStatement.bindString rejects a null value, so every nullable object field
        // takes an explicit bindNull branch.
        if (value.getAid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAid());
        }
        stmt.bindLong(3, value.getMessage());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        // size is a primitive, so an insert always stores a number here and never NULL.
        stmt.bindLong(7, value.getSize());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          // email is a boxed Long. It is unboxed only after the null check, which avoids a
          // NullPointerException.
          stmt.bindLong(8, value.getEmail());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgress());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSequence());
        }
        if (value.getLastModifiedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastModifiedTime());
        }
        // SQLite has no boolean column type, so isInline and available are stored as 1 or 0. The
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isInline() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getMold() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMold());
        }
      }
    };
    // Runs one UPDATE per bean. The row is found by its current id, which is bound a second time
    // as the last parameter.
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its changes and throw.
        // The exception then leaves updateOne and the surrounding transaction rolls back. If no
        // row has the id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `attachment` SET `id` = ?,`aid` = ?,`message` = ?,`name` = ?,`type` = ?,`contentId` = ?,`size` = ?,`email` = ?,`progress` = ?,`sequence` = ?,`lastModifiedTime` = ?,`isInline` = ?,`available` = ?,`mold` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Parameters 1 to 14 mirror the insertion adapter's binding. A change to either bind
        // method has to be matched in the other.
        stmt.bindLong(1, value.getId());
        if (value.getAid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAid());
        }
        stmt.bindLong(3, value.getMessage());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        stmt.bindLong(7, value.getSize());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEmail());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgress());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSequence());
        }
        if (value.getLastModifiedTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastModifiedTime());
        }
        final int _tmp;
        _tmp = value.isInline() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getMold() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMold());
        }
        // Parameter 15 feeds the WHERE clause. Because it repeats the value of parameter 1, the
        // key is rewritten to itself: a bean with id 7 gives SET id = 7 ... WHERE id = 7.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfSetMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new message value and placeholder 2 the row id. This is the
        // reverse of setMessage's argument order.
        final String _query = "UPDATE attachment SET message = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clearing available while storing progress means a row in the middle of a download is
        // never listed by getAttachmentAvailable.
        final String _query = "UPDATE attachment SET progress = ?, available = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: setProgress(5, 40) leaves row 5 with progress 40 and available 0.
        // setDownloaded(5, 2048) then stores size 2048, progress NULL and available 1.
        final String _query = "UPDATE attachment SET size = ?, progress = NULL, available = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // size and progress are cleared whatever flag is passed. So setAvailable(5, true) ends
        // with available 1 and no stored size, unlike setDownloaded.
        final String _query = "UPDATE attachment SET size = NULL, progress = NULL, available = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces contentId for one row. A null argument stores NULL.
        final String _query = "UPDATE attachment SET contentId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachment WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every attachment tied to one message value, not a single row.
        final String _query = "DELETE FROM attachment WHERE message = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from SQLite's executeInsert for the written row, which is -1 when the
   * insert fails without throwing. For a bean bound with a NULL id, this is how the caller learns
   * which key was stored.
   */
  @Override
  public long insertAttachment(final Attachment bean) {
    // Throws if called from inside one of Room's suspending transactions, which these blocking
    // calls must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAttachment.insertAndReturnId(bean);
      // Only a transaction marked successful commits. If the insert throws, this line is skipped
      // and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure. Once the outermost transaction ends, Room checks which
      // tables changed, so observers of liveAttachments can refresh.
      __db.endTransaction();
    }
  }

  /**
   * handle returns an affected-row count, but the count is discarded here. A bean whose id matches
   * no row is therefore ignored without any signal.
   */
  @Override
  public void updateOne(final Attachment bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachment.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves one attachment to another message. For example, setMessage(9, 42) binds 42 to the
   * message placeholder and 9 to the id placeholder, so row 9 now belongs to message 42.
   */
  @Override
  public void setMessage(final long id, final long newId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction. It is bound outside the try because binding touches no data.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the shared statement is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfSetMessage.release(_stmt);
    }
  }

  /**
   * progress is an int that is widened to long for bindLong. Any value is stored as given; no
   * range check happens here.
   */
  @Override
  public void setProgress(final long id, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetProgress.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL, with progress first and id second.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetProgress.release(_stmt);
    }
  }

  /**
   * Records a finished download. For example, setDownloaded(3, 1024) stores size 1024, clears
   * progress and sets available to 1 for row 3.
   */
  @Override
  public void setDownloaded(final long id, final long size) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloaded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, size);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDownloaded.release(_stmt);
    }
  }

  /**
   * The flag is converted to 1 or 0 before binding, matching how the insert and update adapters
   * store booleans.
   */
  @Override
  public void setAvailable(final long id, final boolean available) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAvailable.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = available ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAvailable.release(_stmt);
    }
  }

  /**
   * A null cid is bound as SQL NULL, which clears contentId for the row.
   */
  @Override
  public void setCid(final long id, final String cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCid.acquire();
    int _argIndex = 1;
    if (cid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCid.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed: 1 when the id exists, 0 otherwise. The count is only
   * returned after setTransactionSuccessful and endTransaction have run without throwing.
   */
  @Override
  public int deleteAttachment(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachment.release(_stmt);
    }
  }

  /**
   * Returns how many attachments of the message were deleted. For example, it returns 3 for a
   * message with three rows and 0 for an unknown message.
   */
  @Override
  public int deleteByMsgId(final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  /**
   * The query is bound once here and reused on every refresh. It is therefore released only when
   * the Callable is finalized, not after each run. The blocking-call assertion is absent because
   * the Callable runs later, whenever the LiveData is active and the table changes.
   */
  @Override
  public LiveData<List<Attachment>> liveAttachments(final long msgId) {
    final String _sql = "SELECT * FROM attachment WHERE message = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    // Only changes to the attachment table trigger a re-run. Passing false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attachment"}, false, new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per cursor, because SELECT * fixes no order in the
          // code. A missing column throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "isInline");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfMold = CursorUtil.getColumnIndexOrThrow(_cursor, "mold");
          // The list is sized to the row count. A message with no attachments yields an empty
          // list, never null.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            _item = new Attachment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAid;
            _tmpAid = _cursor.getString(_cursorIndexOfAid);
            _item.setAid(_tmpAid);
            final long _tmpMessage;
            _tmpMessage = _cursor.getLong(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final long _tmpSize;
            // size is read with getLong and no null test. A NULL size, such as one left by
            // setAvailable, reads as 0 from a SQLite cursor window.
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final Long _tmpEmail;
            // email, progress and sequence are the nullable columns read into boxed types. NULL is
            // tested first because getLong and getInt would otherwise report 0.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getLong(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final String _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
            _item.setLastModifiedTime(_tmpLastModifiedTime);
            final boolean _tmpInline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInline);
            // Any nonzero stored integer counts as true, not only 1.
            _tmpInline = _tmp != 0;
            _item.setInline(_tmpInline);
            final boolean _tmpAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_1 != 0;
            _item.setAvailable(_tmpAvailable);
            final String _tmpMold;
            _tmpMold = _cursor.getString(_cursorIndexOfMold);
            _item.setMold(_tmpMold);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping error on one row does not leak it. The
          // query itself stays bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room once the Callable is garbage collected, after which no
        // further refresh can use it.
        _statement.release();
      }
    });
  }

  /**
   * MAX over no rows is NULL, and ifnull turns that into 0. Rows with sequences 1, 2 and 4 give 4,
   * and rows whose sequence is NULL are skipped by MAX.
   */
  @Override
  public int getAttachmentSequence(final long msgId) {
    final String _sql = "SELECT ifnull(MAX(sequence), 0) FROM attachment WHERE message = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row even when nothing matches. The else branch only guards
      // against a cursor that is unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor is closed, which returns it to Room's shared pool
      // for later acquire calls.
      _statement.release();
    }
  }

  /**
   * One-shot form of liveAttachments, with the same SQL and mapping. Rows with a NULL sequence
   * come first, because SQLite sorts NULL before every number in ascending order.
   */
  @Override
  public List<Attachment> getAttachments(final long msgId) {
    final String _sql = "SELECT * FROM attachment WHERE message = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "isInline");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfMold = CursorUtil.getColumnIndexOrThrow(_cursor, "mold");
      // Each row becomes a new Attachment. Changing one bean never affects another row or an
      // earlier result.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item;
        _item = new Attachment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final long _tmpMessage;
        _tmpMessage = _cursor.getLong(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final long _tmpSize;
        // A NULL size reads back as 0 here, as in the live query.
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final Long _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getLong(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _item.setProgress(_tmpProgress);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final String _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        _item.setLastModifiedTime(_tmpLastModifiedTime);
        final boolean _tmpInline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInline);
        _tmpInline = _tmp != 0;
        _item.setInline(_tmpInline);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        // available is true for any nonzero value. A row passed through setProgress reads as false
        // until setDownloaded or setAvailable runs.
        _item.setAvailable(_tmpAvailable);
        final String _tmpMold;
        _tmpMold = _cursor.getString(_cursorIndexOfMold);
        _item.setMold(_tmpMold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row has the id. Otherwise the first row is mapped, which is the only
   * match if id is unique.
   */
  @Override
  public Attachment getAttachment(final long id) {
    final String _sql = "SELECT * FROM attachment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "isInline");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfMold = CursorUtil.getColumnIndexOrThrow(_cursor, "mold");
      final Attachment _result;
      // The column indexes above are resolved even when no row matches, so a missing column throws
      // before null could be returned.
      if(_cursor.moveToFirst()) {
        _result = new Attachment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final long _tmpMessage;
        _tmpMessage = _cursor.getLong(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final Long _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getLong(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmpProgress);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final String _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        _result.setLastModifiedTime(_tmpLastModifiedTime);
        final boolean _tmpInline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInline);
        _tmpInline = _tmp != 0;
        _result.setInline(_tmpInline);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final String _tmpMold;
        _tmpMold = _cursor.getString(_cursorIndexOfMold);
        _result.setMold(_tmpMold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query has no LIMIT or ORDER BY. If several rows share the same message and sequence,
   * SQLite decides which one comes first and only that one is returned. Returns null when none
   * match.
   */
  @Override
  public Attachment getAttachment(final long msgId, final int sequence) {
    final String _sql = "SELECT * FROM attachment WHERE message = ? AND sequence = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    _argIndex = 2;
    // sequence is an int widened to long for binding, and it is compared against the stored
    // sequence column.
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "isInline");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfMold = CursorUtil.getColumnIndexOrThrow(_cursor, "mold");
      final Attachment _result;
      if(_cursor.moveToFirst()) {
        _result = new Attachment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final long _tmpMessage;
        _tmpMessage = _cursor.getLong(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final Long _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getLong(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmpProgress);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final String _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        _result.setLastModifiedTime(_tmpLastModifiedTime);
        final boolean _tmpInline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInline);
        _tmpInline = _tmp != 0;
        _result.setInline(_tmpInline);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final String _tmpMold;
        _tmpMold = _cursor.getString(_cursorIndexOfMold);
        _result.setMold(_tmpMold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null cid binds NULL, and contentId = NULL is never true in SQL. So a null cid always returns
   * null, even for rows whose contentId is NULL.
   */
  @Override
  public Attachment getAttachment(final long msgId, final String cid) {
    // LIMIT 1 stops SQLite after the first match, so duplicate content ids within a message give
    // only one bean.
    final String _sql = "SELECT * FROM attachment WHERE message = ? AND contentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    _argIndex = 2;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfInline = CursorUtil.getColumnIndexOrThrow(_cursor, "isInline");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfMold = CursorUtil.getColumnIndexOrThrow(_cursor, "mold");
      final Attachment _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst alone decides between a bean
      // and null.
      if(_cursor.moveToFirst()) {
        _result = new Attachment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        _result.setAid(_tmpAid);
        final long _tmpMessage;
        _tmpMessage = _cursor.getLong(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final Long _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getLong(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmpProgress);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final String _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getString(_cursorIndexOfLastModifiedTime);
        _result.setLastModifiedTime(_tmpLastModifiedTime);
        final boolean _tmpInline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInline);
        _tmpInline = _tmp != 0;
        _result.setInline(_tmpInline);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final String _tmpMold;
        _tmpMold = _cursor.getString(_cursorIndexOfMold);
        _result.setMold(_tmpMold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * WHERE available keeps rows whose stored flag is nonzero and drops 0 and NULL. The result lists
   * the matching ids in whatever order SQLite returns them, and is empty when none match.
   */
  @Override
  public List<Long> getAttachmentAvailable() {
    final String _sql = "SELECT id FROM attachment WHERE available";
    // The query has no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // id is read by position 0, since only one column is selected. A NULL id would be added to
        // the list as null rather than as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when a read throws
      // part-way through the list.
      _cursor.close();
      _statement.release();
    }
  }
}
