/*
 * Integer codes for how team names are shown; an unknown code gives null.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums

enum class TeamNameFormatType(val type: Int) {
    FULL(0),
    ABBREVIATED(1),
    ORIENTATION_DEPENDENT(2);

    companion object {
        fun findByValue(value: Int) = values().associateBy(TeamNameFormatType::type)[value]
    }
}
