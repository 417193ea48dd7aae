/*
 * Gets the region named regionName through hostingRegionService's first value, cast to
 * HostingRegionApi, as ApiResult.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.HostingRegionApi

internal suspend fun AccountService.fetchKeyByNameAltSuspend(regionName: String) =
    (hostingRegionService.first() as HostingRegionApi).getRegion(regionName).toApiResult()
