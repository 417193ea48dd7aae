/*
 * Builds stadium and weather display data for the score widget from match, stadium and NFL venue
 * data. The Match overload of getStadiumInfo decides by sport and match status whether to show
 * anything. Before the match it gives capacity, name and city; otherwise it gives name, city and
 * translated weather and pitch condition, and drops any result whose dataAvailable() is false. The
 * NFL overload returns venue and weather data only before the match. getWeatherData builds
 * pre-match weather details from a match's own fields.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Stadium
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.Weather
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.StadiumData
import ag.sportradar.mobile.widgets.us.domain.models.WeatherData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.strings.Language

object StadiumDataHelper {
    /**
     * Translated text for weather codes 1 to 5, read from Language.translation when the object is
     * initialized; any other code or null looks up to null.
     */
    private val weatherConditions = mapOf(
        1 to Language.translation.weather_1,
        2 to Language.translation.weather_2,
        3 to Language.translation.weather_3,
        4 to Language.translation.weather_4,
        5 to Language.translation.weather_5,
    )

    private val pitchConditions = mapOf(
        1 to Language.translation.pitch_condition_1,
        2 to Language.translation.pitch_condition_2,
        3 to Language.translation.pitch_condition_3,
    )

    fun getStadiumInfo(
        sportType: SportType,
        match: Match,
        stadium: Stadium?,
    ): StadiumData? {
        val status = MatchStatusMapping.from(MatchStatusId.mapStatusId(match), decidedByFA = match.decidedbyfa)

        val weather = match.weather
        val pitchCondition = match.pitchcondition
        val stadiumCapacity = stadium?.capacity
        val stadiumName = stadium?.name
        val stadiumCity = stadium?.city

        // Soccer always qualifies, MLB only before the match, and either sport also qualifies when
        // postponed with a stadium present. So a live MLB match that is not postponed gets null.
        val sportTypeWithCapacityCheck = (sportType == SportType.Soccer || sportType == SportType.MLB) &&
            MatchStatusMapping.basicMatchStatusAndState(match, sportType).isPostponed &&
            stadium != null
        val sportTypeWithLiveCheck = sportType == SportType.Soccer ||
            (sportType == SportType.MLB && status == MatchStatus.Pre) ||
            sportTypeWithCapacityCheck

        return when {
            // Needs a capacity or a name. A postponed match whose status is not Pre falls into the
            // live and postmatch branch.
            sportTypeWithLiveCheck && (stadiumCapacity != null || stadiumName != null) -> {
                if (status == MatchStatus.Pre) {
                    prematchContent(sportType, stadiumCapacity, stadiumName, stadiumCity)
                } else {
                    liveAndPostmatchContent(sportType, stadiumName, stadiumCity, weather, pitchCondition)
                }
            }
            else -> null
        }?.takeIf { it.dataAvailable() }
    }

    fun getStadiumInfo(venue: NFLMatchSummaryData.Venue?, statuses: MatchStatuses, weather: Weather?): StadiumData? {
        // A venue with neither city nor state still gives the city text ", ". Wind speed and
        // temperature become null when their strings do not parse.
        if (statuses.basicStatus == MatchStatus.Pre) {
            return StadiumData(
                sportType = SportType.NFL,
                capacity = venue?.capacity?.toString(),
                name = venue?.name,
                city = "${venue?.city ?: ""}, ${venue?.state ?: ""}",
                weatherData = weather?.let {
                    WeatherData(it.conditions, it.wind.speed?.toIntOrNull(), it.temperature?.toFloatOrNull())
                },
            )
        }
        return null
    }

    private fun prematchContent(
        sportType: SportType,
        capacity: String?,
        stadiumName: String?,
        stadiumCity: String?,
    ) = StadiumData(
        sportType = sportType,
        capacity = if (capacity.isNullOrBlank()) null else capacity,
        name = stadiumName,
        city = stadiumCity,
    )

    private fun liveAndPostmatchContent(
        sportType: SportType,
        stadiumName: String?,
        stadiumCity: String?,
        weather: Int?,
        pitchCondition: Int?,
    ) = StadiumData(
        sportType = sportType,
        name = stadiumName,
        city = stadiumCity,
        weather = weatherConditions[weather],
        pitchCondition = pitchConditions[pitchCondition],
    )

    /**
     * Gives null unless the match is pre-match and at least one of weather, pitch condition, wind
     * or temperature is set. Pitch condition wins over weather, and weather code 4 shows the
     * controlled-climate text instead of its own translation.
     */
    fun getWeatherData(match: Match, status: MatchStatus): WeatherData? {
        return if (status == MatchStatus.Pre &&
            listOf(match.weather, match.pitchcondition, match.wind, match.temperature).any { it != null }
        ) {
            WeatherData().apply {
                condition = when {
                    match.pitchcondition != null -> pitchConditions[match.pitchcondition]
                    match.weather != null && match.weather == 4 -> Language.translation.score_widget_controlled_climate
                    else -> weatherConditions[match.weather]
                }
                // Wind and temperature replace the WeatherData defaults only when the match has
                // them.
                match.wind?.let { windSpeed = it }
                match.temperature?.let { temperature = it }
            }
        } else {
            null
        }
    }
}
