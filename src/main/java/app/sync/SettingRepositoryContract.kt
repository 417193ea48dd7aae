package app.sync

import app.sync.entity.CollectionUpdateEntity

/**
 * The sync steps a collection repository can take part in. A repository overrides the steps it
 * has; a step it lacks has nothing to sync and reports no change (success(false)).
 */
interface SettingRepositoryContract {
    /** Applies an update notice of the server for the repository's collection. */
    suspend fun syncUpdateCollection(collectionUpdateEntity: CollectionUpdateEntity): Result<Boolean> =
        Result.success(false)

    /** Pulls the user's preferences from the server and pushes the local ones. */
    suspend fun syncUserPreferences(): Result<Boolean> = Result.success(false)

    /** Uploads the way points of activities whose points have not reached the server yet. */
    suspend fun restoreWaypoints(): Result<Boolean> = Result.success(false)
}
