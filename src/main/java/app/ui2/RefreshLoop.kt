package app.ui2

import androidx.compose.foundation.pager.PagerState as HomeRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Each run of the returned block calls scrollToPage once; it does not repeat.
 */
fun refreshLoop(viewModel: HomeRepository, numOfWaterSamples: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.scrollToPage(numOfWaterSamples)
}
