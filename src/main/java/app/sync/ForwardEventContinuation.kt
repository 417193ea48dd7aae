/*
 * Queues the given activity entity for upload through the activity repository.
 */
package app.sync

import app.activity2.ActivityEntity

suspend fun ForwardEventContinuation(
    repository: ActivityRepositoryImpl,
    input: ActivityEntity
) {
    repository.enqueueActivityUpload(input)
}
