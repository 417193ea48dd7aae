package app.auth2

import com.fenbetia.chronosnba.data.sync.webservice.model.convertToPushTags
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Same conversion as setPushTags, but the tags go to deletePushTags.
 */
suspend fun replacePushTags(pushTagsApi: PushTagWebService, tagSet: List<String>) =
    call { handleResponse(pushTagsApi.keysFlow.first().deletePushTags(tagSet.convertToPushTags())) }
