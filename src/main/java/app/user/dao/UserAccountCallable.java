/*
 * Turns the one-row result of the account SELECT built in UserAccountDao into a UserProfile, so
 * the read can run wherever a Callable is accepted. The dao supplies the database and the two
 * converters, and the statement carries the SQL. kind decides who hands the statement back to
 * Room: loadUserAccount after its query, or finalize when the object is collected. call()
 * delegates to loadUserAccount, which opens a cursor, copies the first row column by column and
 * closes the cursor before returning.
 */
package app.user.dao;

import android.database.Cursor;

import app.userdata.UserProfile;

import app.alarm.ui.p_2;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import url.parts.UuidConverter;

public final class UserAccountCallable implements Callable {
  // 0: the statement is released right after the query; 1: it is released on finalization
  public final int kind;

  /**
   * getUserAccount passes itself here on every call; the dao gives both __db and the two converter
   * instances.
   */
  public final UserAccountDao dao;

  /**
   * Must hold the account SELECT with no bound arguments, because loadUserAccount reads columns by
   * the SELECT's column order.
   */
  public final RoomSQLiteQuery statement;

  public UserAccountCallable(UserAccountDao dao, RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    return loadUserAccount();
  }

  @Override
  public final void finalize() throws Throwable {
    // For kind 1 the statement is released here and super.finalize is not called. For kind 0 it
    // was already released after the query, so only the superclass finalizer runs.
    switch (kind) {
      case 1:
        statement.release();
        return;
      default:
        super.finalize();
        return;
    }
  }

  /**
   * Returns null when the query yields no row; otherwise the profile is built from the first row
   * only.
   */
  public final UserProfile loadUserAccount() {
    final RoomSQLiteQuery _stmt = statement;
    final Cursor _cursor = p_2.t1(dao.__db, _stmt, false);
    try {
      // Indices are positional: 0 is userOid because it is the first column of the SELECT, up to
      // 21 for hostingRegionCode. Reordering the SELECT without renumbering these reads the wrong
      // columns, for example lastname into firstname.
      final int _cursorIndexOfUserOid = 0;
      final int _cursorIndexOfIdentityProviderOid = 1;
      final int _cursorIndexOfLogin = 2;
      final int _cursorIndexOfFirstname = 3;
      final int _cursorIndexOfLastname = 4;
      final int _cursorIndexOfGender = 5;
      final int _cursorIndexOfGenderTimestamp = 6;
      final int _cursorIndexOfBirthdate = 7;
      final int _cursorIndexOfBirthdateTimestamp = 8;
      final int _cursorIndexOfMobileNumber = 9;
      final int _cursorIndexOfHeight = 10;
      final int _cursorIndexOfHeightTimestamp = 11;
      final int _cursorIndexOfWeight = 12;
      final int _cursorIndexOfWeightTimestamp = 13;
      final int _cursorIndexOfLang = 14;
      final int _cursorIndexOfWatchIds = 15;
      final int _cursorIndexOfWatches = 16;
      final int _cursorIndexOfTermsAndConditionsVersion = 17;
      final int _cursorIndexOfTermsAndConditionsConsentStatus = 18;
      final int _cursorIndexOfTermsAndConditionsVersionConsentDate = 19;
      final int _cursorIndexOfCountryCode = 20;
      final int _cursorIndexOfHostingRegionCode = 21;
      UserProfile _result = null;
      if (_cursor.moveToFirst()) {
        final Integer _tmpUserOid;
        // isNull is checked first because getInt on a NULL yields 0 on Android's SQLite cursor,
        // while the Integer must stay null.
        if (_cursor.isNull(_cursorIndexOfUserOid)) {
          _tmpUserOid = null;
        } else {
          _tmpUserOid = _cursor.getInt(_cursorIndexOfUserOid);
        }
        final String _tmpIdentityProviderOid;
        if (_cursor.isNull(_cursorIndexOfIdentityProviderOid)) {
          _tmpIdentityProviderOid = null;
        } else {
          _tmpIdentityProviderOid = _cursor.getString(_cursorIndexOfIdentityProviderOid);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final long _tmpGenderTimestamp;
        // Timestamps are read as primitive longs with no isNull check, so a NULL timestamp becomes
        // 0 in the profile.
        _tmpGenderTimestamp = _cursor.getLong(_cursorIndexOfGenderTimestamp);
        final String _tmpBirthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null;
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final long _tmpBirthdateTimestamp;
        _tmpBirthdateTimestamp = _cursor.getLong(_cursorIndexOfBirthdateTimestamp);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final long _tmpHeightTimestamp;
        _tmpHeightTimestamp = _cursor.getLong(_cursorIndexOfHeightTimestamp);
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final long _tmpWeightTimestamp;
        _tmpWeightTimestamp = _cursor.getLong(_cursorIndexOfWeightTimestamp);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWatchIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWatchIds);
        }
        final List _tmpWatchIds;
        // A NULL watchIds column gives a null list; the converter is only called with a real
        // string.
        if (_tmp == null) {
          _tmpWatchIds = null;
        } else {
          // getClass only touches the converter field; the conversion itself is the static
          // UuidConverter.toWatchIdList.
          dao.watchIdsConverter.getClass();
          _tmpWatchIds = UuidConverter.toWatchIdList(_tmp);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWatches)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWatches);
        }
        // Unlike watchIds, the watches string goes to toWatchList even when the column is NULL, so
        // that converter gets the null case.
        dao.watchesConverter.getClass();
        final List _tmpWatches = UuidConverter.toWatchList(_tmp_1);
        final String _tmpTermsAndConditionsVersion;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsVersion)) {
          _tmpTermsAndConditionsVersion = null;
        } else {
          _tmpTermsAndConditionsVersion = _cursor.getString(_cursorIndexOfTermsAndConditionsVersion);
        }
        final Integer _tmpTermsAndConditionsConsentStatus;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsConsentStatus)) {
          _tmpTermsAndConditionsConsentStatus = null;
        } else {
          _tmpTermsAndConditionsConsentStatus = _cursor.getInt(_cursorIndexOfTermsAndConditionsConsentStatus);
        }
        final String _tmpTermsAndConditionsVersionConsentDate;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsVersionConsentDate)) {
          _tmpTermsAndConditionsVersionConsentDate = null;
        } else {
          _tmpTermsAndConditionsVersionConsentDate = _cursor.getString(_cursorIndexOfTermsAndConditionsVersionConsentDate);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpHostingRegionCode;
        if (_cursor.isNull(_cursorIndexOfHostingRegionCode)) {
          _tmpHostingRegionCode = null;
        } else {
          _tmpHostingRegionCode = _cursor.getString(_cursorIndexOfHostingRegionCode);
        }
        // Argument order must match UserProfile's constructor, with each timestamp right after its
        // value, such as gender then genderTimestamp.
        _result = new UserProfile(_tmpUserOid,_tmpIdentityProviderOid,_tmpLogin,_tmpFirstname,_tmpLastname,_tmpGender,_tmpGenderTimestamp,_tmpBirthdate,_tmpBirthdateTimestamp,_tmpMobileNumber,_tmpHeight,_tmpHeightTimestamp,_tmpWeight,_tmpWeightTimestamp,_tmpLang,_tmpWatchIds,_tmpWatches,_tmpTermsAndConditionsVersion,_tmpTermsAndConditionsConsentStatus,_tmpTermsAndConditionsVersionConsentDate,_tmpCountryCode,_tmpHostingRegionCode);
      }
      return _result;
    } finally {
      _cursor.close();
      // Only kind 0 releases here. After release the statement is back in Room's pool, so a kind-0
      // instance should be called at most once.
      if (kind == 0) {
        _stmt.release();
      }
    }
  }
}
