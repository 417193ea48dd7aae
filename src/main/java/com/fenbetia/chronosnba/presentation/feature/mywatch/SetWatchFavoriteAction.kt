package com.fenbetia.chronosnba.presentation.feature.mywatch

import app.compose.i1_2

class SetWatchFavoriteAction(
    private val it: i1_2
) : () -> Unit {
    /**
     * Unlike SetWatchFavoriteSaveAction, this changes the content value without starting a sheet
     * coroutine.
     */
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.SET_WATCH_FAVORITE
    }
}
