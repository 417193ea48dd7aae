package com.fenbetia.chronosnba.domain.model.nba

/**
 * Round of the NBA playoffs, with the round number the NBA data feed uses (backEndRoundNumber).
 */
enum class NbaPlayoffRound(val backEndRoundNumber: Int) {
    FIRST_ROUND(1),
    CONFERENCE_SEMIFINALS(2),
    CONFERENCE_FINALS(3),
    FINALS(4);

    /** The string resource of the round's name, as the NBA widget labels a playoff game. */
    val labelId: Int
        get() = when (this) {
            FIRST_ROUND -> com.tissotwatches.smartwatch.solar.R.string.DashboardScreen_WidgetNBA_LabelFirstRound
            CONFERENCE_SEMIFINALS -> com.tissotwatches.smartwatch.solar.R.string.DashboardScreen_WidgetNBA_LabelConferenceSemifinals
            CONFERENCE_FINALS -> com.tissotwatches.smartwatch.solar.R.string.DashboardScreen_WidgetNBA_LabelConferenceFinals
            FINALS -> com.tissotwatches.smartwatch.solar.R.string.DashboardScreen_WidgetNBA_LabelFinals
        }
}
