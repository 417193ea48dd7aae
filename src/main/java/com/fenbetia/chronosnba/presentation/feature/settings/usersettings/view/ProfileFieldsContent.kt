/*
 * Renders the height, weight, gender and birthday rows as a centred column of SettingsGroupSection
 * entries, with dividers between them. The metric values stored in UserPersonalData are converted
 * into the user's chosen units and formatted for display. Each row gets its own click action
 * object, built from the same sheet state, content holder and coroutine scope. Tapping a row
 * passes control to that action.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.tissotwatches.smartwatch.solar.R
import components.SettingsGroupSection
import formatting.roundValue
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import app.alarm2.UserPersonalData
import theme.AppTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileFieldsContent(
    profileValues: UserPersonalData,
    heightUnit: HeightUnit,
    weightUnit: WeightUnit,
    dateFormat: DateFormat,
    icon: androidx.compose.ui.graphics.painter.Painter,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    bottomSheetState: MutableState<*>
) {
    // Rows are spaced 15 dp apart, and the dividers sit inside that spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height is stored in centimetres; other units get the value divided by 2.54
        val heightFormatted = if (heightUnit == HeightUnit.CENTIMETERS) {
            // In the metric branch the stored value is shown as is, passed only through
            // roundValue.
            heightUnit.toStringWithValue(roundValue(profileValues.height.value.toFloat()))
        } else {
            // Every non-centimetre unit takes this path. For example, 180 cm gives 180 / 2.54 ≈
            // 70.87 before roundValue. A newly added height unit would also be shown as inches
            // here.
            val heightInInches = profileValues.height.value.toFloat() / 2.54f
            heightUnit.toStringWithValue(roundValue(heightInInches))
        }
        SettingsGroupSection(
            label = stringResource(R.string.SettingProfileScreen_Label_Height),
            value = heightFormatted,
            icon = icon,
            onClick = HeightRowClickAction(sheetState, bottomSheetState, scope)
        )
        Divider(color = AppTheme.colors.divider)

        // Weight is stored in kilograms; other units get the value multiplied by 2.205
        val weightFormatted = if (weightUnit == WeightUnit.KILOGRAMS) {
            weightUnit.toStringWithValue(roundValue(profileValues.weight.value.toFloat()))
        } else {
            // For example, 80 kg × 2.205 = 176.4 before rounding. As with height, every unit other
            // than kilograms gets this conversion.
            weightUnit.toStringWithValue(roundValue(profileValues.weight.value.toFloat() * 2.205f))
        }
        SettingsGroupSection(
            label = stringResource(R.string.SettingProfileScreen_PopOverTitle_Weight),
            value = weightFormatted,
            icon = icon,
            onClick = WeightRowClickAction(sheetState, bottomSheetState, scope)
        )
        Divider(color = AppTheme.colors.divider)

        // Gender needs no formatting here; its enum value maps to a string resource through toRes,
        // so the label follows the device locale.
        SettingsGroupSection(
            label = stringResource(R.string.SettingProfileScreen_Label_Gender),
            value = stringResource(profileValues.gender.value.toRes()),
            icon = icon,
            onClick = GenderRowClickAction(sheetState, bottomSheetState, scope)
        )
        Divider(color = AppTheme.colors.divider)

        // The pattern comes from the user's DateFormat choice and includes the full month name.
        // The whole result is uppercased, so month names appear in capitals.
        val birthdayFormatted = profileValues.birthday.value
            .format(DateTimeFormatter.ofPattern(dateFormat.getDatePatternFullMonth()))
            .uppercase()
        // Birthday uses LaunchBirthdayPickerAction, while the other rows use their own
        // RowClickAction classes. All of them take the same three sheet arguments.
        SettingsGroupSection(
            label = stringResource(R.string.SettingProfileScreen_Label_Birthday),
            value = birthdayFormatted,
            icon = icon,
            onClick = LaunchBirthdayPickerAction(sheetState, bottomSheetState, scope)
        )
    }
}
