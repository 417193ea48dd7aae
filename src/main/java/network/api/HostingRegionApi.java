/*
 * Looks up hosting regions either by a region code in the path or by a country in the query
 * string; both calls return a single HostingRegion wrapped in a Response.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.HostingRegion;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HostingRegionApi {
    @GET("regions/{regionCode}")
    Object getRegion(@Path("regionCode") String regionCode, Continuation<? super Response<HostingRegion>> continuation);

    @GET("regions")
    Object listRegions(@Query("country") String country, Continuation<? super Response<HostingRegion>> continuation);
}
