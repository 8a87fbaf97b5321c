/*
 * Maps TweakEntity objects to and from rows of the t_tweak table with Room. Writes go through
 * prepared INSERT and UPDATE statements, and reads walk a cursor to build new TweakEntity objects.
 * A single TweakConverters instance turns the injection type and protocol list into integers on
 * write and back on read, so the two directions must stay symmetric. The blocking write methods
 * wrap each adapter call in a transaction that commits only after setTransactionSuccessful runs.
 * The reads and the id-based delete go to CoroutinesRoom.execute and deliver their result through
 * the Continuation.
 */
package xyz.telletor.vpn.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xyz.telletor.vpn.data.local.db.TweakConverters;
import xyz.telletor.vpn.data.local.db.entity.TweakEntity;
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType;
import xyz.telletor.vpn.data.local.db.entity.type.Protocol;

public final class TweakDaoImpl extends TweakDao {
  /**
   * Shared by every adapter, query and transaction below; the adapters compile their statements
   * against it.
   */
  private final RoomDatabase database;

  /**
   * One converter object serves both binding and reading, so a value written as an integer here is
   * decoded by the same object in getAll and getById.
   */
  private final TweakConverters converters = new TweakConverters();

  /**
   * Because of INSERT OR IGNORE, a row whose id already exists is skipped silently rather than
   * replaced or raising a conflict error.
   */
  private final EntityInsertionAdapter<TweakEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<TweakEntity> updateAdapter;

  public TweakDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TweakEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `t_tweak` (`id`,`name`,`vendor`,`injectionType`,`payload`,`note`,`protocols`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TweakEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery; changing that order
        // means changing these bind indices too. Nullable string fields are bound as SQL NULL
        // instead of passing null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendor());
        }
        // Stored as the integers TweakConverters returns; getAll and getById turn them back with
        // toInjectionType and toProtocols.
        stmt.bindLong(4, converters.fromInjectionType(value.getInjectionType()));
        if (value.getPayload() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayload());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        stmt.bindLong(7, converters.fromProtocols(value.getProtocols()));
      }
    };
    // Deletion adapter: built but never stored or used.
    new EntityDeletionOrUpdateAdapter<TweakEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_tweak` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TweakEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT matches rows by id. A TweakEntity whose id has no row changes nothing.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TweakEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_tweak` SET `id` = ?,`name` = ?,`vendor` = ?,`injectionType` = ?,`payload` = ?,`note` = ?,`protocols` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TweakEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendor());
        }
        stmt.bindLong(4, converters.fromInjectionType(value.getInjectionType()));
        if (value.getPayload() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayload());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        stmt.bindLong(7, converters.fromProtocols(value.getProtocols()));
        // Position 8 feeds the WHERE clause from the same getId() as position 1, so the row's key
        // stays as it was while the other columns are rewritten; for example an entity with id 7
        // gives SET `id` = 7 ... WHERE `id` = 7.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void update(TweakEntity tweak) {
    // Room's guard against opening this blocking transaction while a suspending Room transaction
    // is active.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If UPDATE OR ABORT hits a constraint conflict it throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally block rolls the change back.
      updateAdapter.handle(tweak);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(TweakEntity tweak) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new rowid; when OR IGNORE skips a duplicate id, Android's executeInsert
      // reports -1 instead of the existing row's id.
      long _result = insertionAdapter.insertAndReturnId(tweak);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends TweakEntity> tweakList) {
    database.beginTransaction();
    try {
      // Delegates to the inherited TweakDao.insertAll and wraps it in one transaction, so whatever
      // statements it runs commit together or roll back together if it throws.
      super.insertAll(tweakList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends TweakEntity> tweakList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every entity is updated with the same compiled statement inside this one transaction, so a
      // failure on a later item also undoes the updates already applied to earlier items.
      updateAdapter.handleMultiple(tweakList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllAndGetIds(List<? extends TweakEntity> tweakList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Yields one entry per input entity, in input order, with -1 wherever OR IGNORE skipped a
      // duplicate; two entities whose first id already exists give [-1, rowid of the second].
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(tweakList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object getAll(Continuation<? super List<TweakEntity>> continuation) {
    // The query has no arguments, so it gets zero bind slots; the statement comes from Room's pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_tweak", 0);
    // With false, Room runs the Callable on its query executor without opening a transaction and
    // resumes the continuation with the list.
    return CoroutinesRoom.execute(database, false, new Callable<List<TweakEntity>>() {
      @Override
      public List<TweakEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if
          // the result set lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "injectionType");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfProtocols = CursorUtil.getColumnIndexOrThrow(_cursor, "protocols");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<TweakEntity> _result = new ArrayList<TweakEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            final InjectionType _tmpInjectionType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInjectionType);
            // The stored integer goes back through the same converter that produced it on insert
            // or update.
            _tmpInjectionType = converters.toInjectionType(_tmp);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final List<Protocol> _tmpProtocols;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProtocols);
            _tmpProtocols = converters.toProtocols(_tmp_1);
            final TweakEntity _item;
            _item = new TweakEntity(_tmpId,_tmpName,_tmpVendor,_tmpInjectionType,_tmpPayload,_tmpNote,_tmpProtocols);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on both success and
          // exception, in that order.
          _cursor.close();
          _statement.release();
        }
      }
    }
    , continuation);
  }

  @Override
  public Object getById(int id, Continuation<? super TweakEntity> continuation) {
    // One bind slot, filled with the id here before the Callable is built, so the statement is
    // ready when the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_tweak WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(database, false, new Callable<TweakEntity>() {
      @Override
      public TweakEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "injectionType");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfProtocols = CursorUtil.getColumnIndexOrThrow(_cursor, "protocols");
          final TweakEntity _result;
          // Only the first row is read; when no row has this id the result is null, so getById(42)
          // on a table without id 42 resumes with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            final InjectionType _tmpInjectionType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInjectionType);
            _tmpInjectionType = converters.toInjectionType(_tmp);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final List<Protocol> _tmpProtocols;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProtocols);
            _tmpProtocols = converters.toProtocols(_tmp_1);
            _result = new TweakEntity(_tmpId,_tmpName,_tmpVendor,_tmpInjectionType,_tmpPayload,_tmpNote,_tmpProtocols);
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
    , continuation);
  }

  @Override
  public Object deleteByIds(List<Integer> ids, Continuation<? super Unit> continuation) {
    // With true, the Callable runs on Room's transaction executor; the transaction itself is
    // opened explicitly below.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per id in the IN list.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM t_tweak WHERE id in (");
        final int _inputSize = ids.size();
        // The SQL is built when the Callable runs, sized to the list at that moment: ids [1, 2, 5]
        // give DELETE FROM t_tweak WHERE id in (?,?,?) bound to 1, 2 and 5.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id binds SQL NULL, which matches no row in an IN comparison, so it deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        database.beginTransaction();
        try {
          // All matching rows are removed by one statement; ids with no row are passed over
          // without an error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }
    , continuation);
  }
}
