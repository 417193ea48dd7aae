/*
 * Collects the view model's loading flow into a FragmentFlowCollector of kind 1 for this fragment.
 */
package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment

// Coroutine pro sledování stavu loading
class WatchPasswordEventCollector(private val fragment: WatchPasswordFragment) {

    suspend fun collect() {
        fragment.viewModel.loading.collect(FragmentFlowCollector(fragment, 1))
    }
}
