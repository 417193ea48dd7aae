package mapdata

import app.track.points.WayPoint
import com.mapbox.geojson.Point

/**
 * The map of a track: its waypoints that have both coordinates, in time order, as points
 * (longitude first, as GeoJSON has it). Entries that are not WayPoints are skipped.
 */
fun List<*>.toMapData(fullScreen: Boolean): MapData =
    MapData(
        filterIsInstance<WayPoint>()
            .filter { it.latitude != null && it.longitude != null }
            .sortedBy { it.timestamp?.millis ?: 0L }
            .map { Point.fromLngLat(it.longitude!!, it.latitude!!) },
        fullScreen,
    )
