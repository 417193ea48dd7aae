/*
 * Pairs each tournament with a numeric utid and a display name, read through getUtid and
 * getTournamentName.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum StandingsSoccerTournaments {
    MLS(242, "Major League Soccer"),
    PREMIER_LEAGUE(17, "Premier League"),
    BUNDESLIGA(35, "Bundesliga"),
    SERIE_A(23, "Serie A"),
    LA_LIGA(8, "La Liga"),
    LIGUE_1(34, "Ligue 1"),
    CHAMPIONS_LEAGUE(7, "Champions League");

    /**
     * The seven utid values are all distinct, so a stored id matches at most one constant when
     * values() is scanned and getUtid is compared. The int literals in the constant list widen to
     * long here.
     */
    private final long utid;

    private final String tournamentName;

    StandingsSoccerTournaments(long utid, String tournamentName) {
        this.utid = utid;
        this.tournamentName = tournamentName;
    }

    public final String getTournamentName() {
        return this.tournamentName;
    }

    public final long getUtid() {
        return this.utid;
    }
}
