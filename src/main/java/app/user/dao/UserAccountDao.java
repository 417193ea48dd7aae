/*
 * Reads and writes the UserAccount table through one database handle. The constructor builds an
 * insert adapter and eight UserAccountUpdateQuery objects, kinds 0 to 7, all on the same __db. The
 * account is read in two ways. getUserAccount hands the work to UserAccountCallable and returns
 * through the coroutine continuation, while getUserAccountSync runs the same query and row mapping
 * inline on the caller's thread. Both paths depend on the SELECT listing its 22 columns in a fixed
 * order that the mapping code indexes by position.
 */
package app.user.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.EntityInsertAdapter;

import app.userdata.UserProfile;

import app.alarm.ui.p_2;

import java.util.List;

import app.dispatch.h0_2;
import androidx.room.RoomSQLiteQuery;

import url.parts.UuidConverter;
import kotlin.coroutines.Continuation;

public final class UserAccountDao {
  /**
   * Shared with every statement and adapter built in the constructor, and with each
   * UserAccountCallable through its dao reference.
   */
  public final h0_2 __db;

  public final EntityInsertAdapter __insertAdapterOfUserAccountEntity;

  /**
   * Two separate instances, one for watchIds and one for watches. The row mapping reaches the
   * static conversion methods through them.
   */
  public final UuidConverter watchIdsConverter = new UuidConverter();

  public final UuidConverter watchesConverter = new UuidConverter();

  /**
   * Built with kind 0, the DELETE with no WHERE clause, which empties the whole table.
   */
  public final UserAccountUpdateQuery __preparedStmtOfDeleteAllUserAccount;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateFirstname;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateLastname;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateWeight;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateHeight;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateGender;

  public final UserAccountUpdateQuery __preparedStmtOfUpdateBirthdate;

  /**
   * Kind 7 statement; it binds three values in order: version, consent status, consent date.
   */
  public final UserAccountUpdateQuery __preparedStmtOfUpdateTermsAndConditions;

  /** The database the account table is in (its flows are created on it). */
  public h0_2 getDb() {
    return __db;
  }

  public UserAccountDao(final h0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfUserAccountEntity = new EntityInsertAdapter(this, __db, 19);
    // The kinds map to statements in UserAccountUpdateQuery.m(): 0 is the DELETE, then 1
    // firstname, 2 lastname, 3 weight, 4 height, 5 gender and 6 birthdate. Kind 7 falls to the
    // default branch, the terms-and-conditions update.
    this.__preparedStmtOfDeleteAllUserAccount = new UserAccountUpdateQuery(__db,0);
    this.__preparedStmtOfUpdateFirstname = new UserAccountUpdateQuery(__db,1);
    this.__preparedStmtOfUpdateLastname = new UserAccountUpdateQuery(__db,2);
    this.__preparedStmtOfUpdateWeight = new UserAccountUpdateQuery(__db,3);
    this.__preparedStmtOfUpdateHeight = new UserAccountUpdateQuery(__db,4);
    this.__preparedStmtOfUpdateGender = new UserAccountUpdateQuery(__db,5);
    this.__preparedStmtOfUpdateBirthdate = new UserAccountUpdateQuery(__db,6);
    this.__preparedStmtOfUpdateTermsAndConditions = new UserAccountUpdateQuery(__db,7);
  }

  /**
   * Returns the value of gb.a_2.N rather than a UserProfile. The profile, or null for an empty
   * table, is produced when the callable runs.
   */
  public final Object getUserAccount(final Continuation $completion) {
    // LIMIT 1 with no ORDER BY yields at most one row; if the table held several, SQL does not fix
    // which one comes back. The column order must match the indices in UserAccountCallable.
    final String _sql = "SELECT `UserAccount`.`userOid` AS `userOid`, `UserAccount`.`identityProviderOid` AS `identityProviderOid`, `UserAccount`.`login` AS `login`, `UserAccount`.`firstname` AS `firstname`, `UserAccount`.`lastname` AS `lastname`, `UserAccount`.`gender` AS `gender`, `UserAccount`.`genderTimestamp` AS `genderTimestamp`, `UserAccount`.`birthdate` AS `birthdate`, `UserAccount`.`birthdateTimestamp` AS `birthdateTimestamp`, `UserAccount`.`mobileNumber` AS `mobileNumber`, `UserAccount`.`height` AS `height`, `UserAccount`.`heightTimestamp` AS `heightTimestamp`, `UserAccount`.`weight` AS `weight`, `UserAccount`.`weightTimestamp` AS `weightTimestamp`, `UserAccount`.`lang` AS `lang`, `UserAccount`.`watchIds` AS `watchIds`, `UserAccount`.`watches` AS `watches`, `UserAccount`.`termsAndConditionsVersion` AS `termsAndConditionsVersion`, `UserAccount`.`termsAndConditionsConsentStatus` AS `termsAndConditionsConsentStatus`, `UserAccount`.`termsAndConditionsVersionConsentDate` AS `termsAndConditionsVersionConsentDate`, `UserAccount`.`countryCode` AS `countryCode`, `UserAccount`.`hostingRegionCode` AS `hostingRegionCode` FROM UserAccount LIMIT 1";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Kind 0 makes the callable release the statement after its own query, so this method does not
    // release it.
    return gb.a_2.N(__db, false, _cancellationSignal, new UserAccountCallable(this, _statement, 0), $completion);
  }

  /**
   * Blocking twin of getUserAccount with the same SQL and column mapping. It returns null when
   * UserAccount is empty.
   */
  public final UserProfile getUserAccountSync() {
    final String _sql = "SELECT `UserAccount`.`userOid` AS `userOid`, `UserAccount`.`identityProviderOid` AS `identityProviderOid`, `UserAccount`.`login` AS `login`, `UserAccount`.`firstname` AS `firstname`, `UserAccount`.`lastname` AS `lastname`, `UserAccount`.`gender` AS `gender`, `UserAccount`.`genderTimestamp` AS `genderTimestamp`, `UserAccount`.`birthdate` AS `birthdate`, `UserAccount`.`birthdateTimestamp` AS `birthdateTimestamp`, `UserAccount`.`mobileNumber` AS `mobileNumber`, `UserAccount`.`height` AS `height`, `UserAccount`.`heightTimestamp` AS `heightTimestamp`, `UserAccount`.`weight` AS `weight`, `UserAccount`.`weightTimestamp` AS `weightTimestamp`, `UserAccount`.`lang` AS `lang`, `UserAccount`.`watchIds` AS `watchIds`, `UserAccount`.`watches` AS `watches`, `UserAccount`.`termsAndConditionsVersion` AS `termsAndConditionsVersion`, `UserAccount`.`termsAndConditionsConsentStatus` AS `termsAndConditionsConsentStatus`, `UserAccount`.`termsAndConditionsVersionConsentDate` AS `termsAndConditionsVersionConsentDate`, `UserAccount`.`countryCode` AS `countryCode`, `UserAccount`.`hostingRegionCode` AS `hostingRegionCode` FROM UserAccount LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.b();
    final Cursor _cursor = p_2.t1(this.__db, _statement, false);
    try {
      // These are the same positional indices as in UserAccountCallable.loadUserAccount. Both
      // copies and both SQL strings must change together.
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
      // moveToFirst is false on an empty table, so _result stays null and null is returned.
      if (_cursor.moveToFirst()) {
        Integer _tmpUserOid;
        // isNull comes first so a NULL userOid stays null instead of becoming 0 through getInt.
        if (_cursor.isNull(_cursorIndexOfUserOid)) {
          _tmpUserOid = null;
        } else {
          _tmpUserOid = _cursor.getInt(_cursorIndexOfUserOid);
        }
        String _tmpIdentityProviderOid;
        if (_cursor.isNull(_cursorIndexOfIdentityProviderOid)) {
          _tmpIdentityProviderOid = null;
        } else {
          _tmpIdentityProviderOid = _cursor.getString(_cursorIndexOfIdentityProviderOid);
        }
        String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final long _tmpGenderTimestamp;
        // Timestamps have no isNull check, so a NULL column reads as 0.
        _tmpGenderTimestamp = _cursor.getLong(_cursorIndexOfGenderTimestamp);
        String _tmpBirthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null;
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final long _tmpBirthdateTimestamp;
        _tmpBirthdateTimestamp = _cursor.getLong(_cursorIndexOfBirthdateTimestamp);
        String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        // A boxed Float keeps a missing height apart from 0.0f.
        Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final long _tmpHeightTimestamp;
        _tmpHeightTimestamp = _cursor.getLong(_cursorIndexOfHeightTimestamp);
        Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final long _tmpWeightTimestamp;
        _tmpWeightTimestamp = _cursor.getLong(_cursorIndexOfWeightTimestamp);
        String _tmpLang;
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
        // A NULL watchIds column stays a null list; only a present string is converted.
        if (_tmp == null) {
          _tmpWatchIds = null;
        } else {
          // getClass only touches the converter field; toWatchIdList itself is static.
          watchIdsConverter.getClass();
          _tmpWatchIds = UuidConverter.toWatchIdList(_tmp);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWatches)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWatches);
        }
        watchesConverter.getClass();
        // watches is converted even when NULL, so toWatchList gets the null case.
        final List _tmpWatches = UuidConverter.toWatchList(_tmp_1);
        String _tmpTermsAndConditionsVersion;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsVersion)) {
          _tmpTermsAndConditionsVersion = null;
        } else {
          _tmpTermsAndConditionsVersion = _cursor.getString(_cursorIndexOfTermsAndConditionsVersion);
        }
        Integer _tmpTermsAndConditionsConsentStatus;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsConsentStatus)) {
          _tmpTermsAndConditionsConsentStatus = null;
        } else {
          _tmpTermsAndConditionsConsentStatus = _cursor.getInt(_cursorIndexOfTermsAndConditionsConsentStatus);
        }
        String _tmpTermsAndConditionsVersionConsentDate;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditionsVersionConsentDate)) {
          _tmpTermsAndConditionsVersionConsentDate = null;
        } else {
          _tmpTermsAndConditionsVersionConsentDate = _cursor.getString(_cursorIndexOfTermsAndConditionsVersionConsentDate);
        }
        String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        String _tmpHostingRegionCode;
        if (_cursor.isNull(_cursorIndexOfHostingRegionCode)) {
          _tmpHostingRegionCode = null;
        } else {
          _tmpHostingRegionCode = _cursor.getString(_cursorIndexOfHostingRegionCode);
        }
        // Argument order must follow UserProfile's constructor, with each timestamp right after
        // its value.
        _result = new UserProfile(_tmpUserOid, _tmpIdentityProviderOid, _tmpLogin, _tmpFirstname, _tmpLastname, _tmpGender, _tmpGenderTimestamp, _tmpBirthdate, _tmpBirthdateTimestamp, _tmpMobileNumber, _tmpHeight, _tmpHeightTimestamp, _tmpWeight, _tmpWeightTimestamp, _tmpLang, _tmpWatchIds, _tmpWatches, _tmpTermsAndConditionsVersion, _tmpTermsAndConditionsConsentStatus, _tmpTermsAndConditionsVersionConsentDate, _tmpCountryCode, _tmpHostingRegionCode);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is always released here, because no callable takes ownership of it on this
      // path.
      _statement.release();
    }
  }
}
