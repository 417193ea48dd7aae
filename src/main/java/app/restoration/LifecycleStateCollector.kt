/*
 * Passes the activity's lifecycle, the RESUMED state and a new RestorationStateCollector for the
 * same activity to one call each time the suspend block runs.
 */
package app.restoration

import androidx.lifecycle.Lifecycle
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [RestorationStateCollector] on the activity lifecycle with the RESUMED state.
 *
 */
class LifecycleStateCollector(
    private val `activity`: RestorationActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.bumptech.glide.d.L0(activity.lifecycle, Lifecycle.State.RESUMED, RestorationStateCollector(activity))
    }

}
