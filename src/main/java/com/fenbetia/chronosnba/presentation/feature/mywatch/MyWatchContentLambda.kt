/*
 * Composer callback that draws MyWatchFragment.SheetContent again with the fragment, sheet state,
 * sheet value, scope and dismiss callback captured at construction.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class MyWatchContentLambda(
    private val fragment: MyWatchFragment,
    private val sheetState: ModalBottomSheetState,
    private val sheetValue: MutableState<Any?>,
    private val scope: c0_2,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags passed on come from the captured changed value with its lowest bit set, run
        // through sa.a_2.B0; for example, a changed value of 4 becomes 5 before B0.
        MyWatchFragment.SheetContent(fragment, sheetState, sheetValue, scope, onDismiss, composer, sa.a_2.B0(changed or 1))
    }
}
