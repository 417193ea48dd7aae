/*
 * Queries and deletes UserPreference rows, which are keyed by a user id and by a UserPreferenceKey
 * stored as its constant name. toKeyName and fromKeyName convert between the enum and that text in
 * both directions. getPreferenceByKey uses toKeyName to bind the key, then hands the statement and
 * a UserPreferenceQuery to gb.a_2.N.
 */
package app.user.dao;

import android.os.CancellationSignal;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;

import url.parts.UuidConverter;

import app.data.BracketView;
import app.data.EntityInsertAdapter;

import app.dispatch.h0_2;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserPreferenceDao {
  public final h0_2 __db;

  public final EntityInsertAdapter __insertAdapterOfUserPreference;

  public final UuidConverter converter = new UuidConverter();

  public final UserPreferenceDeleteQuery __preparedStmtOfDeleteAllPreferencesById;

  public UserPreferenceDao(final h0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfUserPreference = new EntityInsertAdapter(this, __db, 21);
    new BracketView(this, __db, 3);
    new UserPreferenceDeleteQuery(__db, 0);
    // Only the kind-1 query, the delete by `id`, is kept in a field.
    this.__preparedStmtOfDeleteAllPreferencesById = new UserPreferenceDeleteQuery(__db,1);
  }

  /**
   * Maps each listed constant to its own name, for example APPEARANCE to "APPEARANCE". Null is
   * checked first and returns null, because a switch on a null enum throws NullPointerException.
   * Any constant not listed throws IllegalArgumentException.
   */
  public static String toKeyName(UserPreferenceKey _value) {
    if (_value == null) {
      return null;
    } else

    switch (_value) {
      case UNKNOWN: {
        return "UNKNOWN";
      }
      case DATA_SHARING_PERMISSION: {
        return "DATA_SHARING_PERMISSION";
      }
      case DEFAULT_USER_PREF: {
        return "DEFAULT_USER_PREF";
      }
      case APPEARANCE: {
        return "APPEARANCE";
      }
      case OUT_TRACK_LAST_SYNC_START_DATE: {
        return "OUT_TRACK_LAST_SYNC_START_DATE";
      }
      case FAVOURITE_WATCH_SN: {
        return "FAVOURITE_WATCH_SN";
      }
      case BATTERY_OPTIMISATION: {
        return "BATTERY_OPTIMISATION";
      }
      case WATCH_ANALYTICS_EVENTS_LAST_SYNC: {
        return "WATCH_ANALYTICS_EVENTS_LAST_SYNC";
      }
      case WIDGETS_ENABLED: {
        return "WIDGETS_ENABLED";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of toKeyName, with exact, case-sensitive matching. "APPEARANCE" gives APPEARANCE,
   * while "appearance" or any unlisted name throws IllegalArgumentException. Null returns null
   * before the switch, which would otherwise throw.
   */
  public static UserPreferenceKey fromKeyName(String value) {
    if (value == null) {
      return null;
    } else

    switch (value) {
      case "UNKNOWN": {
        return UserPreferenceKey.UNKNOWN;
      }
      case "DATA_SHARING_PERMISSION": {
        return UserPreferenceKey.DATA_SHARING_PERMISSION;
      }
      case "DEFAULT_USER_PREF": {
        return UserPreferenceKey.DEFAULT_USER_PREF;
      }
      case "APPEARANCE": {
        return UserPreferenceKey.APPEARANCE;
      }
      case "OUT_TRACK_LAST_SYNC_START_DATE": {
        return UserPreferenceKey.OUT_TRACK_LAST_SYNC_START_DATE;
      }
      case "FAVOURITE_WATCH_SN": {
        return UserPreferenceKey.FAVOURITE_WATCH_SN;
      }
      case "BATTERY_OPTIMISATION": {
        return UserPreferenceKey.BATTERY_OPTIMISATION;
      }
      case "WATCH_ANALYTICS_EVENTS_LAST_SYNC": {
        return UserPreferenceKey.WATCH_ANALYTICS_EVENTS_LAST_SYNC;
      }
      case "WIDGETS_ENABLED": {
        return UserPreferenceKey.WIDGETS_ENABLED;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  public final Object getPreferenceByKey(final int userId, final UserPreferenceKey key,
      final ContinuationImpl $completion) {
    final String _sql = "SELECT * FROM UserPreference WHERE userId =? AND `key` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are 1-based: userId binds to index 1 and the key name to index 2.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    _tmp = UserPreferenceDao.toKeyName(key);
    // A null key binds NULL, and `key` == NULL is never true in SQL, so that query matches no
    // rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return gb.a_2.N(__db, false, _cancellationSignal, new UserPreferenceQuery(this, _statement, 0), $completion);
  }
}
