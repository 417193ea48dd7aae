/*
 * Passes activityIdFlow and an ActivityDetailFlowAction bound to this view model to j0.f1_2.s0,
 * then hands its result to j0.f1_2.v.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel

suspend fun ActivityDetailViewModel.loadActivityDetailCoroutine() {
    j0.f1_2.v(j0.f1_2.s0(ActivityDetailFlowAction(this, null), activityIdFlow))
}
