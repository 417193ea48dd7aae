package connectivity

import kotlinx.coroutines.flow.Flow

/**
 * The phone's network connectivity, as the app watches it.
 */
interface NetworkStatus {
    /** Whether the phone has a network that reaches the internet now. */
    val isConnected: Boolean

    /** Each change of connectivity; null until the first report. */
    val connectivityFlow: Flow<Boolean?>
}
