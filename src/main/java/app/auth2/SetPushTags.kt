package app.auth2

import com.fenbetia.chronosnba.data.sync.webservice.model.convertToPushTags
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Tags pass through convertToPushTags before the update request is sent.
 */
suspend fun setPushTags(pushTagsApi: PushTagWebService, tagSet: List<String>) =
    call { handleResponse(pushTagsApi.keysFlow.first().updatePushTags(tagSet.convertToPushTags())) }
