/*
 * Keeps the user's account and app data in step between a remote account service and local Room
 * tables. Each network call goes through safeSuspendCall, and its ApiResult is matched on
 * SuccessResult or ErrorResult. Successful bodies are converted and written with raw Room
 * statements inside transactions, and an authorisation flag in preferences.secureStorage is
 * switched on or off to match. saveUserAccount is the shared write path: refreshUserAccount and
 * the terms-and-conditions update both feed it, and it clears the local account first when the
 * stored user oid differs from the received one. Some work is launched on appScope and not
 * awaited, and uploaded log file names are recorded so a recorded name is not sent again.
 */
package app.sync

import android.content.Context
import androidx.room.withTransaction
import app.alarm2.UserOnboarding
import app.auth2.AcceptTermsAndConditions
import app.auth2.AccountService
import app.auth2.CreateAccountLambda
import app.auth2.FetchStatusAltSuspend
import app.auth2.FetchStatusSuspend
import app.auth2.UpdateUserAccount
import app.auth2.UploadLogsFile
import app.auth2.UploadUserAppData
import androidx.room.RoomSQLiteQuery
import app.logging.TogLogger
import app.sync.entity
import app.mapper.toUserAccount
import kotlin.math.roundToInt as encrypt
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.mapToResult
import app.internal.safeSuspendCall
import app.network.toResult
import app.prefs.PreferenceStore
import app.repository.UserAccountRepository
import app.storage.StorageAccessor
import app.sync3.SyncedFileNameStore
import app.user.dao.UserAccountDao
import app.data.dao.UserAppDataStore
import app.userdata.UserAppDataEntity
import app.userdata.UserProfile
import app.watch.UserAccount
import app.watch.UserAppData
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountCreationWSEntity
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import com.fenbetia.chronosnba.data.remote.network.entity.UserAppDataWsEntity
import com.fenbetia.chronosnba.data.remote.network.entity.UserTermsAndConditionsWsEntity
import com.fenbetia.chronosnba.data.remote.network.entity.convert
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.LargeLogFile
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy.N
import com.fenbetia.tissotlogger.enumeration.TogPrivacy.P
import database.clear.DatabaseTableCleaner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import url.parts.UuidConverter
import java.io.File
import java.util.Calendar
import androidx.room.util.query

class UserAccountRepositoryImpl(
    private val scope: CoroutineDispatcher,
    val userAccountDao: UserAccountDao,
    val appDataDao: UserAppDataStore,
    val remoteApi: AccountService,
    val preferences: StorageAccessor,
    private val userSession: DatabaseTableCleaner,
    private val logFileStore: SyncedFileNameStore,
    val secureStorage: PreferenceStore,
    val context: Context,
) : UserAccountRepository {
    /**
     * Scope built on the injected dispatcher. Jobs launched here are not tied to the caller's
     * coroutine, so they keep running after the calling method returns, and a failure in them does
     * not reach that caller.
     */
    private val appScope = CoroutineScope(scope)

    override suspend fun createUserAccount(
        userOnboarding: UserOnboarding
    ): ApiResult<UserAccount> {
        // One timestamp is shared by all four modification dates below, so birthdate, height,
        // weight and gender are stamped as changed at the same instant.
        val timestamp = Calendar.getInstance().timeInMillis
        val userAccountCreation = UserAccountCreationWSEntity(
            countryCode = userOnboarding.countryCode,
            hostingRegionCode = userOnboarding.hostingRegionCode,
            firstname = userOnboarding.firstName,
            lastname = userOnboarding.lastName,
            birthdate = userOnboarding.birthdate,
            birthdateModificationDate = timestamp,
            height = userOnboarding.height,
            heightModificationDate = timestamp,
            weight = userOnboarding.weight,
            weightModificationDate = timestamp,
            gender = userOnboarding.gender,
            genderModificationDate = timestamp,
            lang = userOnboarding.lang,
            termsAndConditionsConsentStatus = userOnboarding.melteRexConsentStatus.id,
            termsAndConditionsVersion = userOnboarding.melteRexVersion,
            mobileNumber = userOnboarding.mobileNumber,
        )

        // A body that is null or converts to null gives ErrorResult "Body Null" with code 204.
        // Otherwise the save is launched without waiting, so the returned user may not be in the
        // database yet when this returns. An ErrorResult is copied field by field into a new
        // ErrorResult of the target type.
        return when (val result = safeSuspendCall(CreateAccountLambda(remoteApi, userAccountCreation))) {
            is SuccessResult<*> -> {
                (result.value as UserAccountWsEntity?)?.convert(context)?.also { user ->
                    appScope.launch { SaveUserContinuation(this@UserAccountRepositoryImpl, user).invoke(this) }
                    // Set as soon as the converted user exists, before the launched save has
                    // finished.
                    preferences.secureStorage.putBoolean(
                        key = Authentication.IS_USER_AUTHORISED,
                        value = true
                    )
                }?.let { user -> SuccessResult(user.toUserAccount(context)) } ?: ErrorResult("Body Null",
                    code = 204)
            }
            is ErrorResult<*> -> ErrorResult(result.message, result.cause, result.code, result.body)
            else -> ErrorResult("Unexpected response $result")
        }
    }

    /**
     * Deletes the user profile picture and the locally stored user account data
     */
    override suspend fun deleteLocalUserAccount() {
        // A fixed file name inside the app's private files directory. A missing file is not an
        // error: the account rows are still deleted below.
        val fileDir = File(context.filesDir, "user_profile_picture.png")
        if(fileDir.exists()) {
            // Delete the user profile images if it exists
            if(fileDir.delete()) {
                // The outcome of the delete is only logged, so a failed picture delete does not
                // stop the database delete that follows.
                TogLogger.logDebug(N, "Successfully deleted user profile picture when deleting local UserAccount")
            } else {
                TogLogger.logError(N, "Error when deleting user profile picture")
            }
        }
        // Runs the prepared delete-all statement inside a Room transaction. The statement is
        // released in finally so the shared prepared statement is returned even if the delete
        // throws.
        userAccountDao.__db.withTransaction { val query = userAccountDao.__preparedStmtOfDeleteAllUserAccount; val statement = query.acquire(); try { statement.executeUpdateDelete() } finally { query.release(statement) } }

    }

    override suspend fun logout(): Boolean {
        // Local state is cleared only after a SuccessResult. An ErrorResult or any other result
        // returns false and leaves the tables, the auth flag and the stored account untouched.
        val response = safeSuspendCall(FetchStatusSuspend(remoteApi))
        return when(response) {
            is ErrorResult<*> -> false
            is SuccessResult<*> -> {
                // Tables are cleared first, then the auth flag is set to false, then
                // deleteLocalUserAccount removes the picture and the account rows.
                userSession.clearTables(emptyList())
                preferences.secureStorage.putBoolean(Authentication.IS_USER_AUTHORISED, false)
                deleteLocalUserAccount()
                true
            }
            else -> false
        }
    }

    override suspend fun refreshUserAccount(forceRefresh: Boolean): Result<UserAccount?> {
        // Only a SuccessResult reaches saveUserAccount. A null body there marks the user as not
        // authorised and returns success(null), not a failure.
        return when (val response = safeSuspendCall(FetchStatusAltSuspend(remoteApi))) {
            is ErrorResult<*> -> response.toResult()
            is SuccessResult<*> -> saveUserAccount(response.value as UserAccountWsEntity?, forceRefresh)
            else -> response.toResult()
        }
    }

    override suspend fun observeUserAccount(): UserAccount? {
        // Runs the fetch on the injected dispatcher, so callers on the main thread do not run it
        // themselves.
        return withContext(scope) { WatchStateFetcher(this@UserAccountRepositoryImpl).fetch() }
    }

    override fun getWatchOwnerAssociationDate(watchId: String): Long? {
        // A synchronous DAO read on the calling thread. The result is null when there is no stored
        // user, the user has no watches, or no watch has this id; with duplicate ids the first
        // match wins.
        val user = userAccountDao.getUserAccountSync()
        return (user?.watches as List<app.watch.WatchUserAccount>?)?.firstOrNull { it.watchId == watchId }?.watchOwnerAssociationDate
    }

    /** [getUserAppData] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("getUserAppData")
    suspend fun getUserAppDataFromJava(forceRefresh: Boolean) = getUserAppData(forceRefresh)

    override suspend fun getUserAppData(forceRefresh: Boolean): Result<UserAppData?> {
        // forceRefresh skips the local table and goes straight to the sync job. Without it the job
        // runs only when the table has no row.
        return if(forceRefresh) {
            getUserAccount()
        } else {
            // Zero bind arguments, and LIMIT 1 means only the first stored row is read. Column
            // indexes in the cursor reads below follow the order of this SELECT list.
            val query = RoomSQLiteQuery.acquire(
                "SELECT `UserAppData`.`appOid` AS `appOid`, `UserAppData`.`appInstanceUuid` AS `appInstanceUuid`, `UserAppData`.`appVersion` AS `appVersion`, `UserAppData`.`appBuildNumber` AS `appBuildNumber`, `UserAppData`.`appOs` AS `appOs`, `UserAppData`.`appOsVersion` AS `appOsVersion`, `UserAppData`.`mobileId` AS `mobileId`, `UserAppData`.`mobileBrand` AS `mobileBrand`, `UserAppData`.`mobileModel` AS `mobileModel`, `UserAppData`.`lastLoginTime` AS `lastLoginTime`, `UserAppData`.`appIdChangeDate` AS `appIdChangeDate` FROM UserAppData LIMIT 1",
                0
            )
            val database = appDataDao.database
            // Blocking cursor read. Room throws here if the call is made inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction()
            // The false argument asks for no cancellation signal.
            val cursor = query(database, query, false)
            // Read the locally stored app data, if any
            val entity = try {
                // Every column but appOid is read as null when SQL NULL. Column 1 goes through
                // UuidConverter.toUuid, so a null stays null before conversion.
                if (cursor.moveToFirst()) {
                    UserAppDataEntity(
                        cursor.getInt(0),
                        UuidConverter.toUuid(if (cursor.isNull(1)) null else cursor.getString(1)),
                        if (cursor.isNull(2)) null else cursor.getString(2),
                        if (cursor.isNull(3)) null else cursor.getInt(3),
                        if (cursor.isNull(4)) null else cursor.getString(4),
                        if (cursor.isNull(5)) null else cursor.getString(5),
                        if (cursor.isNull(6)) null else cursor.getString(6),
                        if (cursor.isNull(7)) null else cursor.getString(7),
                        if (cursor.isNull(8)) null else cursor.getString(8),
                        if (cursor.isNull(9)) null else cursor.getString(9),
                        if (cursor.isNull(10)) null else cursor.getString(10),
                    )
                } else {
                    null
                }
            } finally {
                // The cursor is closed and the pooled query released in finally, even when row
                // mapping throws.
                cursor.close()
                query.release()
            }
            // With no stored row, the result of the network-backed job is returned instead.
            if (entity == null) {
                getUserAccount()
            } else {
                // Maps the entity to the domain type field by field. The constructor arguments are
                // positional, so their order must match UserAppData's constructor.
                Result.success(
                    UserAppData(
                        entity.appOid,
                        entity.appInstanceUuid,
                        entity.appVersion,
                        entity.appBuildNumber,
                        entity.appOsVersion,
                        entity.mobileId,
                        entity.mobileBrand,
                        entity.mobileModel,
                        entity.lastLoginTime,
                        entity.appIdChangeDate,
                    )
                )
            }
        }
    }

    override suspend fun getUserOid(): Int{
        // Returns 0 both when no account is stored and when its userOid is null, so callers cannot
        // tell these cases apart.
        return observeUserAccount()?.userOid ?: 0
    }

    /**
     * Save the given user account in the database
     */
    private suspend fun saveUserAccount(
        userAccount: UserAccountWsEntity?,
        forceRefresh: Boolean,
        merge: Boolean = false
    ): Result<UserAccount?> {
        // A null server account turns the auth flag off and returns success(null). Nothing is
        // deleted here.
        if(userAccount == null) {
            preferences.secureStorage.putBoolean(Authentication.IS_USER_AUTHORISED, false)
            return SuccessResult(null).toResult()
        }
        val user = userAccount.convert(context)

        val deprecatedUser = userAccountDao.getUserAccountSync()
        // Only a forced refresh with an existing stored user records the previous oid. That user
        // is non-null in this case, so -1 is written only if its userOid is null.
        val hasPreviousTokens = forceRefresh && deprecatedUser != null
        // True only when a stored user with a non-null oid exists and the received oid differs.
        // Example: stored 42, received 57, so the picture and account rows are deleted before the
        // new row is written. Stored null, or no stored user, gives false.
        val newAccount = deprecatedUser?.userOid != null && user.userOid != deprecatedUser.userOid
        if(hasPreviousTokens) {
            preferences.secureStorage.putInt(Authentication.PREV_USER_OID, deprecatedUser?.userOid ?: -1)
        }
        if (newAccount) {
            deleteLocalUserAccount()
        }
        // Launched without waiting, so it may run before or after the insert below.
        appScope.launch { WatchFaceBitmapSaver(this@UserAccountRepositoryImpl)() }
        // When merging, the locally stored watches are kept over the received ones
        val mergedUser =  if (merge) {
            // The arguments are positional and follow the received user's fields in order. Only
            // watchIds and watches are taken from the stored user, and each falls back to the
            // received value when the stored value is null or no user is stored.
            UserProfile(
                user.userOid,
                user.identityProviderOid,
                user.login,
                user.firstname,
                user.lastname,
                user.gender,
                user.genderTimestamp,
                user.birthdate,
                user.birthdateTimestamp,
                user.mobileNumber,
                user.height,
                user.heightTimestamp,
                user.weight,
                user.weightTimestamp,
                user.lang,
                deprecatedUser?.watchIds ?: user.watchIds,
                deprecatedUser?.watches ?: user.watches,
                user.termsAndConditionsVersion,
                user.termsAndConditionsConsentStatus,
                user.termsAndConditionsVersionConsentDate,
                user.countryCode,
                user.hostingRegionCode
            )
        } else {
            user
        }
        val database = userAccountDao.__db
        // Opens a blocking transaction, so this must not run inside a suspending Room transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // setTransactionSuccessful is reached only if the call does not throw. Otherwise
            // endTransaction rolls the write back.
            userAccountDao.__insertAdapterOfUserAccountEntity.B(mergedUser)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Set only after the write is committed. A throw above leaves the flag as it was.
        preferences.secureStorage.putBoolean(Authentication.IS_USER_AUTHORISED, true)
        return SuccessResult(mergedUser.toUserAccount(context)).toResult()
    }

    /** [getUserAccount] and [saveUserAccount] under their own names for the Java frames (their names are mangled). */
    @JvmName("getUserAccount")
    suspend fun getUserAccountFromJava() = getUserAccount()

    @JvmName("saveUserAccount")
    suspend fun saveUserAccountFromJava(userAccount: UserAccountWsEntity?, forceRefresh: Boolean, merge: Boolean) =
        saveUserAccount(userAccount, forceRefresh, merge)

    private suspend fun getUserAccount(): Result<UserAppData?> {
        // Returns the job's result, run on the injected dispatcher.
        return withContext(scope) { UserAppDataSyncJob(this@UserAccountRepositoryImpl)() }
    }

    override suspend fun saveUserAppData(appData: UserAppData): Result<UserAppData?> {
        val userAppDataWsEntity = appData.convert()

        // The local table is written only after the upload returns a non-null body. The stored row
        // is the server's converted answer, not the appData passed in.
        val response = when (val result = safeSuspendCall(UploadUserAppData(remoteApi, userAppDataWsEntity))) {
            is SuccessResult<*> -> {
                val data = result.value as UserAppDataWsEntity?
                if (data != null) {
                    val dataModel = data.convert()
                    val entity = dataModel.entity
                    val database = appDataDao.database
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        // The insert runs in a blocking transaction. A throw rolls it back and
                        // propagates out of this method.
                        appDataDao.userAppDataAdapter.insert(entity)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    SuccessResult(dataModel)
                } else {
                    // No code is attached here, unlike the 204 used for a null body in
                    // createUserAccount and updateUser.
                    ErrorResult("Body Null")
                }
            }
            is ErrorResult<*> -> result
            else -> ErrorResult("Unexpected response $result")
        }
        return response.toResult()
    }

    override suspend fun sendLargeLogFile(fileName: String, file: File): Result<String> {
        // A name already in the synced set is reported as success without uploading, so a second
        // call with the same name returns at once.
        if(fileName in logFileStore.getSyncedFileNames()) {
            return Result.success(fileName)
        }
        TogLogger.logDebug(
            P,
            "Sending Large Log Files. $fileName"
        )

        // The name is added to the synced set only after a successful upload. A failed upload
        // leaves the set unchanged, so the same name is sent again on the next call. Example: set
        // {a}, upload b succeeds, set becomes {a, b}.
        return safeSuspendCall(UploadLogsFile(file, fileName, remoteApi)).mapToResult { fileName }.onSuccess {
            logFileStore.storage.putStringSet(
                LargeLogFile.SYNCED_FILE_NAMES,
                (logFileStore.getSyncedFileNames() + fileName).toList()
            )
        }
    }

    /** [sendReportFile] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("sendReportFile")
    suspend fun sendReportFileFromJava(file: File) = sendReportFile(file)

    /**
     * Report uploads are not recorded in the synced set, so the same file can be sent more than
     * once.
     */
    override suspend fun sendReportFile(file: File): Result<String?> {
        TogLogger.logDebug(
            P,
            "Sending Report File. ${file.name}"
        )

        // the upload answers with a body, read as the text it holds
        return safeSuspendCall(UploadLogsFile(file, file.name, remoteApi)).mapToResult { (it as? okhttp3.ResponseBody)?.string() ?: it as String? }
    }

    override suspend fun updateUser(userAccount: UserAccount): ApiResult<UserAccount?> {
        // Logs the whole account object, fields included.
        TogLogger.logDebug(P, "Update user $userAccount")
        val updatedUserAccount = with(userAccount) {
            // login fills both login and email. Watches go through convert, and the result of the
            // call is returned to the caller without being saved locally here.
            UserAccountWsEntity(
                userOid = userOid,
                height = height?.encrypt(),
                heightModificationDate = heightTimestamp,
                login = login,
                email = login,
                countryCode = countryCode,
                hostingRegionCode = hostingRegionCode,
                firstname = firstname,
                lastname = lastname,
                gender = gender,
                genderModificationDate = genderTimestamp,
                weight = weight?.encrypt(),
                weightModificationDate = weightTimestamp,
                birthdate = birthdate,
                birthdateModificationDate = birthdateTimestamp,
                mobileNumber = mobileNumber,
                lang = lang,
                watches = watches?.map { entity -> entity.convert() },
                watchIds = watchIds as List<String>?,
                identityProviderOid = identityProviderOid,
                termsAndConditionsVersionConsentDate = termsAndConditionsVersionConsentDate,
                termsAndConditionsVersion = termsAndConditionsVersion,
                termsAndConditionsConsentStatus = termsAndConditionsConsentStatus,
            )
        }

        // A null body gives ErrorResult "Body Null" with code 204. An ErrorResult is rebuilt with
        // its message, cause, code and body kept.
        return when (val response = safeSuspendCall(UpdateUserAccount(remoteApi, updatedUserAccount))) {
            is SuccessResult<*> -> {
                val data = response.value as UserAccountWsEntity?
                if (data != null) {
                    val user = data.convert(context).toUserAccount(context)
                    TogLogger.logDebug(P, "Update user success $userAccount")
                    SuccessResult(user)
                } else {
                    ErrorResult("Body Null", code = 204)
                }
            }
            is ErrorResult<*> -> ErrorResult(response.message, response.cause, response.code, response.body)
            else -> ErrorResult("Unexpected response $response")
        }
    }

    override suspend fun updateUserTermsAndConditions(
        userAccount: UserAccount,
        updateEntityOnly: Boolean
    ): Unit = if (!updateEntityOnly) {
        val timestamp = userAccount.termsAndConditionsVersionConsentDate
        val version = userAccount.termsAndConditionsVersion
        val status = userAccount.termsAndConditionsConsentStatus
        val database = userAccountDao.__db
        database.assertNotSuspendingTransaction()
        // Bind positions 1, 2 and 3 take version, status and consent date in that order. A null
        // value is bound as SQL NULL, not skipped.
        val statement = userAccountDao.__preparedStmtOfUpdateTermsAndConditions.acquire()
        if (version == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, version)
        }
        if (status == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, status.toLong())
        }
        if (timestamp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, timestamp)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement is released after the transaction ends, in finally, so it goes back to
            // the DAO even when the update throws.
            userAccountDao.__preparedStmtOfUpdateTermsAndConditions.release(statement)
        }
        // Set only after the local update completes. If the update throws, these flags are not
        // written.
        secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_T_C, true)
        secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true)
    } else {
        val updatedUserAccount = UserTermsAndConditionsWsEntity(
            userOid = userAccount.userOid,
            termsAndConditionsVersion = userAccount.termsAndConditionsVersion,
            termsAndConditionsVersionConsentDate = userAccount.termsAndConditionsVersionConsentDate,
            termsAndConditionsConsentStatus = userAccount.termsAndConditionsConsentStatus,
        )
        // An error or unexpected result is only logged, so SHOULD_UPDATE_USER_T_C keeps its value.
        when (val response = safeSuspendCall(AcceptTermsAndConditions(remoteApi, updatedUserAccount))) {
            is ErrorResult<*> -> {
                TogLogger.logError(
                    P,
                    "Error during updating Terms and conditions for user $userAccount"
                )
            }
            is SuccessResult<*> -> {
                // A null body returns at once, without saving and without clearing the flag.
                val data = response.value ?: return
                // merge = true keeps the stored watchIds and watches over the server's values, and
                // forceRefresh = false means no previous oid is recorded.
                saveUserAccount(data as UserAccountWsEntity?, false, merge = true)
                // The flag is cleared only after the merged save returns.
                secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_T_C, false)
                TogLogger.logDebug(P, "Update user Terms and conditions success $userAccount")
            }
            else -> TogLogger.logError(P, "Unexpected response while updating Terms and conditions: $response")
        }
    }

}
