/*
 * Draws the choices in the units and formats bottom sheet and saves the one tapped. The type of
 * the picker in pickerState decides which enum's entries are listed. Each entry is wrapped in a
 * picker of that type and paired with its label resource. rows supplies the saved setting, wrapped
 * the same way, to find the row that gets the tick. A tap starts the save on scope and then hands
 * the sheet to the fragment to close. pickerState is read during composition, so a new picker
 * there redraws the sheet.
 */
package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.units.DateFormatPicker
import app.settings.units.DistancePicker
import app.settings.units.ElevationPicker
import app.settings.units.FirstDayOfWeekPicker
import app.settings.units.HeightPicker
import app.settings.units.PressurePicker
import app.settings.units.SpeedPicker
import app.settings.units.TemperaturePicker
import app.settings.units.TimeFormatPicker
import app.settings.units.UnitPicker
import app.settings.units.UnitsFormatUiState
import app.settings.units.UnitsFormatsChangeHandler
import app.settings.units.VerticalSpeedPicker
import app.settings.units.WeightPicker
import app.settings.units.res
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import components.AppDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The bottom sheet of the units and formats screen: every choice of the picker held in
 * [pickerState], the one in use (from [rows]) ticked. A tap saves the choice through
 * UnitsFormatsChangeHandler and closes the sheet. [kind] is the index the screen passes for its
 * sheet; the sheet draws the same for any value.
 */
class UnitsFormatsSheetContent(
    val pickerState: MutableState<Any?>,
    val rows: UnitsFormatUiState,
    val fragment: UnitsFormatsFragment,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val kind: Int,
) {
    /**
     * Runs again on every recomposition, rebuilding both the choices and the current value from
     * pickerState and rows.
     */
    @Composable
    operator fun invoke() {
        // Each choice is the picker that carries it, so a tap hands it to the change handler as is.
        val choices: List<Pair<UnitPicker, Int>> = when (pickerState.value) {
            is DateFormatPicker -> DateFormat.entries.map { DateFormatPicker(it) to it.res }
            is TimeFormatPicker -> TimeFormat.entries.map { TimeFormatPicker(it) to it.res }
            is FirstDayOfWeekPicker -> FirstDayOfWeekFormat.entries.map { FirstDayOfWeekPicker(it) to it.res }
            is WeightPicker -> WeightUnit.entries.map { WeightPicker(it) to it.res }
            is HeightPicker -> HeightUnit.entries.map { HeightPicker(it) to it.res }
            is DistancePicker -> DistanceUnit.entries.map { DistancePicker(it) to it.res }
            is TemperaturePicker -> TemperatureUnit.entries.map { TemperaturePicker(it) to it.res }
            is SpeedPicker -> HorizontalSpeedUnit.entries.map { SpeedPicker(it) to it.res }
            is VerticalSpeedPicker -> VerticalSpeedUnit.entries.map { VerticalSpeedPicker(it) to it.res }
            is ElevationPicker -> ElevationUnit.entries.map { ElevationPicker(it) to it.res }
            is PressurePicker -> PressureUnit.entries.map { PressurePicker(it) to it.res }
            // NoUnitPicker: the sheet is closed or closing, nothing to choose.
            else -> emptyList()
        }
        // The pickers compare by the value they hold, so the saved setting finds its row.
        val current: UnitPicker? = when (pickerState.value) {
            is DateFormatPicker -> DateFormatPicker(rows.dateFormat)
            is TimeFormatPicker -> TimeFormatPicker(rows.timeFormat)
            is FirstDayOfWeekPicker -> FirstDayOfWeekPicker(rows.firstDayOfWeek)
            is WeightPicker -> WeightPicker(rows.weight)
            is HeightPicker -> HeightPicker(rows.height)
            is DistancePicker -> DistancePicker(rows.distance)
            is TemperaturePicker -> TemperaturePicker(rows.temperature)
            is SpeedPicker -> SpeedPicker(rows.horizontalSpeed)
            is VerticalSpeedPicker -> VerticalSpeedPicker(rows.verticalSpeed)
            is ElevationPicker -> ElevationPicker(rows.elevation)
            is PressurePicker -> PressurePicker(rows.pressure)
            else -> null
        }
        // With no choices the column holds nothing but its 8 dp of vertical padding.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Rows follow the order in which the enum declares its entries.
            choices.forEachIndexed { index, (choice, label) ->
                if (index > 0) {
                    // Dividers go only between rows: a picker with three choices draws two, with
                    // none above the first row or below the last.
                    AppDivider()
                }
                // clickable is applied before padding, so the padded area is part of the tap
                // target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { select(choice) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the label the width left over, which keeps the tick at the
                    // row's end.
                    Text(
                        text = stringResource(label),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                    // Pickers are compared by equality, since both sides are new instances built
                    // in this composition. At most one row gets the tick, and none when current is
                    // null.
                    if (choice == current) {
                        // No content description: the chosen state is drawn, not announced.
                        Icon(Icons.Filled.Check, contentDescription = null, tint = AppTheme.colors.primary)
                    }
                }
            }
        }
    }

    /** Saves the choice on the screen's scope, then hides the sheet and clears the picker. */
    private fun select(choice: UnitPicker) {
        // The view model is read when the row is tapped, not when the sheet was composed.
        val viewModel = fragment.viewModel
        // launch returns at once; the save runs on scope and is cancelled along with it.
        scope.launch { UnitsFormatsChangeHandler(choice, viewModel).handle() }
        // Called right after the launch, without waiting for the save, so the sheet starts closing
        // while the change is still being handled.
        fragment.launchSheetJob(scope, sheetState, pickerState)
    }
}
