/*
 * Creates a new StatsMatchPlayerSeasonStatsUseCase on every invocation, so callers can hold it as
 * a plain no-argument function returning that use case.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb

import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchPlayerSeasonStatsUseCase

internal object StatsMatchPlayerSeasonStatsUseCaseFactory : () -> StatsMatchPlayerSeasonStatsUseCase {
    override fun invoke(): StatsMatchPlayerSeasonStatsUseCase = StatsMatchPlayerSeasonStatsUseCase()
}
