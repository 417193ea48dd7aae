package mapdata

import com.mapbox.geojson.Point

/**
 * What a map draws: the track's points in order, and whether it is shown full screen (the
 * full-screen map lets the user move the camera; the small one in the detail screen does not).
 */
data class MapData(
    val points: List<Point>,
    val fullScreen: Boolean,
)
