/*
 * Implements ScanResultDao with Room over the scanResult table. The constructor builds an
 * insertion adapter and a reusable delete statement on one RoomDatabase. insert and delete run
 * these inside a write transaction through CoroutinesRoom.execute and return their results through
 * the Continuation. getAll returns a Flow that runs its SELECT again whenever Room reports the
 * scanResult table as changed, so inserts and deletes made here produce new emissions.
 */
package com.vn.talvivan.feature.scanning.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ScanResultDao_Impl implements ScanResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanResultEntity> __insertionAdapterOfScanResultEntity;

  /**
   * One compiled DELETE that is shared across calls. Each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScanResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanResultEntity = new EntityInsertionAdapter<ScanResultEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a new rowid. Any other uid is
        // stored as given, and OR REPLACE makes a duplicate uid overwrite the existing row.
        return "INSERT OR REPLACE INTO `scanResult` (`uid`,`fullSizeImageUri`,`thumbUri`,`probability`,`output`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanResultEntity value) {
        // The binding slots follow the column order in createQuery: 1 uid, 2 fullSizeImageUri, 3
        // thumbUri, 4 probability, 5 output. A string column gets bindNull when its getter returns
        // null.
        stmt.bindLong(1, value.getUid());
        if (value.getFullSizeImageUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullSizeImageUri());
        }
        if (value.getThumbUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbUri());
        }
        // probability is written as a double, and getAll reads it back with getFloat.
        stmt.bindDouble(4, value.getProbability());
        if (value.getOutput() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutput());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scanResult WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScanResultEntity scanResult,
      final Continuation<? super Long> continuation) {
    // The true flag marks this as transactional work for Room's coroutine executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For uid 0 this returns the rowid SQLite assigns. For any other uid it returns that
          // uid, because the row is replaced in place.
          final Long _result = __insertionAdapterOfScanResultEntity.insertAndReturnId(scanResult);
          // If an exception skips this line, endTransaction in the finally block rolls the insert
          // back and the table stays unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long scanResultId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction opens. The outer finally releases the statement
        // even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scanResultId);
        try {
          __db.beginTransaction();
          try {
            // An id with no matching row deletes nothing and still commits without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ScanResultEntity>> getAll() {
    final String _sql = "SELECT * FROM scanResult ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The table array names the table whose changes
    // make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"scanResult"}, new Callable<List<ScanResultEntity>>() {
      @Override
      public List<ScanResultEntity> call() throws Exception {
        // The same RoomSQLiteQuery serves every emission, so it is released only in finalize and
        // not after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFullSizeImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSizeImageUri");
          final int _cursorIndexOfThumbUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUri");
          final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
          final int _cursorIndexOfOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "output");
          // Sized from getCount. An empty table gives an empty list, not null.
          final List<ScanResultEntity> _result = new ArrayList<ScanResultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScanResultEntity _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpFullSizeImageUri;
            if (_cursor.isNull(_cursorIndexOfFullSizeImageUri)) {
              _tmpFullSizeImageUri = null;
            } else {
              _tmpFullSizeImageUri = _cursor.getString(_cursorIndexOfFullSizeImageUri);
            }
            final String _tmpThumbUri;
            if (_cursor.isNull(_cursorIndexOfThumbUri)) {
              _tmpThumbUri = null;
            } else {
              _tmpThumbUri = _cursor.getString(_cursorIndexOfThumbUri);
            }
            final float _tmpProbability;
            // Read as a float, so the double written by insert loses precision here.
            _tmpProbability = _cursor.getFloat(_cursorIndexOfProbability);
            final String _tmpOutput;
            if (_cursor.isNull(_cursorIndexOfOutput)) {
              _tmpOutput = null;
            } else {
              _tmpOutput = _cursor.getString(_cursorIndexOfOutput);
            }
            _item = new ScanResultEntity(_tmpUid,_tmpFullSizeImageUri,_tmpThumbUri,_tmpProbability,_tmpOutput);
            _result.add(_item);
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
   * No type converters are listed, because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
