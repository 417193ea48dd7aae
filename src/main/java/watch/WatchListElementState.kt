package watch

import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import kotlinx.coroutines.flow.Flow

/**
 * What the dashboard's watch list shows of one watch. Name, connection state and favourite flag
 * are already read from the watch's flows; the font transfer and the battery level stay flows,
 * read by the row that shows them.
 */
data class WatchListElementState(
    val name: String,
    val macAddress: String,
    val connectionStateApp: ConnectionStateApp,
    val fontTransferring: Flow<*>,
    val batteryLevel: Flow<*>,
    val isFavorite: Boolean,
    val isPasswordEnabled: Boolean,
    val isSleepModeEnabled: Boolean,
    val isEcoModeEnabled: Boolean,
    val watchId: String?,
    val watchType: WatchType?,
    val associationDate: Long,
)
