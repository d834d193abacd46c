package vn.pelrevex.data.database.entity;

import android.database.Cursor;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import vn.pelrevex.data.database.Converters;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastLoginDao_Impl implements LastLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastLogin> __insertionAdapterOfLastLogin;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<LastLogin> __deletionAdapterOfLastLogin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUsername;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoLogin;

  public LastLoginDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastLogin = new EntityInsertionAdapter<LastLogin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `last_login` (`username`,`password`,`remember`,`autoLogin`,`loggedInAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastLogin entity) {
        if (entity.getUsername() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPassword());
        }
        final int _tmp = entity.getRemember() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getAutoLogin() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final long _tmp_2 = __converters.calendarToDatestamp(entity.getLoggedInAt());
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfLastLogin = new EntityDeletionOrUpdateAdapter<LastLogin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `last_login` WHERE `username` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastLogin entity) {
        if (entity.getUsername() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUsername());
        }
      }
    };
    this.__preparedStmtOfDeleteByUsername = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM last_login WHERE username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE last_login set autoLogin = ? WHERE username = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LastLogin lastLogin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastLogin.insert(lastLogin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<LastLogin> plants,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastLogin.insert(plants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LastLogin lastLogin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLastLogin.handle(lastLogin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUsername(final String username,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUsername.acquire();
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUsername.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAutoLogin(final String username, final boolean isAutoLogin,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoLogin.acquire();
        int _argIndex = 1;
        final int _tmp = isAutoLogin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoLogin.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LastLogin>> getLastLogins() {
    final String _sql = "SELECT * FROM last_login ORDER BY loggedInAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"last_login"}, new Callable<List<LastLogin>>() {
      @Override
      @NonNull
      public List<LastLogin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLogin");
          final int _cursorIndexOfLoggedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInAt");
          final List<LastLogin> _result = new ArrayList<LastLogin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastLogin _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpRemember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _tmpRemember = _tmp != 0;
            final boolean _tmpAutoLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoLogin);
            _tmpAutoLogin = _tmp_1 != 0;
            final Calendar _tmpLoggedInAt;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedInAt);
            _tmpLoggedInAt = __converters.datestampToCalendar(_tmp_2);
            _item = new LastLogin(_tmpUsername,_tmpPassword,_tmpRemember,_tmpAutoLogin,_tmpLoggedInAt);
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

  @Override
  public Flow<LastLogin> getLastLoginByUsername(final String username) {
    final String _sql = "SELECT * FROM last_login WHERE username = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"last_login"}, new Callable<LastLogin>() {
      @Override
      @Nullable
      public LastLogin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLogin");
          final int _cursorIndexOfLoggedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInAt");
          final LastLogin _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpRemember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _tmpRemember = _tmp != 0;
            final boolean _tmpAutoLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoLogin);
            _tmpAutoLogin = _tmp_1 != 0;
            final Calendar _tmpLoggedInAt;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfLoggedInAt);
            _tmpLoggedInAt = __converters.datestampToCalendar(_tmp_2);
            _result = new LastLogin(_tmpUsername,_tmpPassword,_tmpRemember,_tmpAutoLogin,_tmpLoggedInAt);
          } else {
            _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
