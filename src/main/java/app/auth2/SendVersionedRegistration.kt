package app.auth2

import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * The version string is fixed; macHash, variant and sn come from the caller.
 */
suspend fun sendVersionedRegistration(api: FirmwareUpdateRepository, macHash: String, variant: String, sn: String) =
    call {
        handleResponse(
            api.api.first().fetchFontFiles(
                macHash = macHash,
                protonVersion = "7.9.1-solar",
                variant = variant,
                sn = sn
            )
        )
    }
