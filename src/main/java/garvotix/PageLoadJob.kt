/*
 * Looks up the current user's id, then observes that user's latest chrono log from the repository.
 * It passes each emitted value to a CaseFlowCollector built with 17, the view model and the
 * context, and run suspends for as long as collection lasts.
 */
package garvotix

import android.content.Context
import flow.dispatch.CaseFlowCollector

class PageLoadJob(
    val viewModel: ChronosWidgetViewModel,
    val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) {
    suspend fun run() {
        val repository = viewModel.chronoLogRepository
        val userOid = viewModel.userAccountRepository.getUserOid()
        val source = repository.observeLatestLog(userOid)
        source.collect(CaseFlowCollector(17, viewModel, context))
    }
}
