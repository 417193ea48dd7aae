/*
 * Standings source kinds, each holding a label read from Language.INSTANCE's translation.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

import ag.sportradar.mobile.widgets.us.strings.Language;

public enum StandingsDataSourceType {
    CONFERENCE(Language.INSTANCE.getTranslation().getConference()),
    OVERALL(Language.INSTANCE.getTranslation().getOverall()),
    TOP_25(Language.INSTANCE.getTranslation().getTop_25());

    /**
     * Each label is captured once when the enum class initializes. If the translation returns
     * different text later, these constants keep the text they captured first.
     */
    private final String nameRes;

    StandingsDataSourceType(String nameRes) {
        this.nameRes = nameRes;
    }

    public final String getNameRes() {
        return this.nameRes;
    }
}
