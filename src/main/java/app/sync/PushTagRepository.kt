/*
 * Keeps a user's push tags in step between a local store and the server. fetch pulls the whole
 * push-tag collection for the current user and inserts each tag locally. addPushTags and
 * deletePushTags call the web service first, and only after it succeeds do they change the local
 * store and pass the affected ids to syncManager. getPushTags picks a local query from the filters
 * it is given, and syncCollection hands stored tags named by an update to the inherited
 * handleUpdateResponse.
 */
package app.sync

import app.repository.UserAccountRepository
import app.auth2.PushTagWebService
import app.pushtag.PushTagStore as PushTagDao
import app.database.ResultUtils
import app.logging.TogLogger
import app.migration2.SyncDataService
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.resource.ResourceKey
import app.sync.entity.CollectionUpdateEntity
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.convertEntity
import com.fenbetia.chronosnba.data.sync.webservice.model.convertModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.internal.j_2
import java.util.UUID

class PushTagRepository(
    private val webService: PushTagWebService,
    private val syncManager: SyncDataService,
    private val userAccountRepository: UserAccountRepository,
    documentRepository: CollectionSyncRepository,
    private val syncCollectionService: app.sync5.SyncClient,
    private val pushTagDao: PushTagDao,
) : DocumentCollectionSync(syncCollectionService, documentRepository), Fetchable {

    /**
     * Fetch the push tags of the user from the server and store them in the local database.
     */
    override suspend fun fetch(): Boolean {
        // The user id is read once and used to request the push-tag collection for that user.
        val userId = userAccountRepository.getUserOid()
        val pushTagsResult = syncCollectionService.syncCollection<com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel>(
            collectionName = SyncCollectionName.PUSH_TAGS,
            userId = userId
        )
        when (pushTagsResult) {
            is SuccessResult -> {
                val pushTags = pushTagsResult.value
                // A null value stores nothing, and tags are inserted one at a time, oldest first.
                pushTags?.sortedBy { it.timestampInSecond ?: 0L }?.forEach {
                    // A null timestamp sorts as 0, so timestamps null, 5, 3 are inserted in the
                    // order null, 3, 5.
                    pushTagDao.insert(it.convertEntity())
                }
            }
            is ErrorResult -> {
                // On failure the error is logged with message, code and cause, then recorded again
                // as an exception; the local store is left unchanged.
                TogLogger.logError(
                    TogPrivacy.P,
                    "message = ${pushTagsResult.message}; code = ${pushTagsResult.code}",
                    pushTagsResult.cause
                )
                ResultUtils.logException(Exception(pushTagsResult.message))
                return false
            }
        }
        // Reports true only on success; a failed sync is logged and reported as false.
        return true
    }

    /**
     * Add a push tag to remote database. This is needed so that push notification can be received.
     */
    suspend fun addPushTags(category: String, feature: String, resource: String): ApiResult<Unit> {
        // Builds exactly one new tag with a fresh random id; it is converted to a web model for
        // the request while the entity itself is kept for the local insert.
        val pushTags = listOf(createPushTag(category, feature, resource))
        val pushTagModels = pushTags.map { it.convertModel() }
        when (val addOrUpdateResult = j_2.Y { webService.addOrUpdatePushTags(pushTagModels) }) {
            is SuccessResult -> {
                // The local insert happens only after the server accepts the tag, so a failed
                // request leaves no local-only tag behind.
                pushTagDao.insertAll(pushTags)

                // Unlike deletePushTags, no operation argument is passed here, so syncManager gets
                // its default operation for these ids.
                syncManager.syncCollection(SyncCollectionName.PUSH_TAGS, pushTags.map { it.id }.toSet())
                return SuccessResult(Unit)
            }
            is ErrorResult -> {
                TogLogger.logError(
                    TogPrivacy.N,
                    "An error occurred during adding or updating push tags to server"
                )
                return ErrorResult("An error occurred during adding or updating push tags from server")
            }
            else -> return ErrorResult("Unexpected response $addOrUpdateResult")
        }
    }

    suspend fun createPushTag(category: String, feature: String, resource: String? = null): ResourceKey {
        // A missing resource is stored as an empty string, so the key's resource is never null.
        val resource = resource ?: ""
        val pushTag = ResourceKey(
            /* id = */ UUID.randomUUID(),
            /* label = */ null,
            /* userId = */ userAccountRepository.getUserOid(),
            /* localId = */ null,
            /* category = */ category,
            /* feature = */ feature,
            /* resource = */ resource
        )
        return pushTag
    }

    /**
     * Delete a push tag from remote database. This is needed so that no push notification will be received.
     */
    suspend fun deletePushTags(category: String): ApiResult<Unit> {
        // Selects every tag in the category for the current user, whatever its feature or
        // resource; with no signed-in user getPushTags returns an empty list, so this returns an
        // error before any server call.
        val pushTags = getPushTags(category)
        if (pushTags.isEmpty()) {
            TogLogger.logError(TogPrivacy.N, "Push tag list is empty.")
            return ErrorResult("Push tag list is empty.")
        }
        val pushTagModels = pushTags.map { it.convertModel() }
        when (val deleteResult = j_2.Y { webService.deletePushTags(pushTagModels) }) {
            is SuccessResult -> {
                // Local rows are removed only after the server confirms the delete, and the same
                // ids are then reported to syncManager with DELETE.
                pushTagDao.deleteAll(pushTags)

                syncManager.syncCollection(SyncCollectionName.PUSH_TAGS, pushTags.map { it.id }.toSet(), SyncOperation.DELETE)
                return SuccessResult(Unit)
            }
            is ErrorResult -> {
                TogLogger.logError(TogPrivacy.N, "An error occurred during deleting push tags from server")
                return ErrorResult("An error occurred during deleting push tags from server")
            }
            else -> return ErrorResult("Unexpected response $deleteResult")
        }
    }

    suspend fun getPushTags(
        category: String,
        feature: String? = null,
        resource: String? = null,
    ): List<ResourceKey> {
        val userId = userAccountRepository.getUserOid()
        // No signed-in user: no push tags
        if (userId == 0) {
            return emptyList()
        } else {
            // Both feature and resource give a single lookup, wrapped by listOfNotNull so a
            // missing tag yields an empty list; a resource given without a feature is ignored, so
            // feature null with resource "x" falls through to the category query.
            return if (feature != null && resource != null) {
                listOfNotNull(pushTagDao.getFeatureResourcePushTag(userId, category, feature, resource))
            } else if (feature != null) {
                pushTagDao.getFeaturePushTags(userId, category, feature)
            } else {
                pushTagDao.getCategoryPushTags(userId, category)
            }
        }
    }

    /**
     * Load the locally stored push tags listed in the update and hand them to the collection update handling.
     */
    @JvmName("syncCollection")
    suspend fun syncCollection(update: CollectionUpdateEntity): Result<Any?> {
        // The update is logged in full before any lookup.
        TogLogger.logInfo(TogPrivacy.P, "syncCollection $update")
        val userId = userAccountRepository.getUserOid()

        // The stored tags for the update's ids are converted to models and, with the current user
        // id, passed on, and the result of handleUpdateResponse is returned unchanged.
        val pushTags = pushTagDao.getTestPushTags(update.updatedIds).map { it.convertModel() }
        return handleUpdateResponse(update, pushTags, userId)
    }
}
