/*
 * Three season kinds, each mapped to a fixed integer code.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum SeasonType {
    GroupStage(21),
    Qualification(16),
    Cup(26);

    private final int seasonType;

    /**
     * The codes 21, 16 and 26 are not in declaration order.
     */
    SeasonType(int i) {
        this.seasonType = i;
    }

    public final int getSeasonType() {
        return this.seasonType;
    }
}
