/*
 * Singleton function object; each invocation constructs and returns a fresh MatchPbpDeltaUseCase.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.common.MatchPbpDeltaUseCase

object MatchPbpDeltaUseCaseFactory : () -> MatchPbpDeltaUseCase {
    override fun invoke(): MatchPbpDeltaUseCase = MatchPbpDeltaUseCase()
}
