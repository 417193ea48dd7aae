/*
 * Fetches firmware files, font resources and next-version metadata. Every call sends the installed
 * firmware version and app version as headers, and the two watch-specific calls also send the
 * watch id. Files come back as a raw ResponseBody, while font lists and firmware availability are
 * parsed into models.
 */
package network.api;

import com.fenbetia.chronosnba.data.remote.network.model.FontMetadata;
import com.fenbetia.chronosnba.data.remote.network.model.NewFirmwareAvailability;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FirmwareApi {
    /**
     * The firmware payload is left as an unparsed body, and targetEdition goes in the query
     * string.
     */
    @GET("firmware")
    Object fetchFirmware(@Header("x-watchId") String watchId, @Header("x-installedFirmwareVersion") String installedFirmwareVersion, @Header("x-appVersion") String appVersion, @Query("targetEdition") String targetEdition, Continuation<? super Response<ResponseBody>> continuation);

    @GET("firmware/resources/font")
    Object fetchFontResource(@Header("x-installedFirmwareVersion") String installedFirmwareVersion, @Header("x-appVersion") String appVersion, @Query("filename") String filename, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Lists font file metadata filtered by productFamily and fontType, whereas fetchFontResource
     * returns a single named file as raw bytes.
     */
    @GET("firmware/resources/fontfiles")
    Object fetchFontFiles(@Header("x-installedFirmwareVersion") String installedFirmwareVersion, @Header("x-appVersion") String appVersion, @Query("productFamily") String productFamily, @Query("fontType") String fontType, Continuation<? super Response<List<FontMetadata>>> continuation);

    /**
     * Takes the same headers and edition as fetchFirmware but returns only the next available
     * firmware descriptor, not the file itself.
     */
    @GET("firmware/version/next")
    Object fetchNextFirmwareVersion(@Header("x-watchId") String watchId, @Header("x-installedFirmwareVersion") String installedFirmwareVersion, @Header("x-appVersion") String appVersion, @Query("targetEdition") String targetEdition, Continuation<? super Response<NewFirmwareAvailability.AvailableFirmware>> continuation);
}
