/*
 * Fetches the user's app data from the remote API, converts it and makes it the local record for
 * its appOid. The local row with that appOid is read first. If a row exists, its instance UUID is
 * saved as the previous one in secure storage, and the row is deleted when its UUID differs from
 * the fetched one. The fetched UUID is then saved as the current one and the fetched entity is
 * inserted, each database write in its own try/finally block. Every outcome, success or error, is
 * returned as a Kotlin Result.
 */
package app.sync

import android.database.Cursor
import url.parts.UuidConverter
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.toResult
import app.auth2.fetchStatusHeaderSuspend
import com.fenbetia.chronosnba.data.remote.network.entity.UserAppDataWsEntity
import app.ui.screens.ScreenComposables
import app.userdata.UserAppDataEntity
import app.watch.UserAppData
import com.bumptech.glide.d
import com.fenbetia.chronosnba.data.remote.network.entity.convert
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import app.alarm.ui.p_2
import app.internal.j_2
import androidx.room.RoomSQLiteQuery

class UserAppDataSyncJob(private val repository: UserAccountRepositoryImpl) {

   suspend operator fun invoke(): Result<UserAppData?>{
        val result = j_2.Y { repository.remoteApi.fetchStatusHeaderSuspend() }.let {
            // A null body or a null convert() result gives ErrorResult("Body Null"). An
            // ErrorResult is passed on unchanged, and any other response becomes an error that
            // names it.
            when(it){
                is SuccessResult<*> -> (it.value as UserAppDataWsEntity?)?.convert()?.let { mobile ->
                    val dao = repository.appDataDao

                    // Load the locally stored app data with the same appOid
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM UserAppData WHERE appOid = ?", 1)
                    // The query has one placeholder, so index 1 is bound to the appOid widened to
                    // Long.
                    query.bindLong(1, mobile.appOid.toLong())
                    dao.database.b()
                    // The cursor is read in the try block below, then closed in finally, where the
                    // query is also released.
                    val cursor: Cursor = p_2.t1(dao.database, query, false)
                    val stored: UserAppDataEntity?
                    try {
                        // Each column index is looked up by name once, before the row is read.
                        val appOidIndex = j_2.L(cursor, "appOid")
                        val appInstanceUuidIndex = j_2.L(cursor, "appInstanceUuid")
                        val appVersionIndex = j_2.L(cursor, "appVersion")
                        val appBuildNumberIndex = j_2.L(cursor, "appBuildNumber")
                        val appOsIndex = j_2.L(cursor, "appOs")
                        val appOsVersionIndex = j_2.L(cursor, "appOsVersion")
                        val mobileIdIndex = j_2.L(cursor, "mobileId")
                        val mobileBrandIndex = j_2.L(cursor, "mobileBrand")
                        val mobileModelIndex = j_2.L(cursor, "mobileModel")
                        val lastLoginTimeIndex = j_2.L(cursor, "lastLoginTime")
                        val appIdChangeDateIndex = j_2.L(cursor, "appIdChangeDate")
                        // Only the first row is used. An empty result leaves stored null, so no
                        // previous UUID is saved and nothing is deleted.
                        stored = if (cursor.moveToFirst()) {
                            // Each nullable column is checked with isNull first, so a NULL stays
                            // null instead of being read as a string or a number.
                            UserAppDataEntity(
                                cursor.getInt(appOidIndex),
                                UuidConverter.fromString(if (cursor.isNull(appInstanceUuidIndex)) null else cursor.getString(appInstanceUuidIndex)),
                                if (cursor.isNull(appVersionIndex)) null else cursor.getString(appVersionIndex),
                                if (cursor.isNull(appBuildNumberIndex)) null else cursor.getInt(appBuildNumberIndex),
                                if (cursor.isNull(appOsIndex)) null else cursor.getString(appOsIndex),
                                if (cursor.isNull(appOsVersionIndex)) null else cursor.getString(appOsVersionIndex),
                                if (cursor.isNull(mobileIdIndex)) null else cursor.getString(mobileIdIndex),
                                if (cursor.isNull(mobileBrandIndex)) null else cursor.getString(mobileBrandIndex),
                                if (cursor.isNull(mobileModelIndex)) null else cursor.getString(mobileModelIndex),
                                if (cursor.isNull(lastLoginTimeIndex)) null else cursor.getString(lastLoginTimeIndex),
                                if (cursor.isNull(appIdChangeDateIndex)) null else cursor.getString(appIdChangeDateIndex)
                            )
                        } else {
                            null
                        }
                    } finally {
                        // Runs whether reading succeeded or threw, so neither the cursor nor the
                        // pooled query is left open.
                        cursor.close()
                        query.release()
                    }

                    val preferences = repository.preferences
                    if (stored != null) {
                        // The old UUID is saved whenever a row exists, even when it equals the new
                        // one.
                        preferences.secureStorage.putString(Authentication.PREV_APP_UUID, stored.appInstanceUuid.toString())
                    }

                    // A stored row of another app instance is replaced by the new one
                    val newUuid = mobile.appInstanceUuid
                    // Example: a stored UUID A and a fetched UUID B cause the old row to be
                    // deleted before B's row is inserted. With equal UUIDs no row is deleted, and
                    // the insert still runs.
                    if (stored != null && stored.appInstanceUuid != newUuid) {
                        val database = dao.database
                        database.b()
                        database.c()
                        try {
                            dao.deletionAdapter.handle(stored)
                            // r() is reached only when handle() returns normally, while m() in
                            // finally runs on every path.
                            database.r()
                        } finally {
                            database.m()
                        }
                    }

                    // Written after any deletion, whether or not a row existed before.
                    preferences.secureStorage.putString(Authentication.APP_UUID, newUuid.toString())
                    val entity = mobile.entity
                    val database = dao.database
                    database.b()
                    database.c()
                    try {
                        // Follows the same sequence as the deletion: r() runs only after a
                        // successful insert, and m() always runs.
                        dao.userAppDataAdapter.insert(entity)
                        database.r()
                    } finally {
                        database.m()
                    }

                    // Returns the converted remote data, not a value read back from the database.
                    SuccessResult<UserAppData?>(mobile)
                } ?: ErrorResult<UserAppData?>("Body Null")
                is ErrorResult<*> -> it
                else -> ErrorResult<UserAppData?>("Unexpected response $it")
            }
        }
        // Converts the SuccessResult or ErrorResult chosen above into a Kotlin Result.
        return result.toResult()
    }
}
