/*
 * Two sides, each mapped to a lowercase key, "home" or "away", which getType returns.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum TeamType {
    Home("home"),
    Away("away");

    private final String type;

    TeamType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
