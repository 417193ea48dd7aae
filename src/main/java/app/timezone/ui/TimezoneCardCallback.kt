/*
 * Maps a numeric option index to a timezone change for one list item, then runs the fragment's
 * sheet coroutine helper with the given scope, sheet state and scroll flag. Indices 0, 2, 4 and 7
 * set the item as the T1 timezone, 5 removes it, and every other value sets it as T2.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import kotlinx.coroutines.CoroutineScope

class TimezoneCardCallback : () -> Unit {
    private val index: Int
    private val item: Timezone
    private val fragment: TimezonesListFragment

    private val state: ModalBottomSheetState
    private val scope: CoroutineScope
    private val scrollState: MutableState<Boolean>

    constructor(
        fragment: TimezonesListFragment,
        item: Timezone,
        scope: CoroutineScope,
        state: ModalBottomSheetState,
        scrollState: MutableState<Boolean>,
        index: Int
    ) {
        this.index = index
        this.fragment = fragment
        this.item = item

        this.scope = scope
        this.state = state
        this.scrollState = scrollState
    }

    override fun invoke() {
        when (index) {
            //CHANGE -> T1
            0, 2, 4, 7 -> {
                // `with(fragment)` makes `viewModel` and `launchSheetCoroutine` resolve on the
                // fragment; every branch updates the view model before launching.
                with(fragment) {
                    viewModel.setT1Timezone(item)
                    launchSheetCoroutine(scope, state, scrollState)
                }
            }
            //REMOVE
            5 -> {
                with(fragment) {
                    viewModel.removeTimezone(item)
                    launchSheetCoroutine(scope, state, scrollState)
                }
            }
            //CHANGE -> T2
            else -> {
                with(fragment) {
                    viewModel.setT2Timezone(item)
                    launchSheetCoroutine(scope, state, scrollState)
                }
            }
        }
    }
}
