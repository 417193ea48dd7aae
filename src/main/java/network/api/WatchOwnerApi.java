/*
 * Registers or removes the owner of a watch, identifying the watch through the x-watchId header
 * rather than the path.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WatchOwnerApi {
    @DELETE("watch/owner")
    Object deleteWatchOwner(@Header("x-watchId") String watchId, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The upload also sends the installed firmware version header and a caller-built multipart
     * part to the v2 path, while deletion targets watch/owner with no version.
     */
    @Multipart
    @POST("watch/owner/v2")
    Object uploadWatchOwner(@Header("x-watchId") String watchId, @Header("x-installedFirmwareVersion") String installedFirmwareVersion, @Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);
}
