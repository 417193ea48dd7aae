package app.ui2

import home.HomeRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Each run of the returned block calls scrollTo once; it does not repeat.
 */
fun refreshLoop(viewModel: HomeRepository, numOfWaterSamples: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.scrollTo(numOfWaterSamples)
}
