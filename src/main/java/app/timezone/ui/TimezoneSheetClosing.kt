package app.timezone.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * What a choice of a time zone's sheet menu ends with (TimezoneCardCallback): the sheet hidden, then [visible] cleared,
 * as the list's own closeBottomSheet does.
 */
@OptIn(ExperimentalMaterialApi::class)
fun TimezonesListFragment.launchSheetCoroutine(scope: CoroutineScope, state: ModalBottomSheetState, visible: MutableState<Boolean>) =
    closeBottomSheet(scope, state, visible)
