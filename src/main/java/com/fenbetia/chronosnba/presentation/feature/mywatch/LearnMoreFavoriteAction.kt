/*
 * Callback that stores LEARN_MORE_FAVORITE in the shared sheet value holder it; it touches nothing
 * else.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.runtime.MutableState

class LearnMoreFavoriteAction(
    private val it: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.LEARN_MORE_FAVORITE
    }
}
