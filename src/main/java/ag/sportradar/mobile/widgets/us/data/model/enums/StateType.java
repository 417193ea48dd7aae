/*
 * Result states, each carrying a display string.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum StateType {
    /**
     * Team1Won maps to "away won" and Team2Won to "home won".
     */
    Team1Won("away won"),
    Team2Won("home won"),
    OnGoing("on-going");

    private final String state;

    StateType(String str) {
        this.state = str;
    }

    public final String getState() {
        return this.state;
    }
}
