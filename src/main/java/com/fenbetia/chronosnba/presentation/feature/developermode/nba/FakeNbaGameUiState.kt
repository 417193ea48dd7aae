/*
 * Holds the fake NBA game settings from the developer menu, along with the live stats that go with
 * them; the companion copy builds a new state from an old one, field by field.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import app.nba.parcel.NbaGameLiveStats

// Represents the UI state for a fake NBA game.
data class FakeNbaGameUiState(
    @JvmField val fakeNbaStarted: Boolean,
    @JvmField val startAfter: StartAfter,
    @JvmField val endAfter: EndAfter,
    @JvmField val forceGameOver: ForceGameOver,
    @JvmField val nbaGameLiveStats: NbaGameLiveStats,
) {
    companion object {
        /**
         * Each set bit of mask keeps the old state's field (1 fakeNbaStarted, 2 startAfter, 4
         * endAfter, 8 forceGameOver, 16 nbaGameLiveStats), and a clear bit takes the argument
         * instead. For example, mask 3 keeps the first two fields and takes the other three, and a
         * null argument for a clear bit throws IllegalArgumentException naming that field.
         */
        @JvmStatic
        fun copy(
            fakeNbaGameUiState: FakeNbaGameUiState,
            fakeNbaStarted: Boolean,
            startAfter: StartAfter?,
            endAfter: EndAfter?,
            forceGameOver: ForceGameOver?,
            nbaGameLiveStats: NbaGameLiveStats?,
            mask: Int,
        ): FakeNbaGameUiState = FakeNbaGameUiState(
            if (mask and 1 != 0) fakeNbaGameUiState.fakeNbaStarted else fakeNbaStarted,
            if (mask and 2 != 0) fakeNbaGameUiState.startAfter else requireNotNull(startAfter) { "startAfter" },
            if (mask and 4 != 0) fakeNbaGameUiState.endAfter else requireNotNull(endAfter) { "endAfter" },
            if (mask and 8 != 0) fakeNbaGameUiState.forceGameOver else requireNotNull(forceGameOver) { "forceGameOver" },
            if (mask and 16 != 0) fakeNbaGameUiState.nbaGameLiveStats else requireNotNull(nbaGameLiveStats) { "nbaGameLiveStats" },
        )
    }
}
