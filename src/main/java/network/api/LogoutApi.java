/*
 * Sends an empty POST to logmeout and hands back the raw Response for the caller to check.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.POST;

public interface LogoutApi {
    @POST("logmeout")
    Object logout(Continuation<? super Response<ResponseBody>> continuation);
}
