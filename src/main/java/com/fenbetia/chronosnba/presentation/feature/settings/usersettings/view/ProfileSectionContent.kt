/*
 * Composable extension on UserSettingsFragment that passes the profile data, the unit and
 * date-format choices, and both sheet states straight through to ProfileSection.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import app.alarm2.UserPersonalData

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UserSettingsFragment.ProfileSectionContent(
    profileValues: UserPersonalData,
    heightUnit: HeightUnit,
    weightUnit: WeightUnit,
    dateFormat: DateFormat,
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<*>
) {
    // No CoroutineScope or row icon is passed here, unlike ProfileFieldsContent. ProfileSection
    // receives exactly these six values, in this order.
    ProfileSection(
        profileValues,
        heightUnit,
        weightUnit,
        dateFormat,
        sheetState,
        bottomSheetState
    )
}
