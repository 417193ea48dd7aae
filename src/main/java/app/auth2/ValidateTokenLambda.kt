/*
 * Suspend predicate that returns false for a null id and otherwise returns the remote validator's
 * verdict.
 */
package app.auth2

class ValidateTokenLambda(private val manager: AuthManager) : suspend (String?) -> Boolean {
    override suspend operator fun invoke(userId: String?): Boolean {
        return userId != null && manager.remoteValidator.verifyIdToken(userId)
    }
}
