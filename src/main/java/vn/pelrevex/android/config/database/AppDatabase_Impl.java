package vn.pelrevex.android.config.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import vn.pelrevex.data.database.entity.LastLoginDao;
import vn.pelrevex.data.database.entity.LastLoginDao_Impl;
import vn.pelrevex.data.database.entity.LastNoticeDao;
import vn.pelrevex.data.database.entity.LastNoticeDao_Impl;
import vn.pelrevex.data.database.entity.PlantDao;
import vn.pelrevex.data.database.entity.PlantDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PlantDao _plantDao;

  private volatile LastLoginDao _lastLoginDao;

  private volatile LastNoticeDao _lastNoticeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `plants` (`plantId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`plantId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_login` (`username` TEXT NOT NULL, `password` TEXT NOT NULL, `remember` INTEGER NOT NULL, `autoLogin` INTEGER NOT NULL, `loggedInAt` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_notice` (`userId` TEXT NOT NULL, `noticeId` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`userId`, `noticeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e297f719a4c49968f710d1c366660c6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `plants`");
        db.execSQL("DROP TABLE IF EXISTS `last_login`");
        db.execSQL("DROP TABLE IF EXISTS `last_notice`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPlants = new HashMap<String, TableInfo.Column>(2);
        _columnsPlants.put("plantId", new TableInfo.Column("plantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlants.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlants = new TableInfo("plants", _columnsPlants, _foreignKeysPlants, _indicesPlants);
        final TableInfo _existingPlants = TableInfo.read(db, "plants");
        if (!_infoPlants.equals(_existingPlants)) {
          return new RoomOpenHelper.ValidationResult(false, "plants(vn.pelrevex.data.database.entity.Plant).\n"
                  + " Expected:\n" + _infoPlants + "\n"
                  + " Found:\n" + _existingPlants);
        }
        final HashMap<String, TableInfo.Column> _columnsLastLogin = new HashMap<String, TableInfo.Column>(5);
        _columnsLastLogin.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastLogin.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastLogin.put("remember", new TableInfo.Column("remember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastLogin.put("autoLogin", new TableInfo.Column("autoLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastLogin.put("loggedInAt", new TableInfo.Column("loggedInAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastLogin = new TableInfo("last_login", _columnsLastLogin, _foreignKeysLastLogin, _indicesLastLogin);
        final TableInfo _existingLastLogin = TableInfo.read(db, "last_login");
        if (!_infoLastLogin.equals(_existingLastLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "last_login(vn.pelrevex.data.database.entity.LastLogin).\n"
                  + " Expected:\n" + _infoLastLogin + "\n"
                  + " Found:\n" + _existingLastLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsLastNotice = new HashMap<String, TableInfo.Column>(4);
        _columnsLastNotice.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastNotice.put("noticeId", new TableInfo.Column("noticeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastNotice.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastNotice.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastNotice = new TableInfo("last_notice", _columnsLastNotice, _foreignKeysLastNotice, _indicesLastNotice);
        final TableInfo _existingLastNotice = TableInfo.read(db, "last_notice");
        if (!_infoLastNotice.equals(_existingLastNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "last_notice(vn.pelrevex.data.database.entity.LastNotice).\n"
                  + " Expected:\n" + _infoLastNotice + "\n"
                  + " Found:\n" + _existingLastNotice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e297f719a4c49968f710d1c366660c6", "532d4fb5f4f0128cb4e3e005d648307f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plants","last_login","last_notice");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plants`");
      _db.execSQL("DELETE FROM `last_login`");
      _db.execSQL("DELETE FROM `last_notice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlantDao.class, PlantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastLoginDao.class, LastLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastNoticeDao.class, LastNoticeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PlantDao plantDao() {
    if (_plantDao != null) {
      return _plantDao;
    } else {
      synchronized(this) {
        if(_plantDao == null) {
          _plantDao = new PlantDao_Impl(this);
        }
        return _plantDao;
      }
    }
  }

  @Override
  public LastLoginDao lastLoginDao() {
    if (_lastLoginDao != null) {
      return _lastLoginDao;
    } else {
      synchronized(this) {
        if(_lastLoginDao == null) {
          _lastLoginDao = new LastLoginDao_Impl(this);
        }
        return _lastLoginDao;
      }
    }
  }

  @Override
  public LastNoticeDao lastNoticeDao() {
    if (_lastNoticeDao != null) {
      return _lastNoticeDao;
    } else {
      synchronized(this) {
        if(_lastNoticeDao == null) {
          _lastNoticeDao = new LastNoticeDao_Impl(this);
        }
        return _lastNoticeDao;
      }
    }
  }
}
