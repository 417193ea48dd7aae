/*
 * Looks up cities matching a startsWith prefix in the given language and parses the reply into a
 * SearchCity wrapped in a Response.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.SearchCity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CitySearchApi {
    @GET("city")
    Object searchCities(@Query("startsWith") String startsWith, @Query("lang") String lang, Continuation<? super Response<SearchCity>> continuation);
}
