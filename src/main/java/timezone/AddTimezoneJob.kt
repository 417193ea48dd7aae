package timezone

import app.timezone2.AddTimezoneViewModel
import app.timezone2.NewTimeZoneModel
import app.timezone2.SelectTimezone
import kotlinx.coroutines.CoroutineScope

/** Adds the picked city's time zone to the user's list (unless saved already), then runs [onAdded]. */
class AddTimezoneJob(
    private val viewModel: AddTimezoneViewModel,
    private val onAdded: () -> Unit,
    private val model: NewTimeZoneModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SelectTimezone(viewModel, onAdded, model)
    }
}
