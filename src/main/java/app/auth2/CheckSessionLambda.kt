/*
 * Suspend predicate that checks a user id, using the session store when the gallery flag reports
 * Huawei and the remote validator otherwise.
 */
package app.auth2

class CheckSessionLambda(private val manager: AuthManager, private val completion: Any? = null) : suspend (String) -> Boolean {
    override suspend fun invoke(userId: String): Boolean {
        if (manager.galleryPrefs.isHuawei()) {
            return manager.sessionStore.isActive(userId)
        }
        return manager.remoteValidator.verifyIdToken(userId)
    }
}
