/*
 * Callback that stores SET_WATCH_FAVORITE in the shared sheet value holder it; it touches nothing
 * else.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.runtime.MutableState

class SetWatchFavoriteAction(
    private val it: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.SET_WATCH_FAVORITE
    }
}
