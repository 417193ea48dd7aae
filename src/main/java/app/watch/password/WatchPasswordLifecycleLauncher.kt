/*
 * Passes the fragment's lifecycle and Lifecycle.State.CREATED to d.L0 with a block that collects
 * the view model's events through WatchPasswordStateCollector.
 */
package app.watch.password

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment

// Launcher pro sledování událostí v lifecycle fragmentu (CREATED state)
class WatchPasswordLifecycleLauncher(private val fragment: WatchPasswordFragment) {

    suspend fun launch() {
        d.L0(fragment.lifecycle, Lifecycle.State.CREATED) {
            WatchPasswordStateCollector(fragment).collect()
        }
    }
}
