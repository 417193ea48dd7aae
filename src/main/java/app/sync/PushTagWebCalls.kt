package app.sync

import app.auth2.PushTagWebService
import app.network.ApiResult
import app.util.toApiResult
import com.fenbetia.chronosnba.data.remote.network.model.PushTags
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel
import kotlinx.coroutines.flow.first
import network.api.PushTagsApi
import okhttp3.ResponseBody

/*
 * The push tag calls of the backend that PushTagRepository makes: each tag goes out in its
 * "category:feature:resource" form (as ResourceKey prints it).
 */

private fun List<PushTagsModel>.toPushTags() = PushTags(map { "${it.category}:${it.feature}:${it.resource}" }.toTypedArray())

/** Adds the tags on the server (or updates them when already there). Suspends until the service is built. */
suspend fun PushTagWebService.addOrUpdatePushTags(models: List<PushTagsModel>): ApiResult<ResponseBody> =
    (service.first() as PushTagsApi).updatePushTags(models.toPushTags()).toApiResult()

/** Removes the tags from the server. Suspends until the service is built. */
suspend fun PushTagWebService.deletePushTags(models: List<PushTagsModel>): ApiResult<ResponseBody> =
    (service.first() as PushTagsApi).deletePushTags(models.toPushTags()).toApiResult()
