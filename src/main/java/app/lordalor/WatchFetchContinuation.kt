/*
 * Reads the fragment's watch id and hands it to the fragment's pairingTracker through track, then
 * returns Unit.
 */
package app.lordalor

import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import kotlinx.coroutines.CoroutineScope

suspend fun watchFetchContinuation(
    fragment: ConfigurationLordaLorFragment,
    scope: CoroutineScope
): Unit {
    val analytics = fragment.pairingTracker
    val watchId = fragment.watchId
    analytics.track(watchId)
    return Unit
}
