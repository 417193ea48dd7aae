package mapdata

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus

/**
 * The map SDK as the screens see it: draws a track and looks up the ground elevation of a
 * position. MapBoxSdkWrapper is the implementation.
 */
interface MapRenderer {

    /**
     * Draws [data] with [style]. [showMapLoader] is called while the map (or its points) is not
     * ready, [onMapLoaded] once the track is shown; [retry], when given, runs on each update of the
     * map view.
     */
    @Composable
    fun RenderMap(
        modifier: Modifier,
        paddingValues: PaddingValues,
        savedInstanceState: Bundle?,
        data: MapData,
        style: MapStyle,
        changed: Int,
        showMapLoader: () -> Unit,
        onMapLoaded: () -> Unit,
        retry: (() -> Unit)?,
    )

    /** Elevation in metres at a position, or Double.MIN_VALUE when it is unknown. */
    suspend fun fetchElevation(positionStatus: PositionStatus, latitude: Double, longitude: Double): Double
}
