package app.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.dispatch.h0_2
import app.userdata.UserAppDataEntity
import url.parts.UuidConverter

/**
 * Room DAO of the UserAppData table (this app installation's record, one row per appOid): the
 * repositories read it with their own queries on [database] and store it with [userAppDataAdapter].
 */
class UserAppDataStore(@JvmField val database: h0_2) {

    /** Inserts the app data, replacing the row of the same appOid. */
    @JvmField val userAppDataAdapter: EntityInsertionAdapter<UserAppDataEntity> =
        object : EntityInsertionAdapter<UserAppDataEntity>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `UserAppData` (`appOid`,`appInstanceUuid`,`appVersion`,`appBuildNumber`,`appOs`," +
                    "`appOsVersion`,`mobileId`,`mobileBrand`,`mobileModel`,`lastLoginTime`,`appIdChangeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: UserAppDataEntity) {
                statement.bindLong(1, entity.appOid.toLong())
                bindText(statement, 2, UuidConverter.uuidToString(entity.appInstanceUuid))
                bindText(statement, 3, entity.appVersion)
                val buildNumber = entity.appBuildNumber
                if (buildNumber == null) statement.bindNull(4) else statement.bindLong(4, buildNumber.toLong())
                bindText(statement, 5, entity.appOs)
                bindText(statement, 6, entity.appOsVersion)
                bindText(statement, 7, entity.mobileId)
                bindText(statement, 8, entity.mobileBrand)
                bindText(statement, 9, entity.mobileModel)
                bindText(statement, 10, entity.lastLoginTime)
                bindText(statement, 11, entity.appIdChangeDate)
            }
        }

    /** Deletes the row of the app data's appOid. */
    @JvmField val deletionAdapter: EntityDeletionOrUpdateAdapter<UserAppDataEntity> =
        object : EntityDeletionOrUpdateAdapter<UserAppDataEntity>(database) {
            override fun createQuery(): String = "DELETE FROM `UserAppData` WHERE `appOid` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: UserAppDataEntity) {
                statement.bindLong(1, entity.appOid.toLong())
            }
        }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
