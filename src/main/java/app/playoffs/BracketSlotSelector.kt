package app.playoffs

import app.bindings.VerifyRegionContinuation

class BracketSlotSelector(
    @JvmField val colorSet: VerifyRegionContinuation,
    @JvmField val index: Int
) : Function0<Any> {
    override final fun invoke(): Any {
        // Any index outside 0..4, including negatives, falls through to the sixth view.
        return when (index) {
            0 -> colorSet.gameCounter
            1 -> colorSet.scoreSeparator
            2 -> colorSet.team1Abbr
            3 -> colorSet.team1Score
            4 -> colorSet.team2Abbr
            else -> colorSet.team2Score
        }
    }
}
