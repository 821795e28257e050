/*
 * Stores and loads Message rows in the SQLite table message for the MessageDao interface, sending
 * every call through one RoomDatabase. Writes start from a Message and pass through one of two
 * binders. Each binder copies the 33 fields into statement placeholders in a fixed column order,
 * turning booleans into 1 or 0 and dates and addresses into text through one shared converter
 * instance. The isRead updates and the deletes use four reusable single-purpose statements
 * instead. Each write runs in its own transaction, which commits only if the statement finishes
 * without throwing. Reads bind their arguments into a pooled query, look up column positions by
 * name and rebuild Message objects field by field, returning null, zero or an empty list when
 * nothing matches, and always closing the cursor and releasing the query in a finally block.
 */
package com.obdanex.jwork.model.local.email.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdanex.jwork.model.local.email.DB;
import com.obdanex.jwork.model.local.email.entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method blocks: it runs its SQL on the calling thread and returns only once SQLite has
 * finished. No query results are kept between calls. Apart from the adapters and statements built
 * in the constructor, the class holds no state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database handle shared by every method. Writes open and end their transactions on it, and
  // reads pass it to DBUtil.query. The adapters and prepared statements below are tied to this
  // same instance, so all of them work on one database.
  private final RoomDatabase __db;

  // Wraps the INSERT OR REPLACE statement and its binder. insertMessage uses it to insert one row
  // and get its id back; insertMessages uses it to push a whole list through the one compiled
  // statement.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Single converter instance used by both binders and by all row readers. A value written through
  // fromDate, encodeAddress or encodeAddresses is therefore read back through the matching toDate,
  // decodeAddress or decodeAddresses of the same object. Changing the text format on one side
  // without the other would break that round trip for rows already stored.
  private final DB.Converters __converters = new DB.Converters();

  // Wraps the full-row UPDATE keyed on id and is used only by updateMessage. It overwrites every
  // column from the Message, not just the fields that changed.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Reusable statement that sets isRead for the row chosen by its numeric id; used by
  // updateRead(long, boolean).
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  // Same isRead update as the field above, but it matches on msgId, so it can hit several rows;
  // used by updateRead(String, boolean).
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead_1;

  // Reusable DELETE of the rows whose id equals the argument; used by deleteById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable DELETE that needs both a folder id and a msgId to match; used by deleteByMsgId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  // Builds the two entity adapters and the four shared statements around the given database. Each
  // anonymous class only supplies SQL text and, for the adapters, the code that binds a Message.
  // The constructor runs no SQL itself, so creating the DAO is cheap, and each statement is
  // compiled when it is first acquired.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery and bind must agree placeholder for placeholder: bind
    // fills positions 1 to 33 in exactly the column order listed in the INSERT.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a uniqueness conflict, such as an existing row with the same id,
        // deletes that row and writes this one in its place; columns are replaced, never merged.
        // nullif(?, 0) turns an id of 0 into NULL so that a message not yet stored gets its key
        // from the database. For example, id 0 is sent as NULL and a new key is assigned, while id
        // 42 is sent as 42 and replaces row 42 if it exists.
        return "INSERT OR REPLACE INTO `message` (`id`,`msgId`,`conversationId`,`changeKey`,`subject`,`sensitivity`,`hasAttachments`,`available`,`isRead`,`flag`,`displayTo`,`displayCc`,`preview`,`dateTimeReceived`,`type`,`size`,`sent`,`location`,`start`,`end`,`responseType`,`sender`,`receivedBy`,`from`,`to`,`cc`,`bcc`,`reply`,`list_post`,`replying`,`replyType`,`folder`,`body`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every field of the Message into the statement. Positions are fixed: the number
      // passed to each bind call is that placeholder's position in createQuery. Adding, removing
      // or reordering a column therefore means renumbering here too, or values land in the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // The id is bound as a plain long; the nullif in the SQL, not this code, handles the
        // unsaved value 0.
        stmt.bindLong(1, value.getId());
        // Nullable strings get an explicit bindNull when absent, so the column holds SQL NULL and
        // the readers get null back from getString rather than some placeholder text.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          // conversationId may be stored as NULL. byFolderId then puts all such rows into one
          // group, and byConversation cannot find them, because a null cid matches nothing.
          stmt.bindString(3, value.getConversationId());
        }
        if (value.getChangeKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChangeKey());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSensitivity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSensitivity());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0. The readers turn them back with != 0, so
        // true round-trips as 1 and false as 0.
        _tmp = value.getHasAttachments() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDisplayTo() == null) {
          // displayTo and displayCc are plain text stored as given. They are separate from the
          // encoded recipient lists further down and do not pass through the converter.
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayTo());
        }
        if (value.getDisplayCc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayCc());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreview());
        }
        // Dates pass through the shared converter and are stored as text. When the converter
        // yields null for a date, the column gets SQL NULL.
        final String _tmp_4 = __converters.fromDate(value.getDateTimeReceived());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        // size is bound directly with no null check, so a number is always written for it.
        stmt.bindLong(16, value.getSize());
        // sent, start and end use the same date conversion as dateTimeReceived, and each can end
        // up NULL on its own.
        final String _tmp_5 = __converters.fromDate(value.getSent());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocation());
        }
        final String _tmp_6 = __converters.fromDate(value.getStart());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __converters.fromDate(value.getEnd());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getResponseType());
        }
        // A single address is encoded with encodeAddress. The six address lists that follow (from,
        // to, cc, bcc, reply and list_post) use encodeAddresses. Each encoded form is one text
        // column, and a null result stores NULL.
        final String _tmp_8 = __converters.encodeAddress(value.getSender());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        final String _tmp_9 = __converters.encodeAddress(value.getReceivedBy());
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_9);
        }
        final String _tmp_10 = __converters.encodeAddresses(value.getFrom());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        final String _tmp_11 = __converters.encodeAddresses(value.getTo());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        final String _tmp_12 = __converters.encodeAddresses(value.getCc());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        final String _tmp_13 = __converters.encodeAddresses(value.getBcc());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        final String _tmp_14 = __converters.encodeAddresses(value.getReply());
        if (_tmp_14 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_14);
        }
        final String _tmp_15 = __converters.encodeAddresses(value.getList_post());
        if (_tmp_15 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_15);
        }
        // replying is the only numeric field checked for null before binding. A message that
        // replies to nothing therefore stores NULL here rather than 0, and the readers keep that
        // difference with an isNull check.
        if (value.getReplying() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getReplying());
        }
        if (value.getReplyType() == null) {
          stmt.bindNull(31);
        } else {
          // replyType is stored as text. getReplyMessage filters on it, and selectReplyMessageById
          // reads it from the replying row.
          stmt.bindString(31, value.getReplyType());
        }
        // folder is bound without a null check, so every stored message carries a folder value.
        // byFolderId, byFolderId2 and the joins on folders.id all match on it.
        stmt.bindLong(32, value.getFolder());
        if (value.getBody() == null) {
          stmt.bindNull(33);
        } else {
          // body fills the last placeholder, 33. The INSERT has no WHERE clause, so nothing is
          // bound after it.
          stmt.bindString(33, value.getBody());
        }
      }
    };
    // Update adapter for updateMessage. Like the inserter, its bind must follow the placeholder
    // order of its SQL, and it adds one trailing placeholder for the WHERE clause.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all 33 columns of the row whose id equals the 34th placeholder.
        // On a constraint failure the statement is abandoned and an exception propagates, which
        // also stops updateMessage from committing. If no row has that id, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `message` SET `id` = ?,`msgId` = ?,`conversationId` = ?,`changeKey` = ?,`subject` = ?,`sensitivity` = ?,`hasAttachments` = ?,`available` = ?,`isRead` = ?,`flag` = ?,`displayTo` = ?,`displayCc` = ?,`preview` = ?,`dateTimeReceived` = ?,`type` = ?,`size` = ?,`sent` = ?,`location` = ?,`start` = ?,`end` = ?,`responseType` = ?,`sender` = ?,`receivedBy` = ?,`from` = ?,`to` = ?,`cc` = ?,`bcc` = ?,`reply` = ?,`list_post` = ?,`replying` = ?,`replyType` = ?,`folder` = ?,`body` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Positions 1 to 33 get the same values as in the insertion binder, in the same order and
        // with the same null and boolean handling; only position 34 is new.
        stmt.bindLong(1, value.getId());
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        if (value.getChangeKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChangeKey());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSensitivity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSensitivity());
        }
        final int _tmp;
        _tmp = value.getHasAttachments() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        // isRead is rewritten from the object too. Calling updateMessage with a Message loaded
        // before an updateRead on the same row puts the old flag back.
        _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDisplayTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayTo());
        }
        if (value.getDisplayCc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayCc());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPreview());
        }
        final String _tmp_4 = __converters.fromDate(value.getDateTimeReceived());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        stmt.bindLong(16, value.getSize());
        final String _tmp_5 = __converters.fromDate(value.getSent());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocation());
        }
        final String _tmp_6 = __converters.fromDate(value.getStart());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __converters.fromDate(value.getEnd());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getResponseType());
        }
        final String _tmp_8 = __converters.encodeAddress(value.getSender());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        final String _tmp_9 = __converters.encodeAddress(value.getReceivedBy());
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_9);
        }
        final String _tmp_10 = __converters.encodeAddresses(value.getFrom());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        final String _tmp_11 = __converters.encodeAddresses(value.getTo());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        final String _tmp_12 = __converters.encodeAddresses(value.getCc());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        final String _tmp_13 = __converters.encodeAddresses(value.getBcc());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        final String _tmp_14 = __converters.encodeAddresses(value.getReply());
        if (_tmp_14 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_14);
        }
        final String _tmp_15 = __converters.encodeAddresses(value.getList_post());
        if (_tmp_15 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_15);
        }
        if (value.getReplying() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getReplying());
        }
        if (value.getReplyType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReplyType());
        }
        // folder is rewritten as well, so changing the folder on the object before updateMessage
        // moves the row into that folder.
        stmt.bindLong(32, value.getFolder());
        if (value.getBody() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBody());
        }
        // Position 34 fills WHERE id = ?, again from getId(). The id column is set to the value it
        // already holds, and only the row with that id is touched. For example, a Message with id
        // 42 updates row 42, and one whose id is not stored changes nothing.
        stmt.bindLong(34, value.getId());
      }
    };
    // Statement for updateRead(long, boolean): placeholder 1 is the new isRead value and
    // placeholder 2 is the row id.
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message SET isRead=? WHERE id=?";
        return _query;
      }
    };
    // Statement for updateRead(String, boolean). It uses the same SET, but the WHERE matches
    // msgId, so every row sharing that msgId is updated.
    this.__preparedStmtOfUpdateRead_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message SET isRead=? WHERE msgId=?";
        return _query;
      }
    };
    // Statement for deleteById; its single placeholder is the row id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message where id = ?";
        return _query;
      }
    };
    // Statement for deleteByMsgId: placeholder 1 is the folder id and placeholder 2 the msgId, so
    // a row with the same msgId in another folder is left alone.
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM message WHERE folder=? and msgId=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one message and returns the row id SQLite reports for it. The call runs in
  // its own transaction: if binding or the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back, so no partial row stays behind. For example, a new Message with id
  // 0 is written with a NULL key, and the returned long is the key the database assigned.
  @Override
  public long insertMessage(final Message message) {
    // Throws if a suspending transaction is active that this thread is not part of, so the
    // blocking work below cannot run outside that transaction unnoticed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the message with the adapter's bind, executes the INSERT and
      // returns the inserted row's id.
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      // The transaction is marked successful only after the insert has returned. The return below
      // then leaves through the finally, which commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Inserts every message of the list inside one transaction, using the one compiled statement, so
  // the batch is all or nothing. If the fifth of ten rows fails, the four before it are rolled
  // back too. An empty list commits an empty transaction and changes nothing. Two entries with the
  // same non-zero id end with the later one stored, because OR REPLACE overwrites the earlier row.
  @Override
  public void insertMessages(final List<? extends Message> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once per element, in list order; the new row ids
      // are not returned to the caller.
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same id as message with all of its current fields. The
  // row count from handle is dropped, so a message whose id is not in the table is silently
  // ignored rather than inserted; insertMessage is the path for rows that may be new.
  @Override
  public void updateMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 34 placeholders and runs the UPDATE inside the transaction opened just
      // above.
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the isRead flag of the row with this id and returns how many rows changed. For
  // example, updateRead(42, true) writes 1 into isRead of row 42 and returns 1. For an id that is
  // not stored it returns 0 and nothing else happens.
  @Override
  public int updateRead(final long id, final boolean read) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement, or a fresh one while another call holds
    // it. It must be given back with release, which the finally below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, matching how the binders write booleans and how the readers
    // decode them.
    _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The id fills the second placeholder because isRead=? comes before id=? in the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Values are bound before the transaction starts; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed, and that count becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release comes after endTransaction and sits in the finally, so the shared statement goes
      // back to the cache even when the update throws. Without it, later calls would keep creating
      // new statements instead of reusing this one.
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  // Sets isRead on every row whose msgId matches, in any folder, and returns how many rows
  // changed. The count can exceed 1 when the same msgId is stored in more than one folder.
  @Override
  public int updateRead(final String msgId, final boolean read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null msgId is bound as SQL NULL. msgId=NULL is never true in SQL, so the update touches no
    // row and returns 0.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead_1.release(_stmt);
    }
  }

  // Deletes the rows with this id and returns how many were removed, or 0 when the id is not
  // stored.
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count from executeUpdateDelete becomes the return value once the transaction has been
      // marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes the message with msgId mid from folder fid only and returns the number of rows
  // removed. For example, deleteByMsgId(3, A) removes a row in folder 3 with msgId A but leaves a
  // row with msgId A in folder 7.
  @Override
  public int deleteByMsgId(final long fid, final String mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: the folder id first, then the msgId.
    _stmt.bindLong(_argIndex, fid);
    _argIndex = 2;
    // With a null mid the WHERE compares msgId to NULL, which matches nothing, so the call returns
    // 0.
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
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

  // Counts all rows of the message table. count(id) skips rows whose id is NULL, so the result is
  // the number of rows that carry an id.
  @Override
  public long selectCount() {
    final String _sql = "SELECT count(id) from message";
    // Takes a pooled query object sized for zero arguments. It must be released, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor and without a cancellation signal. This
    // method owns the cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query yields exactly one row, so the 0L branch only guards against an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the messages stored in one folder by matching the folder column against fid. For
  // example, a folder holding 12 rows gives 12. An unknown folder id still gets the single
  // aggregate row, whose value is 0.
  @Override
  public long selectFloderCount(final long fid) {
    final String _sql = "SELECT count(id) from message where folder=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the count(id) value, the only column of the result.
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

  // Loads the full message with this id, or returns null when no row has it. The object is rebuilt
  // field by field from SELECT *. If several rows share the id, only the first one the cursor
  // yields is used.
  @Override
  public Message getMessage(final long id) {
    final String _sql = "SELECT * FROM message WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the order of
      // columns in SELECT * does not matter. getColumnIndexOrThrow throws if a column is missing
      // from the result, which exposes a schema mismatch at once instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final Message _result;
      // moveToFirst is false for an empty result, and only that case returns null.
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        // id is read with getLong and no NULL check, unlike replying further down.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        // Text columns come back through getString, which gives null for NULL columns, matching
        // the bindNull calls in the binders.
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        // Booleans are read as integers, and any non-zero value counts as true, so a stored 2 also
        // reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _result.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        // Date columns hold the converter's text, and toDate turns it back into the type the
        // setter expects.
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _result.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        // The sender column holds one encoded address and is decoded with decodeAddress. The six
        // list columns below (from through list_post) use decodeAddresses.
        _result.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _result.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _result.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _result.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _result.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        // replying is checked with isNull before it is read, so a message that replies to nothing
        // keeps null instead of getting 0.
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _result.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        // folder is read without a NULL check, just as it is bound without one.
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message in folder fid with the highest id, or null when the folder has no rows.
  // For example, with rows 40, 41 and 45 in folder 5, getDraftMessage(5) returns row 45.
  @Override
  public Message getDraftMessage(final long fid) {
    // order by id desc limit 1 narrows the result to the single row with the largest id in the
    // folder.
    final String _sql = "SELECT * FROM message WHERE folder=? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and the field mapping below match getMessage; only the query that picks
      // the row differs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final Message _result;
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _result.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _result.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _result.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _result.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _result.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _result.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _result.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
      } else {
        // An empty folder, or a folder id that no message carries, ends here with null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the newest message in folder fid whose replying equals the given id and whose replyType
  // equals replyType, or null if there is none. All three conditions must hold, and among several
  // matches the highest id wins. For example, if rows 50 and 53 both reply to row 12 with that
  // replyType in folder 4, getReplyMessage(12, that type, 4) returns row 53.
  @Override
  public Message getReplyMessage(final long replying, final String replyType, final long fid) {
    final String _sql = "SELECT * FROM message WHERE replying=? and replyType=? and folder=? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in SQL order: replying, then replyType, then the folder.
    _statement.bindLong(_argIndex, replying);
    _argIndex = 2;
    // A null replyType is bound as NULL. replyType=NULL never holds in SQL, so the method then
    // returns null, even if some rows store replyType as NULL.
    if (replyType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, replyType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final Message _result;
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _result.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _result.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _result.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _result.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _result.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _result.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        // replying was part of the filter, so for the returned row it equals the argument and is
        // never null here.
        _result.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Given the id of a replying row r, returns the row m that r points at through r.replying,
  // carrying r's replyType. The join pairs m and r where m.id equals r.replying, and WHERE r.id=?
  // keeps only the pair for the given id. An id that is not stored, or a row that replies to
  // nothing, therefore gives null. For example, if row 11 has replying 10,
  // selectReplyMessageById(11) returns row 10 with replyType taken from row 11.
  @Override
  public Message selectReplyMessageById(final long id) {
    // Only 20 columns are selected. Fields not listed, such as conversationId, sensitivity,
    // displayCc, sent, end, responseType, receivedBy and the address lists, are never set and keep
    // whatever a fresh Message holds. Writing this object back with updateMessage would overwrite
    // those columns with those defaults.
    final String _sql = "SELECT m.id, m.msgId, m.changeKey, m.subject, m.isRead, m.hasAttachments, m.available, m.size, m.flag, m.displayTo, m.preview, m.dateTimeReceived, m.type, m.location, m.start,m.sender, m.replying, m.folder, m.body,r.replyType FROM message m left join message r on m.id=r.replying WHERE r.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the selected columns are looked up; asking for a name that is not in the select list
      // would throw here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // replyType is the one column taken from r. Its name appears once in the select list, so the
      // lookup finds r's value, not m's.
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final Message _result;
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp_1 != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_2 != 0;
        _result.setAvailable(_tmpAvailable);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        // Dates here go through toDate exactly as in the full-row readers.
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(__converters.decodeAddress(_tmp_6));
        // This replying is m's own column, not the id of r; it is null when m itself replies to
        // nothing.
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _result.setReplying(_tmpReplying);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        // The replyType set on the result comes from the replying row r, so it describes r's
        // relation to m rather than anything stored on m.
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every message whose folder row has the given account and type, in no guaranteed order.
  // Messages whose folder id has no matching row in folders are left out, because the WHERE then
  // tests folder columns that are NULL. When nothing matches, the result is an empty list, never
  // null.
  @Override
  public List<Message> byFolder(final String type, final String account) {
    // m.* limits the result to message columns, so the folders columns used in WHERE never reach
    // the cursor, and name lookups such as type find the message's own column.
    final String _sql = "SELECT m.* FROM message as m left join folders f on m.folder=f.id WHERE f.account=? and f.type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The method takes type before account, but the SQL tests f.account first, so account fills
    // placeholder 1 and type fills placeholder 2. That order has to be kept if either side
    // changes.
    int _argIndex = 1;
    // A null account or type binds NULL and matches no folder, so the result is empty.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _item.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _item.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _item.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _item.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _item.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _item.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _item.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _item.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _item.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _item.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _item.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _item.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _item.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _item.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _item.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _item.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _item.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        // Items keep the order in which the cursor returns the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of folder fid with one message per conversationId, ordered by
  // dateTimeReceived descending. limit is the page size and offset the number of grouped rows to
  // skip: limit 20 with offset 40 returns the third page of 20.
  @Override
  public List<Message> byFolderId(final long fid, final int limit, final int offset) {
    // group by conversationId without an aggregate makes SQLite take the column values from some
    // row of each group, and the query does not tie that to the newest row. All messages with a
    // NULL conversationId fall into one group. The ordering then applies to the grouped rows and
    // compares dateTimeReceived as stored, that is, as converter text.
    final String _sql = "SELECT * FROM message WHERE folder=? group by conversationId order by dateTimeReceived desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    // limit and offset fill the second and third placeholders. In SQLite a negative limit means no
    // upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // Each grouped row becomes one Message, so the list holds at most limit items.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        // A new Message is built for every row; the loop never reuses an object.
        _item = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _item.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _item.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _item.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _item.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _item.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _item.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _item.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _item.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _item.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _item.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _item.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _item.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _item.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _item.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _item.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _item.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _item.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of folder fid with every message, ordered by dateTimeReceived descending,
  // without the per-conversation grouping of byFolderId. For example, a folder with 45 messages
  // and limit 20 gives pages of 20, 20 and 5 for offsets 0, 20 and 40.
  @Override
  public List<Message> byFolderId2(final long fid, final int limit, final int offset) {
    // Rows with equal dateTimeReceived have no tie-breaker, so the query does not fix their
    // relative order from one page to the next.
    final String _sql = "SELECT * FROM message WHERE folder=? order by dateTimeReceived desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // The result holds at most limit messages and is empty once offset passes the end of the
      // folder.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _item.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _item.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _item.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _item.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _item.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _item.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _item.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _item.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _item.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _item.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _item.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _item.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _item.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _item.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _item.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _item.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _item.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the messages of one conversation that sit in folders whose type is none of Trash, Junk,
  // Drafts, Archive or Place, in no guaranteed order.
  @Override
  public List<Message> byConversation(final String cid) {
    // Each != test yields NULL rather than true when f.type is NULL. Messages whose folder has no
    // type, or whose folder id has no row in folders, are therefore dropped as well.
    final String _sql = "SELECT m.* FROM message m left join folders f on m.folder=f.id WHERE m.conversationId=? and f.type != 'Trash'and f.type != 'Junk'and f.type != 'Drafts'and f.type != 'Archive' and f.type != 'Place'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cid binds NULL and matches no conversation, giving an empty list.
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // The list is empty, not null, when the conversation has no message in an allowed folder.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _item.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _item.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _item.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _item.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _item.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _item.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _item.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _item.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _item.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _item.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _item.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _item.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _item.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _item.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _item.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _item.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _item.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _item.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _item.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _item.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one message by the folder's fid text column, which is a separate value from the numeric
  // folder id stored on messages, and by msgId. Returns null when no row matches.
  @Override
  public Message byFidMid(final String fid, final String mid) {
    // The join reaches folders only to turn f.fid into a folder row. Because of limit 1, when
    // several rows match, whichever the cursor yields first is returned.
    final String _sql = "SELECT m.* FROM message as m left join folders f on m.folder=f.id WHERE f.fid=? and m.msgId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null fid or mid binds NULL and matches nothing, so the result is null.
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    _argIndex = 2;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final Message _result;
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _result.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _result.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _result.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _result.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _result.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _result.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _result.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one message by numeric folder id and msgId without touching the folders table, and
  // returns null when no row matches. It does the same lookup as byFidMid but takes the folder's
  // id rather than its fid text.
  @Override
  public Message byFidMsgId(final long fid, final String mid) {
    final String _sql = "SELECT m.* FROM message as m WHERE m.folder=? and m.msgId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The folder id fills placeholder 1 and the msgId placeholder 2, the same order deleteByMsgId
    // uses.
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    // A null mid binds NULL, which no msgId equals, so the method then returns null.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChangeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "changeKey");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfDisplayTo = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTo");
      final int _cursorIndexOfDisplayCc = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCc");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDateTimeReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeReceived");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedBy");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfListPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_post");
      final int _cursorIndexOfReplying = CursorUtil.getColumnIndexOrThrow(_cursor, "replying");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final Message _result;
      // With limit 1 there is at most one row, so moveToFirst alone decides between a mapped
      // Message and null.
      if (_cursor.moveToFirst()) {
        _result = new Message();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpChangeKey;
        _tmpChangeKey = _cursor.getString(_cursorIndexOfChangeKey);
        _result.setChangeKey(_tmpChangeKey);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpSensitivity;
        _tmpSensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final boolean _tmpHasAttachments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp != 0;
        _result.setHasAttachments(_tmpHasAttachments);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final boolean _tmpFlag;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFlag);
        _tmpFlag = _tmp_3 != 0;
        _result.setFlag(_tmpFlag);
        final String _tmpDisplayTo;
        _tmpDisplayTo = _cursor.getString(_cursorIndexOfDisplayTo);
        _result.setDisplayTo(_tmpDisplayTo);
        final String _tmpDisplayCc;
        _tmpDisplayCc = _cursor.getString(_cursorIndexOfDisplayCc);
        _result.setDisplayCc(_tmpDisplayCc);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDateTimeReceived);
        _result.setDateTimeReceived(__converters.toDate(_tmp_4));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSent);
        _result.setSent(__converters.toDate(_tmp_5));
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStart);
        _result.setStart(__converters.toDate(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnd);
        _result.setEnd(__converters.toDate(_tmp_7));
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(__converters.decodeAddress(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.setReceivedBy(__converters.decodeAddress(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(__converters.decodeAddresses(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(__converters.decodeAddresses(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfCc);
        _result.setCc(__converters.decodeAddresses(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfBcc);
        _result.setBcc(__converters.decodeAddresses(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfReply);
        _result.setReply(__converters.decodeAddresses(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListPost);
        _result.setList_post(__converters.decodeAddresses(_tmp_15));
        final Long _tmpReplying;
        if (_cursor.isNull(_cursorIndexOfReplying)) {
          _tmpReplying = null;
        } else {
          _tmpReplying = _cursor.getLong(_cursorIndexOfReplying);
        }
        _result.setReplying(_tmpReplying);
        final String _tmpReplyType;
        _tmpReplyType = _cursor.getString(_cursorIndexOfReplyType);
        _result.setReplyType(_tmpReplyType);
        final long _tmpFolder;
        _tmpFolder = _cursor.getLong(_cursorIndexOfFolder);
        _result.setFolder(_tmpFolder);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the id of the message with msgId mid in folder fid, or null when there is none.
  // It uses the same filter as byFidMsgId but reads and decodes no other column.
  @Override
  public Long selectIdByFidMsgId(final long fid, final String mid) {
    // Selecting just m.id keeps the cursor to one column, so index 0 below is always the id.
    final String _sql = "SELECT m.id FROM message as m WHERE m.folder=? and m.msgId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 2;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // With no matching row the method returns null rather than 0, keeping a missing row distinct
      // from a stored id of 0.
      if (_cursor.moveToFirst()) {
        // A matching row whose id column is NULL also yields null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
