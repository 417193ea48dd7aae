/*
 * Creates a new PlayerSeasonStatsUseCase on every invocation, serving wherever a no-argument
 * function returning one is expected.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb

import ag.sportradar.mobile.widgets.us.domain.usecases.score.PlayerSeasonStatsUseCase

internal object PlayerSeasonStatsUseCaseFactory : () -> PlayerSeasonStatsUseCase {
    override fun invoke(): PlayerSeasonStatsUseCase = PlayerSeasonStatsUseCase()
}
