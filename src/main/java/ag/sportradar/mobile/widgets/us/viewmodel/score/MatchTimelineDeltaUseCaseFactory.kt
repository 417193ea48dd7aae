/*
 * Module-internal singleton function object; each invocation constructs and returns a fresh
 * MatchTimelineDeltaUseCase.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchTimelineDeltaUseCase

internal object MatchTimelineDeltaUseCaseFactory : () -> MatchTimelineDeltaUseCase {
    override fun invoke(): MatchTimelineDeltaUseCase = MatchTimelineDeltaUseCase()
}
