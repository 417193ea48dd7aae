/*
 * Singleton function object; every invocation constructs and returns a separate
 * NFLGameSummaryUseCase instance.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.NFLGameSummaryUseCase

object NflSummaryUseCaseFactory : () -> NFLGameSummaryUseCase {
    override fun invoke(): NFLGameSummaryUseCase {
        return NFLGameSummaryUseCase()
    }
}
