/*
 * Retrofit declaration of a suspending GET to navig/assistance-data that sends gnss and almanac as
 * query parameters and returns the raw response body.
 */
package app.auth;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AssistanceDataApi {
    @GET("navig/assistance-data")
    Object getAssistanceData(@Query("gnss") String gnss, @Query("almanac") String almanac, Continuation<? super Response<ResponseBody>> continuation);
}
