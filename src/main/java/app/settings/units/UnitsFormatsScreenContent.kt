/*
 * Chooses what to draw for a page by delegating to the fragment's renderFormatsGroup and
 * renderUnitsGroup, passing each the same unitsState, rows and callbacks. Page 0 shows the formats
 * group and any page other than 0 or 1 shows the units group. Only page 1 builds a full screen: a
 * title bar whose back click pops the fragment's navigation back stack, then a padded column with
 * the description text above both groups, formats first.
 */
package app.settings.units

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.navigation.fragment.findNavController
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import com.tissotwatches.smartwatch.solar.R

/**
 * Page 0 draws only the format group, page 1 the whole screen, any other page only the unit group.
 */
class UnitsFormatsScreenContent(
    val fragment: UnitsFormatsFragment,
    val unitsState: MutableState<Any?>,
    val rows: UnitsFormatUiState,
    val callbacks: ModalBottomSheetState,
    val page: Int,
) {
    @Composable
    operator fun invoke() {
        // Pages other than 0 and 1, including negative ones, fall through to the units-only
        // branch.
        when (page) {
            0 -> {
                fragment.renderFormatsGroup(unitsState, rows, callbacks)
            }
            1 -> {
                Column(
                    modifier = androidx.compose.foundation.layout.d.e(Modifier, 1.0f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title bar's back arrow returns to the settings list.
                    com.bumptech.glide.d.z(
                        title = stringResource(R.string.SettingUnitsAndFormatsScreen_Title),
                        onBackClick = { fragment.findNavController().popBackStack() },
                    )
                    // The two paddings stack, 30 dp at the bottom and then 15 dp on every side, so
                    // the bottom inset is 45 dp and the other sides get 15 dp.
                    Column(
                        modifier = androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.a_2.s(Modifier, androidx.compose.foundation.a_2.q())
                        ).padding(bottom = 30.dp).padding(15.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                    Text(
                        text = stringResource(R.string.SettingUnitsAndFormatsScreen_Description),
                        modifier = androidx.compose.foundation.layout.d.h(Modifier.padding(vertical = 15.dp)),
                        color = AppTheme.colors().descriptionText,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography().description,
                    )
                    // The order of these two calls sets the on-screen order, so swapping them puts
                    // the units above the formats.
                    fragment.renderFormatsGroup(unitsState, rows, callbacks)
                    fragment.renderUnitsGroup(unitsState, rows, callbacks)
                }
                }
            }
            else -> {
                fragment.renderUnitsGroup(unitsState, rows, callbacks)
            }
        }
    }
}
