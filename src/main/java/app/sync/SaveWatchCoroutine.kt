/*
 * Saves an activity entity by passing it straight to the repository's activity DAO insert.
 */
package app.sync

import app.activity2.ActivityEntity

class SaveWatchCoroutine(
    private val activityRepositoryImpl: ActivityRepositoryImpl,
) {
    suspend operator fun invoke(activityEntity: ActivityEntity) {
        activityRepositoryImpl.activityDao.insertActivity(activityEntity)
    }
}
