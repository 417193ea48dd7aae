/*
 * Looks up one WelnoLia row for the signed-in user by title, and reports which of two partner apps
 * are installed on the device. The title lookup is a manual Room query. It binds the stored user
 * id and the title and runs inside a database transaction. It gathers the distinct titles of the
 * matching rows into a map, lets the DAO fill each title's settings list, and then builds the
 * result from the first row only. The app check probes the package manager once per package and
 * adds a preset entry for each package it finds.
 */
package app.sync

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.alarm2.WelnoLia
import app.alarm2.WelnoLiaSetting
import app.activity.ActivityHrmPoints
import app.auth.AuthManager
import welnolia.WelnoLiaEntity
import app.welnolia.WelnoLiaSettingDao
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName
import com.fenbetia.chronosnba.presentation.model.WelnoLiaSettingsType
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

class WelnoLiaRepository @Inject constructor(
    @JvmField val welnoLiaDao: WelnoLiaSettingDao,
    authManager: AuthManager,
    private val context: Context
) {
    /**
     * Read once, at construction, from secure storage. It is -1 when no user id is stored, and
     * title lookups then match only rows stored with userId -1.
     */
    @JvmField val userId = authManager.authStorage.secureStorage.getInt(Authentication.USER_OID, -1)

    /**
     * Returns the first row for this user whose title equals the given title, paired with its
     * settings, or null when no row matches. A null title binds SQL NULL, and in SQL `title =
     * NULL` is never true, so a null title always gives null. The query blocks the calling thread.
     */
    fun getWelnoLiaByTitle(title: String?): ActivityHrmPoints? {
        var _result: ActivityHrmPoints?
        val _dateTimeConverter = welnoLiaDao.dateTimeConverter
        val _sql: String = "SELECT * FROM WelnoLia WHERE userId =? AND title =?"
        // There are two bind slots, userId first and title second. The statement comes from Room's
        // pool and is released in the inner finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        if (title == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, title)
        }
        // Room throws here if this is called inside a suspending transaction. Otherwise the main
        // query and the DAO's settings fill below run inside one transaction.
        welnoLiaDao.database.assertNotSuspendingTransaction()
        welnoLiaDao.database.beginTransaction()
        try {
            val _cursor: Cursor = query(welnoLiaDao.database, _statement, true)
            try {
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfRev: Int = getColumnIndexOrThrow(_cursor, "rev")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
                val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                val _cursorIndexOfLastConsentAcceptanceDate: Int =
                    getColumnIndexOrThrow(_cursor, "lastConsentAcceptanceDate")
                val _cursorIndexOfLastConsentWithdrawalDate: Int =
                    getColumnIndexOrThrow(_cursor, "lastConsentWithdrawalDate")
                // Maps each distinct title among the rows to one empty settings list. Rows that
                // share a title share the same list, and a null title is a valid key.
                val _collectionSettings = ArrayMap<String?, ArrayList<WelnoLiaSetting>>()
                while (_cursor.moveToNext()) {
                    val _key: String? = _cursor.getString(_cursorIndexOfTitle)
                    val _tmpWelnoLiaSettingCollection =
                        _collectionSettings.get(_key)
                    if (_tmpWelnoLiaSettingCollection == null) {
                        _collectionSettings.put(_key, ArrayList<WelnoLiaSetting>())
                    }
                }
                // Rewinds the cursor after the key pass. The read below uses moveToFirst, so only
                // the first matching row becomes the result, even when several rows match.
                _cursor.moveToPosition(-1)
                // Hands the title-keyed map to the DAO. The list taken back from it below is used
                // as the row's settings.
                welnoLiaDao.fillSettingsMap(_collectionSettings)
                if (_cursor.moveToFirst()) {
                    val _tmpId: UUID
                    val _tmpId_: String?
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId_ = null
                    } else {
                        _tmpId_ = _cursor.getString(_cursorIndexOfId)
                    }
                    // The id text, which may be null, is turned into a UUID by the DAO's uuid
                    // converter.
                    _tmpId = welnoLiaDao.uuidConverter.toUuid(_tmpId_)
                    val _tmpRev: String?
                    if (_cursor.isNull(_cursorIndexOfRev)) {
                        _tmpRev = null
                    } else {
                        _tmpRev = _cursor.getString(_cursorIndexOfRev)
                    }
                    val _tmpUserId: Int = _cursor.getInt(_cursorIndexOfUserId)
                    val _tmpTitle: String?
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    }
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfLastConsentAcceptanceDate)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfLastConsentAcceptanceDate)
                    }
                    // Consent dates are stored as text and converted by the DAO's date-time
                    // converter. A null column passes null to the converter.
                    val _tmpLastConsentAcceptanceDate = _dateTimeConverter.toDateTime(_tmp)
                    val _tmp_: String?
                    if (_cursor.isNull(_cursorIndexOfLastConsentWithdrawalDate)) {
                        _tmp_ = null
                    } else {
                        _tmp_ = _cursor.getString(_cursorIndexOfLastConsentWithdrawalDate)
                    }
                    val _tmpLastConsentWithdrawalDate = _dateTimeConverter.toDateTime(_tmp_)
                    val _tmpWelnoLia: WelnoLiaEntity =
                        WelnoLiaEntity(_tmpId, _tmpRev, _tmpUserId, _tmpTitle, _tmpLastConsentAcceptanceDate, _tmpLastConsentWithdrawalDate)
                    // Looks up the settings again by the row's title. If the map has no entry for
                    // it, an empty list is used instead.
                    val _tmpSettingsCollection: ArrayList<WelnoLiaSetting>? = _collectionSettings.get(_cursor.getString(_cursorIndexOfTitle))
                    _result = ActivityHrmPoints(_tmpWelnoLia, _tmpSettingsCollection ?: ArrayList<WelnoLiaSetting>())
                } else {
                    _result = null
                }
                // Marked successful only after the result is built. An exception thrown earlier
                // skips this, so endTransaction closes the transaction without marking it
                // successful.
                welnoLiaDao.database.setTransactionSuccessful()
            } finally {
                // Runs on success and on failure, so the cursor is always closed and the pooled
                // statement returned.
                _cursor.close()
                _statement.release()
            }
        } finally {
            welnoLiaDao.database.endTransaction()
        }
        return _result
    }

    /**
     * Lists partner apps present on this device. A Google Fit entry with STEPS off is added when
     * its package is found, and then a Strava entry with HIKES off when that package is found. The
     * result holds zero, one or two entries, always in that order.
     */
    fun getAvailableBrireNo(): List<WelnoLia> {
        var installed: Boolean
        val welnoLiaList = mutableListOf<WelnoLia>()
        installed = try {
            // Android 13 (TIRAMISU) and later take a PackageInfoFlags object, and earlier versions
            // take the plain int flags overload. Flag 0 asks for no extra package details.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    "com.google.android.apps.fitness",
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo("com.google.android.apps.fitness", 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) {
            welnoLiaList.add(
                WelnoLia(
                    null, WelnoLiaName.GOOGLE_FIT,
                    listOf(
                        WelnoLiaSetting(
                            WelnoLiaSettingsType.STEPS,
                            false
                        )
                    ), 5
                )
            )
        }
        // Repeats the same probe for the Strava package and reuses the flag, which is overwritten
        // here before it is read again.
        installed = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    "com.strava",
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo("com.strava", 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) {
            welnoLiaList.add(
                WelnoLia(
                    null, WelnoLiaName.STRAVA,
                    listOf(
                        WelnoLiaSetting(
                            WelnoLiaSettingsType.HIKES,
                            false
                        )
                    ), 5
                )
            )
        }
        return welnoLiaList
    }
}
