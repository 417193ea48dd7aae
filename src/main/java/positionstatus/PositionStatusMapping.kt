package positionstatus

import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.tissotble.models.location.PositionStatusWatch

/** The watch's constant for this position status (each app status has one of the same name). */
fun PositionStatus.toWatchPositionStatus(): PositionStatusWatch = when (this) {
    PositionStatus.VALID_POSITION -> PositionStatusWatch.VALID_POSITION
    PositionStatus.INVALID_NO_FIX -> PositionStatusWatch.INVALID_NO_FIX
    PositionStatus.INVALID_NO_FIRST_POSITION -> PositionStatusWatch.INVALID_NO_FIRST_POSITION
    PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES -> PositionStatusWatch.INVALID_INSUFFICIENT_PRIVILEGES
    PositionStatus.NO_FRESH_DATA -> PositionStatusWatch.NO_FRESH_DATA
}
