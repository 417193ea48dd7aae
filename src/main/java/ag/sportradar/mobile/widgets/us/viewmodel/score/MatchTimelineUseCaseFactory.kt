/*
 * Singleton function object; calling it constructs a new MatchTimelineUseCase instead of reusing
 * one.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.score.MatchTimelineUseCase

object MatchTimelineUseCaseFactory : () -> MatchTimelineUseCase {
    override fun invoke(): MatchTimelineUseCase = MatchTimelineUseCase()
}
