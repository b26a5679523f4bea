/*
 * Maps ListMessage rows to and from the list_message table through Room; each row is an id, a page
 * and an index plus a Message spread over seventeen columns. The constructor builds four
 * statements once: an insert, a delete by id, an update by id and a delete of every row. The
 * suspend methods run these statements inside transactions through CoroutinesRoom.execute or
 * withTransaction. findMessage returns one row or null, and pagingSource loads the table in
 * limit-and-offset pages; both rebuild Message with the same all-NULL rule and the same JSON
 * converter that the writers use. Three methods run MessageDao default bodies inside a single
 * transaction.
 */
package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.database.EntityJsonConverter;
import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.entity.network.Message.DmAttachment;
import jp.dalsarex.android.app.entity.network.Message.Promotion;
import jp.dalsarex.android.app.entity.network.UserOrganization;
import jp.dalsarex.android.app.entity.room.ListMessage;

/**
 * The insert and update adapters bind an entity by position, so each SQL column list must match
 * its bind indexes. Adding a column means changing the insert and update strings, both bind
 * methods and both row readers.
 */
@SuppressWarnings("unchecked")
public final class ListMessageDaoImpl implements MessageDao {
  /**
   * Database that owns every statement below. Each adapter and the shared statement compile their
   * SQL against it, and every transaction in this class is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one entity or many with INSERT OR ABORT, reusing one compiled statement for every row
   * of a batch.
   */
  private final EntityInsertionAdapter<ListMessage> __insertionAdapterOfListMessage;

  /**
   * Deletes by primary key only; every field other than id is ignored when binding.
   */
  private final EntityDeletionOrUpdateAdapter<ListMessage> __deletionAdapterOfListMessage;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ListMessage> __updateAdapterOfListMessage;

  /**
   * Compiled once and shared. Each call must acquire it and give it back with release so that a
   * later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  /**
   * Turns the list and object fields of Message into JSON text for their columns and parses that
   * text back. The same instance serves every insert, update and read in this class.
   */
  private final EntityJsonConverter converters = new EntityJsonConverter();

  /**
   * Only builds the adapters; no SQL runs here, because each statement is compiled when it is
   * first acquired.
   */
  public ListMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds twenty parameters: the three ListMessage fields, then the seventeen Message columns,
    // in the order of the column list in createQuery.
    this.__insertionAdapterOfListMessage = new EntityInsertionAdapter<ListMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which leaves the key for SQLite to choose; an
        // entity with id 42 is stored with 42. OR ABORT makes a duplicate id fail the statement
        // with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `list_message` (`id`,`page`,`indexInPage`,`username`,`nickname`,`userImageUrl`,`content`,`disableReply`,`disableProfileView`,`allowSendImageMessage`,`timestamp`,`read`,`replied`,`deletedByAdmin`,`userOrganizations`,`badgeType`,`dmAttachment`,`promotion`,`userRelationshipStatus`,`targetUserRelationshipStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity, and the statement it receives is reused across a batch. Each
      // branch therefore rebinds every position from 1 to 20, so no value carries over from the
      // previous row.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListMessage entity) {
        // Positions 1 to 3 are always bound, even when the message is null, so the row keeps its
        // id and its place in the list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPage());
        statement.bindLong(3, entity.getIndexInPage());
        // A null Message takes the else branch, which nulls all seventeen columns at positions 4
        // to 20. A non-null Message always writes 0 or 1 to its six boolean columns, so its row is
        // never all NULL and the readers rebuild it as non-null.
        final Message message = entity.getMessage();
        if (message != null) {
          // Nullable strings go through bindNull, because bindString rejects a null value.
          if (message.getUsername() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, message.getUsername());
          }
          if (message.getNickname() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, message.getNickname());
          }
          if (message.getUserImageUrl() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, message.getUserImageUrl());
          }
          if (message.getContent() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, message.getContent());
          }
          // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat any
          // nonzero value as true.
          final int _tmp = message.getDisableReply() ? 1 : 0;
          statement.bindLong(8, ((long) (_tmp)));
          final int _tmp_1 = message.getDisableProfileView() ? 1 : 0;
          statement.bindLong(9, ((long) (_tmp_1)));
          final int _tmp_2 = message.getAllowSendImageMessage() ? 1 : 0;
          statement.bindLong(10, ((long) (_tmp_2)));
          // timestamp is stored as the string that Message holds; no date parsing or format check
          // happens here.
          if (message.getTimestamp() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, message.getTimestamp());
          }
          final int _tmp_3 = message.getRead() ? 1 : 0;
          statement.bindLong(12, ((long) (_tmp_3)));
          final int _tmp_4 = message.getReplied() ? 1 : 0;
          statement.bindLong(13, ((long) (_tmp_4)));
          final int _tmp_5 = message.getDeletedByAdmin() ? 1 : 0;
          statement.bindLong(14, ((long) (_tmp_5)));
          // The list is stored as JSON text. When the converter returns null, the column is bound
          // NULL rather than to some text.
          final String _tmp_6 = converters.userOrganizationsToJson(message.getUserOrganizations());
          if (_tmp_6 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_6);
          }
          if (message.getBadgeType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, message.getBadgeType());
          }
          // dmAttachment and promotion follow the userOrganizations rule: each is converted to
          // text first and bound NULL when the converter yields null.
          final String _tmp_7 = converters.dmAttachmentToJson(message.getDmAttachment());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = converters.promotionToJson(message.getPromotion());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          // The two relationship statuses are plain strings, written as given or as NULL.
          if (message.getUserRelationshipStatus() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, message.getUserRelationshipStatus());
          }
          if (message.getTargetUserRelationshipStatus() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, message.getTargetUserRelationshipStatus());
          }
        } else {
          // With no message, every embedded column is NULL, including the boolean ones. The
          // readers map exactly this all-NULL shape back to a null Message.
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    // Binds only the id at parameter 1. handle reports how many rows were removed, but
    // deleteEntity drops that count, so deleting an id that has no row changes nothing and raises
    // no error.
    this.__deletionAdapterOfListMessage = new EntityDeletionOrUpdateAdapter<ListMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `list_message` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Uses the insert adapter's bind order for positions 1 to 20 and binds the id again at
    // position 21 for the WHERE clause.
    this.__updateAdapterOfListMessage = new EntityDeletionOrUpdateAdapter<ListMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of skipping the row.
        // Rows are matched only by id, so an id with no row leaves the table unchanged and raises
        // no error.
        return "UPDATE OR ABORT `list_message` SET `id` = ?,`page` = ?,`indexInPage` = ?,`username` = ?,`nickname` = ?,`userImageUrl` = ?,`content` = ?,`disableReply` = ?,`disableProfileView` = ?,`allowSendImageMessage` = ?,`timestamp` = ?,`read` = ?,`replied` = ?,`deletedByAdmin` = ?,`userOrganizations` = ?,`badgeType` = ?,`dmAttachment` = ?,`promotion` = ?,`userRelationshipStatus` = ?,`targetUserRelationshipStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListMessage entity) {
        // Positions 1 to 20 must match the insert binding, because the readers decode inserted and
        // updated rows with one rule.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPage());
        statement.bindLong(3, entity.getIndexInPage());
        // A null Message blanks positions 4 to 20, just as on insert. Position 21 still gets the
        // id, so the row can still be found.
        final Message message = entity.getMessage();
        if (message != null) {
          if (message.getUsername() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, message.getUsername());
          }
          if (message.getNickname() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, message.getNickname());
          }
          if (message.getUserImageUrl() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, message.getUserImageUrl());
          }
          if (message.getContent() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, message.getContent());
          }
          final int _tmp = message.getDisableReply() ? 1 : 0;
          statement.bindLong(8, ((long) (_tmp)));
          final int _tmp_1 = message.getDisableProfileView() ? 1 : 0;
          statement.bindLong(9, ((long) (_tmp_1)));
          final int _tmp_2 = message.getAllowSendImageMessage() ? 1 : 0;
          statement.bindLong(10, ((long) (_tmp_2)));
          if (message.getTimestamp() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, message.getTimestamp());
          }
          final int _tmp_3 = message.getRead() ? 1 : 0;
          statement.bindLong(12, ((long) (_tmp_3)));
          final int _tmp_4 = message.getReplied() ? 1 : 0;
          statement.bindLong(13, ((long) (_tmp_4)));
          final int _tmp_5 = message.getDeletedByAdmin() ? 1 : 0;
          statement.bindLong(14, ((long) (_tmp_5)));
          // Converted with the same EntityJsonConverter method as on insert, so updated and
          // inserted rows decode the same way.
          final String _tmp_6 = converters.userOrganizationsToJson(message.getUserOrganizations());
          if (_tmp_6 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_6);
          }
          if (message.getBadgeType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, message.getBadgeType());
          }
          final String _tmp_7 = converters.dmAttachmentToJson(message.getDmAttachment());
          if (_tmp_7 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7);
          }
          final String _tmp_8 = converters.promotionToJson(message.getPromotion());
          if (_tmp_8 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_8);
          }
          if (message.getUserRelationshipStatus() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, message.getUserRelationshipStatus());
          }
          if (message.getTargetUserRelationshipStatus() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, message.getTargetUserRelationshipStatus());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Position 21 feeds WHERE `id` = ?. Position 1 holds the same id, so the key column is
        // rewritten with its own value and never changes.
        statement.bindLong(21, entity.getId());
      }
    };
    // The statement takes no parameters, so every deleteAllMessages call can reuse the same
    // compiled statement after acquiring it.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_message";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: the database supplies no converter, because this class creates its own
   * EntityJsonConverter in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs MessageDao's default deleteMessage inside one database transaction and passes this DAO,
   * so that body can call the methods below. If the body throws, everything it wrote is rolled
   * back.
   */
  @Override
  public Object deleteMessage(final Message message, final Continuation<? super Unit> continuation) {
    // The lambda receives the transaction's own continuation, so the default body suspends inside
    // the transaction rather than outside it.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) ->           MessageDao.DefaultImpls.deleteMessage(ListMessageDaoImpl.this, message, __cont), continuation);
  }

  @Override
  public Object findMessage(final String username, final Continuation<? super ListMessage> continuation) {
    // A null username is bound as NULL, and username = NULL is never true in SQL. The call then
    // returns null, even when rows with a NULL username exist.
    final String _sql = "SELECT * FROM list_message WHERE username=?";
    // The query object comes from a pool and is released in the finally block below, after the
    // cursor has been read; it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Lets the running query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction. The value the Callable returns becomes the result
    // of the suspend function.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListMessage>() {
      @Override
      public ListMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. If a column is absent from the
          // result, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfIndexInPage = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInPage");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDisableReply = CursorUtil.getColumnIndexOrThrow(_cursor, "disableReply");
          final int _cursorIndexOfDisableProfileView = CursorUtil.getColumnIndexOrThrow(_cursor, "disableProfileView");
          final int _cursorIndexOfAllowSendImageMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSendImageMessage");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "replied");
          final int _cursorIndexOfDeletedByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedByAdmin");
          final int _cursorIndexOfUserOrganizations = CursorUtil.getColumnIndexOrThrow(_cursor, "userOrganizations");
          final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfDmAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "dmAttachment");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfUserRelationshipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userRelationshipStatus");
          final int _cursorIndexOfTargetUserRelationshipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserRelationshipStatus");
          final ListMessage _result;
          // Only the first matching row is used, and there is no ORDER BY. When several rows share
          // a username, which one comes back is not fixed; when none match, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Key and position columns are read with getInt to match the int parameters of the
            // ListMessage constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final int _tmpIndexInPage;
            _tmpIndexInPage = _cursor.getInt(_cursorIndexOfIndexInPage);
            final Message _tmpMessage;
            // The embedded message is absent only when every one of its columns is NULL
            if (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfDisableReply) && _cursor.isNull(_cursorIndexOfDisableProfileView) && _cursor.isNull(_cursorIndexOfAllowSendImageMessage) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfReplied) && _cursor.isNull(_cursorIndexOfDeletedByAdmin) && _cursor.isNull(_cursorIndexOfUserOrganizations) && _cursor.isNull(_cursorIndexOfBadgeType) && _cursor.isNull(_cursorIndexOfDmAttachment) && _cursor.isNull(_cursorIndexOfPromotion) && _cursor.isNull(_cursorIndexOfUserRelationshipStatus) && _cursor.isNull(_cursorIndexOfTargetUserRelationshipStatus)) {
              _tmpMessage = null;
            } else {
              // Each nullable string column is checked with isNull first, so a NULL stays null
              // instead of going through getString.
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpNickname;
              if (_cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              }
              final String _tmpUserImageUrl;
              if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
                _tmpUserImageUrl = null;
              } else {
                _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final boolean _tmpDisableReply;
              final int _tmp;
              // A stored 1, or any other nonzero value, decodes to true; 0 decodes to false.
              _tmp = _cursor.getInt(_cursorIndexOfDisableReply);
              _tmpDisableReply = _tmp != 0;
              final boolean _tmpDisableProfileView;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisableProfileView);
              _tmpDisableProfileView = _tmp_1 != 0;
              final boolean _tmpAllowSendImageMessage;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowSendImageMessage);
              _tmpAllowSendImageMessage = _tmp_2 != 0;
              final String _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
              }
              final boolean _tmpRead;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp_3 != 0;
              final boolean _tmpReplied;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfReplied);
              _tmpReplied = _tmp_4 != 0;
              final boolean _tmpDeletedByAdmin;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeletedByAdmin);
              _tmpDeletedByAdmin = _tmp_5 != 0;
              // JSON columns are read as raw text first, and a NULL column is passed on as null.
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUserOrganizations)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUserOrganizations);
              }
              final List<UserOrganization> _tmpUserOrganizations;
              // The converter receives the text, or null, and decides what a NULL column becomes.
              _tmpUserOrganizations = converters.parseUserOrganizations(_tmp_6);
              final String _tmpBadgeType;
              if (_cursor.isNull(_cursorIndexOfBadgeType)) {
                _tmpBadgeType = null;
              } else {
                _tmpBadgeType = _cursor.getString(_cursorIndexOfBadgeType);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDmAttachment)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfDmAttachment);
              }
              final DmAttachment _tmpDmAttachment;
              _tmpDmAttachment = converters.parseDmAttachment(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPromotion)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfPromotion);
              }
              final Promotion _tmpPromotion;
              _tmpPromotion = converters.parsePromotion(_tmp_8);
              final String _tmpUserRelationshipStatus;
              if (_cursor.isNull(_cursorIndexOfUserRelationshipStatus)) {
                _tmpUserRelationshipStatus = null;
              } else {
                _tmpUserRelationshipStatus = _cursor.getString(_cursorIndexOfUserRelationshipStatus);
              }
              final String _tmpTargetUserRelationshipStatus;
              if (_cursor.isNull(_cursorIndexOfTargetUserRelationshipStatus)) {
                _tmpTargetUserRelationshipStatus = null;
              } else {
                _tmpTargetUserRelationshipStatus = _cursor.getString(_cursorIndexOfTargetUserRelationshipStatus);
              }
              // Arguments follow the Message constructor's order, which is also the order of the
              // seventeen columns in the insert statement.
              _tmpMessage = new Message(_tmpUsername,_tmpNickname,_tmpUserImageUrl,_tmpContent,_tmpDisableReply,_tmpDisableProfileView,_tmpAllowSendImageMessage,_tmpTimestamp,_tmpRead,_tmpReplied,_tmpDeletedByAdmin,_tmpUserOrganizations,_tmpBadgeType,_tmpDmAttachment,_tmpPromotion,_tmpUserRelationshipStatus,_tmpTargetUserRelationshipStatus);
            }
            // The embedded message is null here when all of its columns were NULL.
            _result = new ListMessage(_tmpId,_tmpPage,_tmpIndexInPage,_tmpMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally keeps both from leaking when
          // a converter or a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMessages(final Continuation<? super Unit> continuation) {
    // true sends the work to Room's transaction executor; the explicit begin and end calls below
    // form the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is handed back in finally
        // after endTransaction, whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
        __db.beginTransaction();
        try {
          // Removes every row with one statement. On an empty table it succeeds and changes
          // nothing.
          _stmt.executeUpdateDelete();
          // Without this call, endTransaction would roll the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, ListMessage> pagingSource() {
    // The page query has no parameters, so one acquired statement is shared by every data source
    // the factory creates.
    final String _sql = "SELECT * FROM list_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory is turned into a PagingSource factory and invoked once, so each pagingSource
    // call returns a new source.
    return (PagingSource) new DataSource.Factory<Integer, ListMessage>() {
      @Override
      public LimitOffsetDataSource<ListMessage> create() {
        // Naming list_message lets Room's invalidation tracker invalidate the source whenever that
        // table is written, and the pager then asks for a new one. LimitOffsetDataSource adds
        // LIMIT and OFFSET to the query for each page.
        return new LimitOffsetDataSource<ListMessage>(__db, _statement, false, false, "list_message") {
          @Override
          protected List<ListMessage> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final int _cursorIndexOfIndexInPage = CursorUtil.getColumnIndexOrThrow(cursor, "indexInPage");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "userImageUrl");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfDisableReply = CursorUtil.getColumnIndexOrThrow(cursor, "disableReply");
            final int _cursorIndexOfDisableProfileView = CursorUtil.getColumnIndexOrThrow(cursor, "disableProfileView");
            final int _cursorIndexOfAllowSendImageMessage = CursorUtil.getColumnIndexOrThrow(cursor, "allowSendImageMessage");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfReplied = CursorUtil.getColumnIndexOrThrow(cursor, "replied");
            final int _cursorIndexOfDeletedByAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "deletedByAdmin");
            final int _cursorIndexOfUserOrganizations = CursorUtil.getColumnIndexOrThrow(cursor, "userOrganizations");
            final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(cursor, "badgeType");
            final int _cursorIndexOfDmAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "dmAttachment");
            final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(cursor, "promotion");
            final int _cursorIndexOfUserRelationshipStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userRelationshipStatus");
            final int _cursorIndexOfTargetUserRelationshipStatus = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserRelationshipStatus");
            // Sized to the page's row count; an empty cursor gives an empty list.
            final List<ListMessage> _result = new ArrayList<ListMessage>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once.
            while(cursor.moveToNext()) {
              final ListMessage _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpPage;
              _tmpPage = cursor.getInt(_cursorIndexOfPage);
              final int _tmpIndexInPage;
              _tmpIndexInPage = cursor.getInt(_cursorIndexOfIndexInPage);
              // Same decoding as in findMessage, applied to every row of the page.
              final Message _tmpMessage;
              // The embedded message is absent only when every one of its columns is NULL
              if (cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfNickname) && cursor.isNull(_cursorIndexOfUserImageUrl) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfDisableReply) && cursor.isNull(_cursorIndexOfDisableProfileView) && cursor.isNull(_cursorIndexOfAllowSendImageMessage) && cursor.isNull(_cursorIndexOfTimestamp) && cursor.isNull(_cursorIndexOfRead) && cursor.isNull(_cursorIndexOfReplied) && cursor.isNull(_cursorIndexOfDeletedByAdmin) && cursor.isNull(_cursorIndexOfUserOrganizations) && cursor.isNull(_cursorIndexOfBadgeType) && cursor.isNull(_cursorIndexOfDmAttachment) && cursor.isNull(_cursorIndexOfPromotion) && cursor.isNull(_cursorIndexOfUserRelationshipStatus) && cursor.isNull(_cursorIndexOfTargetUserRelationshipStatus)) {
                _tmpMessage = null;
              } else {
                final String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpNickname;
                if (cursor.isNull(_cursorIndexOfNickname)) {
                  _tmpNickname = null;
                } else {
                  _tmpNickname = cursor.getString(_cursorIndexOfNickname);
                }
                final String _tmpUserImageUrl;
                if (cursor.isNull(_cursorIndexOfUserImageUrl)) {
                  _tmpUserImageUrl = null;
                } else {
                  _tmpUserImageUrl = cursor.getString(_cursorIndexOfUserImageUrl);
                }
                final String _tmpContent;
                if (cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = cursor.getString(_cursorIndexOfContent);
                }
                final boolean _tmpDisableReply;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfDisableReply);
                _tmpDisableReply = _tmp != 0;
                final boolean _tmpDisableProfileView;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfDisableProfileView);
                _tmpDisableProfileView = _tmp_1 != 0;
                final boolean _tmpAllowSendImageMessage;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfAllowSendImageMessage);
                _tmpAllowSendImageMessage = _tmp_2 != 0;
                final String _tmpTimestamp;
                if (cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
                }
                final boolean _tmpRead;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp_3 != 0;
                final boolean _tmpReplied;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfReplied);
                _tmpReplied = _tmp_4 != 0;
                final boolean _tmpDeletedByAdmin;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfDeletedByAdmin);
                _tmpDeletedByAdmin = _tmp_5 != 0;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfUserOrganizations)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfUserOrganizations);
                }
                final List<UserOrganization> _tmpUserOrganizations;
                _tmpUserOrganizations = converters.parseUserOrganizations(_tmp_6);
                final String _tmpBadgeType;
                if (cursor.isNull(_cursorIndexOfBadgeType)) {
                  _tmpBadgeType = null;
                } else {
                  _tmpBadgeType = cursor.getString(_cursorIndexOfBadgeType);
                }
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfDmAttachment)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfDmAttachment);
                }
                final DmAttachment _tmpDmAttachment;
                _tmpDmAttachment = converters.parseDmAttachment(_tmp_7);
                final String _tmp_8;
                if (cursor.isNull(_cursorIndexOfPromotion)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getString(_cursorIndexOfPromotion);
                }
                final Promotion _tmpPromotion;
                _tmpPromotion = converters.parsePromotion(_tmp_8);
                final String _tmpUserRelationshipStatus;
                if (cursor.isNull(_cursorIndexOfUserRelationshipStatus)) {
                  _tmpUserRelationshipStatus = null;
                } else {
                  _tmpUserRelationshipStatus = cursor.getString(_cursorIndexOfUserRelationshipStatus);
                }
                final String _tmpTargetUserRelationshipStatus;
                if (cursor.isNull(_cursorIndexOfTargetUserRelationshipStatus)) {
                  _tmpTargetUserRelationshipStatus = null;
                } else {
                  _tmpTargetUserRelationshipStatus = cursor.getString(_cursorIndexOfTargetUserRelationshipStatus);
                }
                _tmpMessage = new Message(_tmpUsername,_tmpNickname,_tmpUserImageUrl,_tmpContent,_tmpDisableReply,_tmpDisableProfileView,_tmpAllowSendImageMessage,_tmpTimestamp,_tmpRead,_tmpReplied,_tmpDeletedByAdmin,_tmpUserOrganizations,_tmpBadgeType,_tmpDmAttachment,_tmpPromotion,_tmpUserRelationshipStatus,_tmpTargetUserRelationshipStatus);
              }
              // Each row becomes one ListMessage, kept in cursor order.
              _item = new ListMessage(_tmpId,_tmpPage,_tmpIndexInPage,_tmpMessage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * The default body runs inside withTransaction, so all writes it makes commit together, or all
   * roll back if it throws.
   */
  @Override
  public Object insertMessage(final Message message, final Continuation<? super Unit> continuation) {
    // Delegates to MessageDao.DefaultImpls.insertMessage with this DAO as the receiver.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) ->           MessageDao.DefaultImpls.insertMessage(ListMessageDaoImpl.this, message, __cont), continuation);
  }

  /**
   * All rows go in one transaction. If any insert aborts, for example on a duplicate id, the
   * exception skips setTransactionSuccessful, and endTransaction rolls back every row of the list,
   * including rows already written. An empty list commits an empty transaction.
   */
  @Override
  public Object insertMessages(final List<ListMessage> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the statement once per element, in list order.
          __insertionAdapterOfListMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs inside withTransaction, so the updates that the default body issues are applied all
   * together or not at all.
   */
  @Override
  public Object updateMessages(final List<ListMessage> listMessages,
      final Continuation<? super Unit> continuation) {
    // Delegates to MessageDao.DefaultImpls.updateMessages with this DAO as the receiver.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) ->           MessageDao.DefaultImpls.updateMessages(ListMessageDaoImpl.this, listMessages, __cont), continuation);
  }

  /**
   * Deletes one row by id in its own transaction. A missing id removes nothing, and the
   * transaction still commits.
   */
  @Override
  public Object deleteEntity(final ListMessage listMessage, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction leaves the
        // table unchanged.
        __db.beginTransaction();
        try {
          __deletionAdapterOfListMessage.handle(listMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the row with the same id in its own transaction. If OR ABORT fails on a constraint,
   * endTransaction rolls back and the exception reaches the caller.
   */
  @Override
  public Object updateEntity(final ListMessage listMessage, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped, so callers
          // cannot tell whether the id existed.
          __updateAdapterOfListMessage.handle(listMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
