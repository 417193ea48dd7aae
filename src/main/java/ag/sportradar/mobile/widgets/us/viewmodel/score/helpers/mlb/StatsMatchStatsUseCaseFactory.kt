/*
 * Returns a new StatsMatchStatsUseCase on every invocation, acting as a no-argument function type
 * for callers.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb

import ag.sportradar.mobile.widgets.us.domain.usecases.score.StatsMatchStatsUseCase

internal object StatsMatchStatsUseCaseFactory : () -> StatsMatchStatsUseCase {
    override fun invoke(): StatsMatchStatsUseCase = StatsMatchStatsUseCase()
}
