package mapview

import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus

/**
 * The map SDK's services outside drawing: the location service asks it the ground elevation of a
 * position.
 */
interface MapViewDelegate {

    /** The elevation in metres at the position; Double.MIN_VALUE when it is not known. */
    suspend fun fetchElevation(positionStatus: PositionStatus, latitude: Double, longitude: Double): Double
}
