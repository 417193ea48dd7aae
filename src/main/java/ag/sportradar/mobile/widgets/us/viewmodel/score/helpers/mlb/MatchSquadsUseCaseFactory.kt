/*
 * Supplies a new MatchSquadsUseCase on each call, wherever a no-argument function producing one is
 * expected.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb

import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchSquadsUseCase

internal object MatchSquadsUseCaseFactory : () -> MatchSquadsUseCase {
    override fun invoke(): MatchSquadsUseCase = MatchSquadsUseCase()
}
