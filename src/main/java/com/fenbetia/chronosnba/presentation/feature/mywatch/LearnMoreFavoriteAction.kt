package com.fenbetia.chronosnba.presentation.feature.mywatch

import app.compose.i1_2

class LearnMoreFavoriteAction(
    private val it: i1_2
) : () -> Unit {
    /**
     * Only switches the sheet content; it does not call updateBottomSheet.
     */
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.LEARN_MORE_FAVORITE
    }
}
