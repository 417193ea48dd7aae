package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The find-my-watch button: the watch starts ringing and the sheet shows its ringing state. */
@OptIn(ExperimentalMaterialApi::class)
internal class FindWatchClickHandler(
    private val sheetState: ModalBottomSheetState,
    private val sheetValue: MutableState<MyWatchFragment.BottomSheetValue>,
    private val fragment: MyWatchFragment,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.ringWatch(true)
        sheetValue.value = MyWatchFragment.BottomSheetValue.FIND_MY_WATCH
        MyWatchFragment.updateBottomSheet(sheetState, sheetValue, fragment, scope)
    }
}

/** The "my preferred watch" line: the sheet tells that this watch already is the favourite. */
@OptIn(ExperimentalMaterialApi::class)
internal class PreferredWatchClickHandler(
    private val sheetState: ModalBottomSheetState,
    private val sheetValue: MutableState<MyWatchFragment.BottomSheetValue>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        sheetValue.value = MyWatchFragment.BottomSheetValue.WATCH_ALREADY_FAVORITE
        scope.launch { sheetState.show() }
    }
}

/** The "set as favourite watch" button: the sheet about making this watch the favourite. */
@OptIn(ExperimentalMaterialApi::class)
internal class FavoriteWatchClickHandler(
    private val sheetState: ModalBottomSheetState,
    private val sheetValue: MutableState<MyWatchFragment.BottomSheetValue>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        sheetValue.value = MyWatchFragment.BottomSheetValue.SET_WATCH_FAVORITE
        scope.launch { sheetState.show() }
    }
}
