/*
 * Converts the tag models with convertToPushTags and passes them to updatePushTags on the first
 * service emitted, which must be a PushTagsApi.
 */
package app.auth2

import com.fenbetia.chronosnba.data.sync.webservice.model.convertToPushTags
import kotlinx.coroutines.flow.first
import responses.handleResponse
import network.api.PushTagsApi
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel

suspend fun setPushTags(pushTagsApi: PushTagWebService, tagSet: List<PushTagsModel>) =
    call { handleResponse((pushTagsApi.service.first() as PushTagsApi).updatePushTags(tagSet.convertToPushTags())) }
