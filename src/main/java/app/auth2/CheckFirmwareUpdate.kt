package app.auth2

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * The version string and STANDARD edition are fixed; only publicKey and sn vary.
 */
suspend fun checkFirmwareUpdate(firmwareApi: FirmwareUpdateRepository, publicKey: String, sn: String) =
    call {
        handleResponse(
            firmwareApi.api.first().fetchFirmware(
                macHash = publicKey,
                sn = sn,
                protonVersion = "7.9.1-solar",
                edition = FirmwareEdition.STANDARD.value
            )
        )
    }
