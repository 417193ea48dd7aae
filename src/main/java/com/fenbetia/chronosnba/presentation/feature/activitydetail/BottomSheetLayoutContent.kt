/*
 * Supplies the bottom sheet's body: invoking it forwards the shared sheet state, current sheet
 * value and scope, plus the activity, loading flag and selected index from the ui state, to the
 * fragment's BottomSheetContent.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import activitydetail.ActivityDetailUiState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetLayoutContent(private val sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>, private val fragment: ActivityDetailFragment, private val contentState: ActivityDetailUiState, private val sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>, private val scope: CoroutineScope) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The holder's element is read on each composition, so whatever sheet state it holds at
        // that point is passed on.
        fragment.BottomSheetContent(
            sheetStateRef.element,
            sheetValueState,
            scope,
            contentState.activity,
            contentState.isLoading,
            contentState.selectedIndex
        )
    }
}
