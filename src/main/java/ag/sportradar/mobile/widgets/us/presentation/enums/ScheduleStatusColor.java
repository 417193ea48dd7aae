/*
 * Maps a match result (loss, win or draw) to a fixed hex color string, for example "#009900" for
 * WIN, read through getHex.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum ScheduleStatusColor {
    LOSS("#D0021B"),
    WIN("#009900"),
    DRAW("#999999");

    private final String hex;

    ScheduleStatusColor(String hex) {
        this.hex = hex;
    }

    public final String getHex() {
        return this.hex;
    }
}
