/*
 * Adds or removes the current user's push tags on users/me/pushtags, sending the same PushTags
 * body for both operations.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.PushTags;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;

public interface PushTagsApi {
    @HTTP(hasBody = true, method = "DELETE", path = "users/me/pushtags")
    Object deletePushTags(@Body PushTags pushTags, Continuation<? super Response<ResponseBody>> continuation);

    @PUT("users/me/pushtags")
    Object updatePushTags(@Body PushTags pushTags, Continuation<? super Response<ResponseBody>> continuation);
}
