package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet body. Hands the shared sheet and picker state to CaldaLorContent, which is declared as
 * a member of the fragment.
 */
@Composable
fun ColumnScope.BottomSheetLayoutContent(
        fragment: CaldaLorFragment,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
        scope: CoroutineScope,
) {
    fragment.CaldaLorContent(sheetState, pickerState, scope)
}
