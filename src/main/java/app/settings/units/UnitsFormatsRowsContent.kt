/*
 * Renders one page of the units-and-formats settings as label/value rows separated by dividers:
 * three rows on page 0 and eight on every other page. Each row's label is a fixed string resource.
 * Its value is the string resource held by the matching field of rows, so the text follows
 * whatever UnitsFormatUiState currently holds. Every click handler is a UnitSelectionAction built
 * from the same unitsState, scope and callbacks plus that row's own index. The indices run from 0
 * to 10 across both pages, and no two rows share one.
 */
package app.settings.units

import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import theme.AppTheme
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope

/**
 * Page 0 lists the format settings, any other page the unit settings.
 */
class UnitsFormatsRowsContent(
    val rows: UnitsFormatUiState,
    val modifier: Painter,
    val unitsState: MutableState<Any?>,
    val scope: CoroutineScope,
    val callbacks: ModalBottomSheetState,
    val page: Int,
) {
    /**
     * Draws only from the constructor values, and page is a val, so showing a different page needs
     * a new instance.
     */
    @Composable
    operator fun invoke() {
        // Only 0 is matched explicitly, so page 1, page 2 and any negative page all get the unit
        // rows.
        when (page) {
            0 -> {
                // The date, time and first-day-of-week rows take indices 0, 1 and 2, and the unit
                // rows carry on from 3.
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_DateFormat),
                    value = stringResource(rows.dateFormat.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 0),
                    modifier = modifier,
                )
                // Dividers go only between rows, so three rows get two dividers and nothing
                // follows the last row.
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_TimeFormat),
                    value = stringResource(rows.timeFormat.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 1),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_FirstDayWeek),
                    value = stringResource(
                        rows.firstDayOfWeek.res
                    ),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 2),
                    modifier = modifier,
                )
            }
            else -> {
                // Unit rows take indices 3 to 10 in display order; for example, weight is 3 and
                // pressure, the eighth row, is 10.
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Weight),
                    value = stringResource(rows.weight.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 3),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Height),
                    value = stringResource(rows.height.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 4),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Distance),
                    value = stringResource(rows.distance.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 5),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Temperature),
                    value = stringResource(rows.temperature.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 6),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Speed),
                    value = stringResource(
                        rows.horizontalSpeed.res
                    ),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 7),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                // This is the only row on either page that takes its value from shortRes instead
                // of res.
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_VerticalSpeed),
                    value = stringResource(
                        rows.verticalSpeed.shortRes
                    ),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 8),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Elevation),
                    value = stringResource(rows.elevation.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 9),
                    modifier = modifier,
                )
                Divider(color = AppTheme.colors().divider)
                // Pressure is the last row and has no divider after it. A row added below it needs
                // a divider before it and index 11 to keep indices unique.
                textLeftRight(
                    label = stringResource(R.string.SettingUnitsAndFormatsScreen_Label_Pressure),
                    value = stringResource(rows.pressure.res),
                    onClick = UnitSelectionAction(unitsState, scope, callbacks, 10),
                    modifier = modifier,
                )
            }
        }
    }
}
