/*
 * Module-internal singleton function that returns a new MatchDataUseCase on every call.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchDataUseCase

internal object MatchDataUseCaseFactory : () -> MatchDataUseCase {
    override fun invoke(): MatchDataUseCase = MatchDataUseCase()
}
