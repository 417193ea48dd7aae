package app.watch.password

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment

// Launcher pro sledování stavu loading v lifecycle fragmentu (CREATED state)
class WatchPasswordEventLifecycleLauncher(private val fragment: WatchPasswordFragment) {

    /**
     * Same CREATED gate as the events launcher, but each run of the block builds a new loading
     * collector.
     */
    suspend fun launch() {
        d.L0(fragment.lifecycle, Lifecycle.State.CREATED) {
            WatchPasswordEventCollector(fragment).collect()
        }
    }
}
