/*
 * Reads the stored user account synchronously from the DAO and maps it using the repository's
 * context; the result is null when no account row exists.
 */
package app.sync

import app.sync.UserAccountRepositoryImpl
import app.mapper.toUserAccount

public class WatchStateFetcher public constructor(
    private val watchRepository: UserAccountRepositoryImpl,
) {
    public suspend fun fetch() = this.watchRepository
        .userAccountDao
        .getUserAccountSync()
        ?.toUserAccount(context = this.watchRepository.context)
}
