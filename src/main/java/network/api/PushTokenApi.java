/*
 * Replaces the current user's push token with a PUT of the PushToken body; the reply body stays
 * unparsed inside the Response.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.PushToken;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface PushTokenApi {
    @PUT("users/me/pushtoken")
    Object updatePushToken(@Body PushToken pushToken, Continuation<? super Response<ResponseBody>> continuation);
}
