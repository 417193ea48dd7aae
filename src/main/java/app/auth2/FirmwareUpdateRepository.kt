package app.auth2

import com.fenbetia.chronosnba.data.remote.network.model.NewFirmwareAvailability
import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first as awaitFirst
import java.net.UnknownHostException
import network.api.FirmwareApi
import app.logging.TogLogger
import app.auth.ApiServiceFactory
import app.auth.createService
import app.util.toApiResult
import app.sync7.WatchEventTracker

class FirmwareUpdateRepository(
    apiProvider: ApiServiceFactory,
    val analytics: WatchEventTracker,
) {

    /**
     * Accepts any response content type for firmware requests.
     */
    val api = apiProvider.createService(FirmwareApi::class.java, acceptHeader = "*/*")

    /**
     * The font files the backend offers for watches of [productFamily] running firmware
     * [firmwareVersion]; a null [fontType] asks for every font type. A failed call is an
     * ErrorResult carrying its cause.
     */
    suspend fun getFontMetadata(
        firmwareVersion: String,
        productFamily: String,
        fontType: String?,
    ): app.network.ApiResult<List<com.fenbetia.chronosnba.data.remote.network.model.FontMetadata>> =
        try {
            (api.awaitFirst() as FirmwareApi).fetchFontFiles(firmwareVersion, "7.9.1-solar", productFamily, fontType)
                .toApiResult()
        } catch (e: Exception) {
            app.network.ErrorResult(e.message ?: "Font metadata request failed", e)
        }

    /**
     * Downloads the font file [filename] of the [productFamily] watches; the body is the raw file.
     * The file name alone addresses the file, so no firmware version header is sent.
     */
    suspend fun downloadFontFile(productFamily: String, filename: String): app.network.ApiResult<okhttp3.ResponseBody> =
        try {
            TogLogger.logDebug(TogPrivacy.N, "Font file request $filename ($productFamily)")
            (api.awaitFirst() as FirmwareApi).fetchFontResource(null, "7.9.1-solar", filename).toApiResult()
        } catch (e: Exception) {
            app.network.ErrorResult(e.message ?: "Font file request failed", e)
        }

    /**
     * Downloads the firmware archive (a zip) the backend holds for watch [serialNumber], whose
     * installed firmware version is [model]; the body is the raw archive.
     */
    suspend fun downloadFirmware(
        serialNumber: String,
        model: String,
        edition: FirmwareEdition = FirmwareEdition.STANDARD,
    ): app.network.ApiResult<okhttp3.ResponseBody> =
        try {
            TogLogger.logInfo(TogPrivacy.N, "Firmware download request for $serialNumber ($model)")
            (api.awaitFirst() as FirmwareApi).fetchFirmware(serialNumber, model, "7.9.1-solar", edition.name).toApiResult()
        } catch (e: Exception) {
            app.network.ErrorResult(e.message ?: "Firmware download failed", e)
        }

    suspend fun checkForUpdate(
        deviceId: String,
        modelNumber: String,
        edition: FirmwareEdition,
    ): NewFirmwareAvailability =
        try {
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_REQUEST")
            val response = (api.awaitFirst() as FirmwareApi).fetchNextFirmwareVersion(
                // Positional (a Java interface): watchId, installedFirmwareVersion, appVersion, targetEdition.
                deviceId,
                modelNumber,
                "7.9.1-solar",
                edition.name
            )
            if (response.isSuccessful) {
                // Only 200 reads the body; any other success code, such as 204, means no firmware.
                when (response.code()) {
                    // A null body also means no firmware. A body of another subtype throws
                    // ClassCastException, which the last catch turns into Unknown.
                    200 -> (response.body() as NewFirmwareAvailability.AvailableFirmware?)
                        ?: NewFirmwareAvailability.NoAvailableFirmware

                    else -> NewFirmwareAvailability.NoAvailableFirmware
                }
            } else
                NewFirmwareAvailability.Unknown(Exception(response.message()))

        } catch (e: UnknownHostException) {
            // An unresolved host is counted as no internet, and it is the only failure sent to
            // analytics.
            analytics.trackWatchEvent(
                "watch_update_error",
                deviceId,
                mapOf("error_type" to "no_internet")
            )
            NewFirmwareAvailability.Unknown(e)

        } catch (e: Exception) {
            // Any other exception is returned as Unknown rather than thrown.
            NewFirmwareAvailability.Unknown(e)
        }
}
