/*
 * Requests the msl-pressure weather value for a point, given as latitude and longitude strings,
 * and parses the reply into WSWeatherResponse.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.WSWeatherResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("weather/msl-pressure")
    Object getMslPressure(@Query("latitude") String latitude, @Query("longitude") String longitude, Continuation<? super Response<WSWeatherResponse>> continuation);
}
