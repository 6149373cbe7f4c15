/*
 * Stores and reads notification-dot records through Room, where each record is a single uid column
 * in the notificationDot table. Insert, delete-by-uid and delete-all are suspend calls sent
 * through CoroutinesRoom.execute, and each one runs its statement inside its own transaction.
 * Reads come back as a Flow that queries the table again whenever Room reports that
 * notificationDot has changed. The insertion adapter and the two delete statements are built once
 * in the constructor and then reused by every call.
 */
package com.vn.talvivan.feature.notificationdot.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDotDao_Impl implements NotificationDotDao {
  private final RoomDatabase db;

  // Holds the compiled INSERT and binds one entity per call, so insert never rebuilds the SQL
  // text.
  private final EntityInsertionAdapter<NotificationDotEntity> __insertionAdapterOfNotificationDotEntity;

  // A shared statement that each call must acquire before binding and release afterwards, so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Takes no arguments, so unlike the delete-by-uid statement nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDotDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // With OR REPLACE, a row whose key already exists is replaced rather than raising a
    // constraint error.
    this.__insertionAdapterOfNotificationDotEntity = new EntityInsertionAdapter<NotificationDotEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notificationDot` (`uid`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NotificationDotEntity entity) {
        // Index 1 is the only placeholder in the INSERT, and a null uid is written as SQL NULL
        // rather than causing an exception.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationDot WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationDot";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationDotEntity notificationDot,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction through Room's coroutine support, and the
    // Object return carries the suspend result to the caller.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is committed only if setTransactionSuccessful is reached; an exception skips
        // it, and endTransaction then rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfNotificationDotEntity.insert(notificationDot);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null uid is bound as NULL, and because `uid = NULL` is never true in SQL, this deletes
        // no rows.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement goes back to reuse even
          // when the transaction throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<NotificationDotEntity>> getAll() {
    final String _sql = "SELECT * FROM notificationDot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag skips a transaction for the read, and listing notificationDot makes the Flow
    // run the callable again after any change to that table.
    return CoroutinesRoom.createFlow(db, false, new String[] {"notificationDot"},
        new Callable<List<NotificationDotEntity>>() {
      @Override
      public List<NotificationDotEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // The cursor's row count is used to size the list up front, for example three rows give
          // a list with capacity 3.
          final List<NotificationDotEntity> _result = new ArrayList<NotificationDotEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            // Each row becomes one entity, and a NULL column gives an entity whose uid is null.
            _result.add(new NotificationDotEntity(_tmpUid));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for as long as the Flow can run again, and it is released only
      // when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are needed; the uid column maps directly to a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
