/*
 * Downloads one terrain tile image, addressed by zoom and tile coordinates, as raw bytes.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TerrainTileApi {
    @GET("v4/mapbox.terrain-rgb/{zoom}/{xTile}/{yTile}@2x.pngraw")
    Object getTerrainTile(@Path("zoom") int zoom, @Path("xTile") int xTile, @Path("yTile") int yTile, @Query("access_token") String accessToken, Continuation<? super Response<ResponseBody>> continuation);
}
