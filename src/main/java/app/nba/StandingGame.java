/*
 * An immutable pair of standings lists, conferences and divisions, with equality and hashing taken
 * from both lists.
 */
package app.nba;

import java.util.List;

public final class StandingGame {
    /**
     * Raw List types, so the element type is not checked here.
     */
    public final List conferenceList;
    public final List divisionList;

    public StandingGame(List conferenceList, List divisionList) {
        // Each list is passed to dl.b_2.m with its name before it is stored.
        dl.b_2.m(conferenceList, "conferenceList");
        dl.b_2.m(divisionList, "divisionList");
        this.conferenceList = conferenceList;
        this.divisionList = divisionList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandingGame)) {
            return false;
        }
        StandingGame standingGame = (StandingGame) other;
        return dl.b_2.e(this.conferenceList, standingGame.conferenceList) && dl.b_2.e(this.divisionList, standingGame.divisionList);
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on content, which matches list equality. For two empty lists each
        // hash is 1, giving 31 × 1 + 1 = 32.
        return this.divisionList.hashCode() + (this.conferenceList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StandingGame(conferenceList=" + this.conferenceList + ", divisionList=" + this.divisionList + ")";
    }
}
