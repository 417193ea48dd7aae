/*
 * Collects every value of the flow into an EventCollector built with this view model and kind 6,
 * suspending until the flow completes.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import app.compose.lambdas.EventCollector
import kotlinx.coroutines.flow.Flow

suspend fun ActivityDetailViewModel.collectActivityStateCoroutine(activityState: Flow<Any?>) {
    activityState.collect(EventCollector(this, 6))
}
