package app.activity.map

import activitydetail.ActivityDetailDefaults
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel

/**
 * Emits the default result on the view model's event flow.
 */
class ActivityMapEmitter(
    private val viewModel: ActivityDetailFullScreenMapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) {
    /**
     * Suspends for as long as emitting on the event flow suspends.
     */
    suspend fun emit() {
        viewModel.mutableEvents.emit(ActivityDetailDefaults.EMPTY_RESULT())
    }
}
