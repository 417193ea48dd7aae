/*
 * Fetches a font resource, placing the fixed literal shared by the other FirmwareApi calls between
 * macHash and protonVersion.
 */
package app.auth2

import kotlinx.coroutines.flow.first
import responses.handleResponse
import network.api.FirmwareApi

suspend fun fetchWithAppVersion(
    api: FirmwareUpdateRepository,
    macHash: String,
    protonVersion: String,
) = call { handleResponse((api.api.first() as FirmwareApi).fetchFontResource(macHash, "7.9.1-solar", protonVersion)) }
