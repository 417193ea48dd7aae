package app.repository

import app.alarm2.UserOnboarding
import app.network.ApiResult
import app.watch.UserAccount
import app.watch.UserAppData
import java.io.File

/**
 * The signed-in user's account: the locally stored profile, its sync with the backend, the app
 * data record and the log uploads made under the account. app.sync.UserAccountRepositoryImpl is
 * the implementation.
 */
interface UserAccountRepository {

    suspend fun createUserAccount(userOnboarding: UserOnboarding): ApiResult<UserAccount>

    /** Deletes the profile picture and the locally stored account data. */
    suspend fun deleteLocalUserAccount()

    /** Signs out on the backend, then clears local data; false when the backend call failed. */
    suspend fun logout(): Boolean

    suspend fun refreshUserAccount(forceRefresh: Boolean = false): Result<UserAccount?>

    /** The locally stored account, or null when no user is stored. */
    suspend fun observeUserAccount(): UserAccount?

    fun getWatchOwnerAssociationDate(watchId: String): Long?

    suspend fun getUserAppData(forceRefresh: Boolean): Result<UserAppData?>

    /** The stored account's userOid, 0 when there is none. */
    suspend fun getUserOid(): Int

    /** The user id the local tables are keyed by: the account's userOid. */
    suspend fun getUserId(): Int = getUserOid()

    suspend fun saveUserAppData(appData: UserAppData): Result<UserAppData?>

    suspend fun sendLargeLogFile(fileName: String, file: File): Result<String>

    suspend fun sendReportFile(file: File): Result<String?>

    suspend fun updateUser(userAccount: UserAccount): ApiResult<UserAccount?>

    suspend fun updateUserTermsAndConditions(userAccount: UserAccount, updateEntityOnly: Boolean)
}
