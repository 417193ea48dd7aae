package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the combined unit and format settings for as long as the view model lives: each
 * ActivityUnitProvider they yield goes into the screen state through ActivityDetailStateCollector.
 */
class ObserveActivityDetailCoroutine(
    private val vm: ActivityDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val action = ActivityDetailStateCollector(vm, null) as suspend (Any?) -> Unit
        vm.unitSettings.collect { units -> action(units) }
    }
}
