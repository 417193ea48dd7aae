/*
 * Runs ActivityScopeEffect for the activity through d.L0, giving it the activity's lifecycle and
 * the CREATED state.
 */
package app.main

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

private suspend fun CreatedLifecycleEffect(activity: MainActivity) {
    // The effect is cast to a suspend CoroutineScope lambda and invoked with the block's own
    // receiver scope.
    d.L0(activity.lifecycle, Lifecycle.State.CREATED) {
        (ActivityScopeEffect(
            activity, null
        ) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
