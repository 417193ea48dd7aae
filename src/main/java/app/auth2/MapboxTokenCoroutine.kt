package app.auth2

import app.util.toApiResult as asResultWrapper
import network.api.TerrainTileApi

suspend fun mapboxTokenCoroutine(
    watchServicesFactory: TileService,
    zoom: Int,
    x: Int,
    y: Int
): Any? {
    // The cast assumes the second client holds a TerrainTileApi. Zoom, x and y are passed through
    // unchecked.
    val api = watchServicesFactory.secondLazyClient.value as TerrainTileApi
    return api.getTerrainTile(
        zoom,
        x,
        y,
        "YOUR_MAPBOX_ACCESS_TOKEN"
    )
        .asResultWrapper()
}
