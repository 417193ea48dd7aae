// Restart lambda of the developer menu's pickers of ComposeHelpers (12 activity type, 13 date, 14 generation id, 15 ANCS category, 16 step pattern): the composition calls it to run the composable again with the same arguments.
package e0

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.GenerationId
import org.joda.time.DateTime

/**
 * Holds the arguments of one picker call so that it can be drawn again unchanged. which picks the
 * picker, and selected goes to that picker cast to its type.
 */
class DeveloperPickerRestart(
    private val selected: Any?,
    private val onSelect: ((Any?) -> Any?)?,
    private val onBack: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is not used; the changed flags stored at construction are passed on, with
     * bit 0 set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The values 12 to 15 each pick one picker, and any other value, 16 included, reaches the
        // step-pattern menu. A null selected passes every cast, but a non-null one of another type
        // throws ClassCastException.
        when (which) {
            12 -> app.ui.helpers.ComposeHelpers.ActivityTypeSelector(selected as ActivityType?, onSelect, onBack, composer, changed or 1, defaults)
            13 -> app.ui.helpers.ComposeHelpers.DateTimeSelector(selected as DateTime?, onSelect, onBack, composer, changed or 1, defaults)
            14 -> app.ui.helpers.ComposeHelpers.GenerationIdSelector(selected as GenerationId?, onSelect, onBack, composer, changed or 1, defaults)
            15 -> app.ui.helpers.ComposeHelpers.AncsCategorySelector(selected as AncsCategory?, onSelect, onBack, composer, changed or 1, defaults)
            else -> app.ui.helpers.ComposeHelpers.FakeStepPatternMenu(selected as StepsLogsRepository.FakeStepPattern?, onSelect, onBack, composer,
                changed or 1, defaults)
        }
    }
}
