package app.receiver

import app.nba.parcel.NbaGameLiveStats

/**
 * Counts the fake NBA games made for the developers' "FAKE_GAME_ID" follow: the first one is
 * created, later ones are in progress. [interval] is the spacing the owner gave for them (the sync
 * makes one per refresh).
 */
class FakeGameCounter(val interval: Int) {
    /** How many fake games were made so far. */
    var count: Int = 0

    /** The last fake game made, or null before the first. */
    var lastGame: NbaGameLiveStats? = null
}
