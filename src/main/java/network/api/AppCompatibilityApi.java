/*
 * Asks the server whether a given OS and build are compatible; the answer comes back as an
 * unparsed body inside the Response.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppCompatibilityApi {
    @GET("app/compatibility")
    Object checkCompatibility(@Query("os") String os, @Query("build") String build, Continuation<? super Response<ResponseBody>> continuation);
}
