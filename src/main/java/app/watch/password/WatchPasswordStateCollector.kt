/*
 * Collects the view model's events flow into a FragmentFlowCollector of kind 0, while the loading
 * collector uses kind 1.
 */
package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment

// Coroutine pro sledování událostí view modelu
class WatchPasswordStateCollector(private val fragment: WatchPasswordFragment) {

    suspend fun collect() {
        fragment.viewModel.events.collect(FragmentFlowCollector(fragment, 0))
    }
}
