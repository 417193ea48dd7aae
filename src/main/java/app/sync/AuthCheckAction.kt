/*
 * Implements the activity insert use case by passing the given activity unchanged to the
 * repository DAO's insert.
 */
package app.sync

import app.activity2.ActivityEntity
import javax.inject.Inject

class AuthCheckAction @Inject constructor(
    private val activityRepository: ActivityRepositoryImpl
) : ActivityInsertUseCase {
    override suspend operator fun invoke(activity: ActivityEntity) {
        activityRepository.activityDao.insertActivity(activity)
    }
}
