/*
 * Named hex colors for standings rows and recent results. Several constants share a value, such as
 * MLB_RUN_2 and LAST_MATCH_WIN, which are both "#009900", so a color string cannot be mapped back
 * to a single constant. The hex digits are lowercase here but uppercase in ScheduleStatusColor, so
 * comparing strings across the two enums needs a case-insensitive check.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum StandingsColors {
    SOCCER_PROMOTION_2("#1b911b"),
    SOCCER_PROMOTION_3("#0e8094"),
    SOCCER_PROMOTION_4("#0a6cce"),
    SOCCER_PROMOTION_5("#4a9fe4"),
    SOCCER_RELEGATION_4("#e93a34"),
    SOCCER_RELEGATION_5("#941d1d"),
    MLB_ERROR_2("#d0021b"),
    MLB_RUN_2("#009900"),
    LAST_MATCH_WIN("#009900"),
    LAST_MATCH_LOSS("#d0021b"),
    LAST_MATCH_DRAW("#c2c2c2");

    private final String hex;

    StandingsColors(String hex) {
        this.hex = hex;
    }

    public final String getHex() {
        return this.hex;
    }
}
