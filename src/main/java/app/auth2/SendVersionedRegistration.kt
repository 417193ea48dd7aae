/*
 * Calls fetchFontFiles with macHash, the fixed string literal shared by the other FirmwareApi
 * calls, then the caller's variant and sn, in that order.
 */
package app.auth2

import kotlinx.coroutines.flow.first
import responses.handleResponse
import network.api.FirmwareApi

suspend fun sendVersionedRegistration(api: FirmwareUpdateRepository, macHash: String, variant: String, sn: String) =
    call {
        handleResponse(
            (api.api.first() as FirmwareApi).fetchFontFiles(
                macHash,
                "7.9.1-solar",
                variant,
                sn
            )
        )
    }
