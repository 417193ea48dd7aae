/*
 * Resolves an NCAA season for standings and, on request, its matching regular season. When a
 * seasonId is given, the season is looked up through SeasonMetaUseCase. Otherwise the tournament
 * id is taken from uniqueTournamentId, or derived from sportId and seasonType, and
 * TournamentCurrentSeasonUseCase fetches that tournament's season for the requested year. If
 * getRegularSeason is true and getNotNcaaRegular holds for the tournament id, a second
 * TournamentCurrentSeasonUseCase call fetches the NCAAF or NCAAB season for the same season year.
 * Failed sub-lookups leave fields null rather than producing an error.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.getNcaaUtid
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.getNotNcaaRegular
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaafPlayoffs
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaafTotal
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.SeasonMetaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.TournamentCurrentSeasonUseCase

class NCAASeasonUseCase : UseCase<NCAASeasonUseCase.RequestValues, NCAASeasonUseCase.ResponseValues>() {
    /**
     * Created on first use and shared by both lookup paths in run, which may call it twice in one
     * request.
     */
    private val tournamentSeasonsUseCase by lazy {
        TournamentCurrentSeasonUseCase()
    }

    private val seasonMetaUseCase by lazy {
        SeasonMetaUseCase()
    }

    /**
     * seasonId takes precedence: when it is set, uniqueTournamentId, seasonType, year and sportId
     * are ignored.
     */
    data class RequestValues(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long? = null,
        val seasonType: String? = null,
        val year: Int? = null,
        val sportId: Long? = null,
        val getRegularSeason: Boolean? = null,
    ) : UseCase.RequestValues

    /**
     * regularSeason is non-null only when a regular-season lookup ran and succeeded.
     */
    data class ResponseValues(
        val season: Season?,
        val regularSeason: Season?,
    ) : UseCase.ResponseValues

    /**
     * Returns OnError only on the sportId path, when seasonType is null or getNcaaUtid yields
     * null. Every other outcome is OnSuccess, possibly with both fields null.
     */
    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        // A null requestValues skips this block and falls through to the empty response at the
        // end.
        requestValues?.let { values ->
            return values.seasonId?.let { id ->
                val seasonMetaResponse =
                    (seasonMetaUseCase.run(
                        SeasonMetaUseCase.RequestValues(id)
                    ) as? Result.OnSuccess<SeasonMetaUseCase.ResponseValues>)?.result
                // A failed or non-success meta lookup makes the cast null, so season is null but
                // the result is still a success.
                val season = seasonMetaResponse?.season
                val utid = season?._utid
                // On this path the tournament id comes from the fetched season, so no
                // regular-season lookup is possible when the meta lookup failed.
                if (values.getRegularSeason == true && utid != null) {
                    if (utid.getNotNcaaRegular()) {
                        // Look up the matching regular season of the NCAA tournament
                        val tournament =
                            if (utid.isNcaafPlayoffs() || utid.isNcaafTotal()) UniqueTournament.NCAAF
                            else UniqueTournament.NCAAB
                        // The year is derived from the fetched season via
                        // Extensions.getSeasonYear, not from values.year.
                        val seasonsResponse =
                            (tournamentSeasonsUseCase.run(
                                TournamentCurrentSeasonUseCase.RequestValues(
                                    tournament.utid,
                                    with(Extensions) { season?.getSeasonYear() }
                                )
                            ) as? Result.OnSuccess<TournamentCurrentSeasonUseCase.ResponseValues>)?.result
                        Result.OnSuccess(
                            ResponseValues(
                                season = season,
                                regularSeason = seasonsResponse?.season,
                            )
                        )
                    } else {
                        Result.OnSuccess(
                            ResponseValues(
                                season = season,
                                regularSeason = null,
                            )
                        )
                    }
                } else {
                    Result.OnSuccess(
                        ResponseValues(
                            season = season,
                            regularSeason = null,
                        )
                    )
                }
            } ?: kotlin.run {
                // With neither a tournament nor a sport there is nothing to look up, so an empty
                // success is returned instead of an error.
                if (values.uniqueTournamentId == null && values.sportId == null) {
                    Result.OnSuccess(
                        ResponseValues(
                            season = null,
                            regularSeason = null,
                        )
                    )
                } else {
                    // uniqueTournamentId wins over sportId, so seasonType is needed only when
                    // deriving from sportId. The inner returns leave run itself, because the
                    // enclosing let and run lambdas are inline.
                    val utid =
                        values.uniqueTournamentId ?: (values.sportId?.getNcaaUtid(
                            values.seasonType ?: return Result.OnError
                        ) ?: return Result.OnError)
                    // values.year is passed through as given and may be null.
                    val currentSeasonResponse =
                        (tournamentSeasonsUseCase.run(
                            TournamentCurrentSeasonUseCase.RequestValues(
                                utid,
                                values.year,
                            )
                        ) as? Result.OnSuccess<TournamentCurrentSeasonUseCase.ResponseValues>)?.result
                    val season = currentSeasonResponse?.season
                    // Unlike the seasonId path, utid is never null here, so only the flag and
                    // getNotNcaaRegular decide whether the second lookup runs.
                    if (values.getRegularSeason == true && utid.getNotNcaaRegular()) {
                        // Look up the matching regular season of the NCAA tournament
                        val tournament =
                            if (utid.isNcaafPlayoffs() || utid.isNcaafTotal()) UniqueTournament.NCAAF
                            else UniqueTournament.NCAAB
                        // The regular-season year is taken from the season fetched above; if that
                        // lookup failed, a null year is sent.
                        val seasonsResponse =
                            (tournamentSeasonsUseCase.run(
                                TournamentCurrentSeasonUseCase.RequestValues(
                                    tournament.utid,
                                    with(Extensions) { season?.getSeasonYear() }
                                )
                            ) as? Result.OnSuccess<TournamentCurrentSeasonUseCase.ResponseValues>)?.result
                        Result.OnSuccess(
                            ResponseValues(
                                season = season,
                                regularSeason = seasonsResponse?.season,
                            )
                        )
                    } else {
                        Result.OnSuccess(
                            ResponseValues(
                                season = season,
                                regularSeason = null,
                            )
                        )
                    }
                }
            }
        }
        // Reached only when requestValues is null, because every branch above returns.
        return Result.OnSuccess(
            ResponseValues(
                season = null,
                regularSeason = null,
            )
        )
    }
}
