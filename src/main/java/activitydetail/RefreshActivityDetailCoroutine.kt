/*
 * Suspends until loadActivityDetails finishes for this view model.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel

suspend fun ActivityDetailViewModel.refreshActivityDetailCoroutine() {
    loadActivityDetails(this)
}
