package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfo(

    /**
     * Amount of games in a best of series
     */
    var best_of: Int? =null,
    /**
     * List of broadcaster names
     */
    var broadcasts: List<String> = listOf(),
    var coverage: String? =null,
    /**
     * If the score or results of the component are to be ignored
     */
    var neutral_venue: Boolean = false,
    /**
     * The game time in minute(s) that is given if the regulation time ends in a draw
     */
    var overtime_length: Int? =null,
    /**
     * Time that a period of the game lasts in minute(s)
     */
    var period_length: Int? =null,
){
    /**
     * Updates this instance in place and returns it. Null fields and an empty broadcasts list in
     * the incoming info keep the current values.
     */
    fun merge(info: ExtraInfo?): ExtraInfo {
        if(info == null){
            return this
        }

        best_of = info.best_of ?: best_of
        broadcasts = if(info.broadcasts.isNotEmpty()) info.broadcasts else broadcasts
        coverage = info.coverage ?: coverage
        // Unlike the other fields, this always takes the incoming value, so a false from info
        // clears an earlier true.
        neutral_venue = info.neutral_venue
        overtime_length = info.overtime_length ?: overtime_length
        period_length = info.period_length ?: period_length

        return this
    }
}
