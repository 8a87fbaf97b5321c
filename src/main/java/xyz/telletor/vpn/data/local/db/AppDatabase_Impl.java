/*
 * Room's implementation of the t_tweak database: createOpenHelper gives the open helper a delegate
 * that creates, drops and checks the table, createInvalidationTracker watches t_tweak for writes,
 * clearAllTables empties it, and tweakDao hands out one shared TweakDaoImpl. Room calls the first
 * two while building the database.
 */
package xyz.telletor.vpn.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import xyz.telletor.vpn.data.local.db.dao.TweakDao;
import xyz.telletor.vpn.data.local.db.dao.TweakDaoImpl;

/**
 * Room's implementation of AppDatabase, which Room's builder loads by this name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked read in tweakDao sees an instance fully built by another thread.
   */
  private volatile TweakDao _tweakDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, injectionType and protocols are NOT NULL, matching the non-null Int, enum and
        // list fields; the enum and the list go through TweakConverters as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_tweak` (`id` INTEGER NOT NULL, `name` TEXT, `vendor` TEXT, `injectionType` INTEGER NOT NULL, `payload` TEXT, `note` TEXT, `protocols` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the identity hash in row 42 and compares it with the hashes passed below on
        // each open; a mismatch makes the open fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c7d1f0c2e4a6b8d9e0f1a2b3c4d5e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only t_tweak is dropped; room_master_table stays, and createAllTables rewrites its row
        // through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `t_tweak`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection and starts invalidation tracking on it, so change observers
        // work from the first query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTTweak = new HashMap<String, TableInfo.Column>(7);
        _columnsTTweak.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("injectionType", new TableInfo.Column("injectionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTweak.put("protocols", new TableInfo.Column("protocols", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTTweak = new TableInfo("t_tweak", _columnsTTweak, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTTweak = TableInfo.read(_db, "t_tweak");
        // Any difference in column name, type, nullability or key, or a missing table, fails
        // validation with the expected and found layouts in the message.
        if (! _infoTTweak.equals(_existingTTweak)) {
          return new RoomOpenHelper.ValidationResult(false, "t_tweak(xyz.telletor.vpn.data.local.db.entity.TweakEntity).\n"
                  + " Expected:\n" + _infoTTweak + "\n"
                  + " Found:\n" + _existingTTweak);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1c7d1f0c2e4a6b8d9e0f1a2b3c4d5e", "a1b2c3d4e5f60718293a4b5c6d7e8f90");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_tweak");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_tweak`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint sees the committed delete; in WAL mode it
      // copies the log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TweakDao tweakDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_tweakDao != null) {
      return _tweakDao;
    } else {
      synchronized(this) {
        if(_tweakDao == null) {
          _tweakDao = new TweakDaoImpl(this);
        }
        return _tweakDao;
      }
    }
  }
}
