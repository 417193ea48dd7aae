package app.sync

import app.activity2.ActivityEntity

/** Stores one activity received from the watch. */
interface ActivityInsertUseCase {
    suspend operator fun invoke(activity: ActivityEntity)
}
