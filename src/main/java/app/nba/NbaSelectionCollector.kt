package app.nba

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel

class NbaSelectionCollector(
    private val model: NbaSelectionViewModel
) {
    /**
     * Suspends for as long as the availability flow emits, and hands each value to EventCollector
     * along with the model.
     */
    suspend fun collect() {
        model.networkAvailability.connectivityFlow.collect(EventCollector(model, 15))
    }
}
