/*
 * Translates MoleMapEntry objects to and from rows of molemap_entries. The constructor builds
 * three write helpers on the shared RoomDatabase: an insertion adapter that upserts all seven
 * columns, a deletion adapter keyed on the entity's id, and a reusable delete-by-id statement.
 * Each read binds a pooled RoomSQLiteQuery, turns every cursor row into an entity through
 * __entityFromCursor, and closes the cursor and releases the query in finally. A new column needs
 * both the insert binder and __entityFromCursor updated.
 */
package com.vn.talvivan.feature.molemapper.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of MoleMapEntryDao over the molemap_entries table. Every method is a
 * suspend function: writes run in a transaction, reads on Room's query executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoleMapEntryDao_Impl implements MoleMapEntryDao {
  // Every adapter and query is bound to this database, and the write methods begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Saves use INSERT OR REPLACE, so an entry that conflicts with an existing key replaces that row
  // instead of failing; insertEntry therefore both creates and updates.
  private final EntityInsertionAdapter<MoleMapEntry> __insertionAdapterOfMoleMapEntry;

  private final EntityDeletionOrUpdateAdapter<MoleMapEntry> __deletionAdapterOfMoleMapEntry;

  // One compiled DELETE reused across calls; each deleteEntryById call must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  public MoleMapEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoleMapEntry = new EntityInsertionAdapter<MoleMapEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `molemap_entries` (`id`,`historyEntryId`,`isLocalEntry`,`bodyLocationId`,`notes`,`lastUpdated`,`groupId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoleMapEntry entity) {
        // Placeholders follow the column list in createQuery, 1 for id through 7 for groupId; a
        // null string binds SQL NULL rather than passing null to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getHistoryEntryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHistoryEntryId());
        }
        // Stored as an integer: true binds 1 and false binds 0; __entityFromCursor maps any
        // non-zero value back to true.
        final int _tmp = entity.isLocalEntry() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getBodyLocationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBodyLocationId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotes());
        }
        // lastUpdated is a primitive long, so it needs no null branch.
        statement.bindLong(6, entity.getLastUpdated());
        if (entity.getGroupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGroupId());
        }
      }
    };
    // Used only by deleteEntry; apart from id, the fields of the passed entity play no part.
    this.__deletionAdapterOfMoleMapEntry = new EntityDeletionOrUpdateAdapter<MoleMapEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `molemap_entries` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoleMapEntry entity) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteEntryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM molemap_entries WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertEntry(final MoleMapEntry entry, final Continuation<? super Unit> $completion) {
    // true sends the callable to Room's transaction executor; inside it, setTransactionSuccessful
    // runs only if insert returns, so a throw makes endTransaction roll back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMoleMapEntry.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntry(final MoleMapEntry entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped, so deleting an entry that
          // is not stored completes without error.
          __deletionAdapterOfMoleMapEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntryById(final String entryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction starts; the outer finally returns the shared
        // statement even if the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryById.acquire();
        int _argIndex = 1;
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entryId);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so an unknown id is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEntryById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntriesForLocation(final String locationId,
      final Continuation<? super List<MoleMapEntry>> $completion) {
    final String _sql = "SELECT * FROM molemap_entries WHERE bodyLocationId = ?";
    // The 1 is the number of bind arguments, matching the single placeholder; the query comes from
    // a pool and goes back in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MoleMapEntry>>() {
      @Override
      @NonNull
      public List<MoleMapEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; when no rows match, the result is an empty list,
          // not null.
          final List<MoleMapEntry> _result = new ArrayList<MoleMapEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEntryById(final String entryId,
      final Continuation<? super MoleMapEntry> $completion) {
    final String _sql = "SELECT * FROM molemap_entries WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MoleMapEntry>() {
      @Override
      @Nullable
      public MoleMapEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MoleMapEntry _result;
          // Only the first row is read; when no row has the id the result is null, so callers of
          // getEntryById must handle a missing entry.
          if (_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEntries(final Continuation<? super List<MoleMapEntry>> $completion) {
    final String _sql = "SELECT * FROM molemap_entries";
    // No placeholders, hence 0 arguments; with no ORDER BY, rows come back in whatever order
    // SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MoleMapEntry>>() {
      @Override
      @NonNull
      public List<MoleMapEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MoleMapEntry> _result = new ArrayList<MoleMapEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads one molemap_entries row; columns are looked up by name, so a missing column throws.
   */
  private static MoleMapEntry __entityFromCursor(@NonNull final Cursor _cursor) {
    // Indexes are looked up by name on every call, so each row costs seven lookups, and the column
    // order of SELECT * does not matter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfHistoryEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyEntryId");
    final int _cursorIndexOfIsLocalEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalEntry");
    final int _cursorIndexOfBodyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyLocationId");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpHistoryEntryId;
    if (_cursor.isNull(_cursorIndexOfHistoryEntryId)) {
      _tmpHistoryEntryId = null;
    } else {
      _tmpHistoryEntryId = _cursor.getString(_cursorIndexOfHistoryEntryId);
    }
    final boolean _tmpIsLocalEntry;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsLocalEntry);
    // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
    _tmpIsLocalEntry = _tmp != 0;
    final String _tmpBodyLocationId;
    if (_cursor.isNull(_cursorIndexOfBodyLocationId)) {
      _tmpBodyLocationId = null;
    } else {
      _tmpBodyLocationId = _cursor.getString(_cursorIndexOfBodyLocationId);
    }
    final String _tmpNotes;
    if (_cursor.isNull(_cursorIndexOfNotes)) {
      _tmpNotes = null;
    } else {
      _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
    }
    final long _tmpLastUpdated;
    _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
    final String _tmpGroupId;
    if (_cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
    }
    // Arguments follow the same order as the insert's column list: id, historyEntryId,
    // isLocalEntry, bodyLocationId, notes, lastUpdated, groupId.
    return new MoleMapEntry(_tmpId, _tmpHistoryEntryId, _tmpIsLocalEntry, _tmpBodyLocationId, _tmpNotes, _tmpLastUpdated, _tmpGroupId);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every stored field is a String, boolean or long, which Room binds without a
    // TypeConverter.
    return Collections.emptyList();
  }
}
