package steps

/**
 * Told when a steps operation (StepsSyncManager) completes, so that the latest sync date of the
 * watches is published. StepsSyncManager.currentState holds it.
 */
interface StepsRepository {
    suspend fun emitMaxSyncDate()
}

/** The name the steps repository implements it under. */
typealias StepsSyncListener = StepsRepository
