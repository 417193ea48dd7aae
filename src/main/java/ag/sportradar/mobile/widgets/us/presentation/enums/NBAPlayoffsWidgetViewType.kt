/*
 * Maps integer codes to the NBA playoffs widget views.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums

enum class NBAPlayoffsWidgetViewType(val type: Int) {
    PLAYOFFS(0),
    PLAY_IN_TOURNAMENT(1);

    companion object {
        /**
         * Builds a code map on each call; an unknown code such as 2 gives null.
         */
        fun findByValue(value: Int) = NBAPlayoffsWidgetViewType.values().associateBy(
            NBAPlayoffsWidgetViewType::type
        )[value]
    }
}
