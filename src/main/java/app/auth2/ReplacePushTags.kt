/*
 * Converts the tag models with convertToPushTags and passes them to deletePushTags; it matches
 * setPushTags except for that endpoint.
 */
package app.auth2

import com.fenbetia.chronosnba.data.sync.webservice.model.convertToPushTags
import kotlinx.coroutines.flow.first
import responses.handleResponse
import network.api.PushTagsApi
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel

suspend fun replacePushTags(pushTagsApi: PushTagWebService, tagSet: List<PushTagsModel>) =
    call { handleResponse((pushTagsApi.service.first() as PushTagsApi).deletePushTags(tagSet.convertToPushTags())) }
