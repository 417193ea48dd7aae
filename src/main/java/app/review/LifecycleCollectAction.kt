package app.review

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.d
import kotlinx.coroutines.flow.Flow

/**
 * Hands the collection of [flow] into the produce-state scope to the lifecycle-bound runner
 * for [lifecycleOwner] and [minimumState].
 */
fun <T> lifecycleCollectAction(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner,
    minimumState: Lifecycle.State,
): suspend ProduceStateScope<T>.() -> Unit = {
    d.L0(lifecycleOwner, minimumState, flowCollectAction(flow, this))
}
