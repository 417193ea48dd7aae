/*
 * Calls fetchFirmware with the caller's public key and sn, a fixed string literal and the STANDARD
 * edition value.
 */
package app.auth2

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import kotlinx.coroutines.flow.first
import responses.handleResponse
import network.api.FirmwareApi

suspend fun checkFirmwareUpdate(firmwareApi: FirmwareUpdateRepository, publicKey: String, sn: String) =
    call {
        // The first value api emits must be a FirmwareApi, or the cast throws ClassCastException.
        handleResponse(
            (firmwareApi.api.first() as FirmwareApi).fetchFirmware(
                publicKey,
                sn,
                "7.9.1-solar",
                FirmwareEdition.STANDARD.value
            )
        )
    }
