/*
 * Saves a user profile locally: records the stored user's id as the previous one, deletes the
 * local account when the ids differ, then inserts the new profile.
 */
package app.sync

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import kotlinx.coroutines.CoroutineScope as c0_2
import app.userdata.UserProfile

class SaveUserContinuation(
    private val repository: UserAccountRepositoryImpl,
    private val user: UserProfile
) {
    suspend fun invoke(scope: c0_2) {
        val current = repository.userAccountDao.getUserAccountSync()
        if (current != null) {
            // A stored user with a null id is recorded as -1.
            val oldId = current.userOid ?: -1
            repository.preferences.secureStorage.putInt(Authentication.PREV_USER_OID, oldId)
        }
        // The stored user differs from the one being saved
        if (current?.userOid != null && user.userOid != current.userOid) {
            repository.deleteLocalUserAccount()
        }
        val dao = repository.userAccountDao
        val db = dao.__db
        db.b()
        db.c()
        try {
            dao.__insertAdapterOfUserAccountEntity.B(user)
            db.r()
        } finally {
            db.m()
        }
    }
}
