/*
 * Maps each of three named event colors to a fixed hex color string, which getHex returns
 * unchanged.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football;

public enum EventColorType {
    ActiveRedColor("#AC182E"),
    ActiveLineColor("#595959"),
    PenaltyColor("#FDBE11");

    private final String hex;

    EventColorType(String str) {
        this.hex = str;
    }

    public final String getHex() {
        return this.hex;
    }
}
