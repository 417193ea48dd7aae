/*
 * Returns a new NFLGameSummaryUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.NFLGameSummaryUseCase

object NFLGameSummaryUseCaseFactory : Function0<NFLGameSummaryUseCase> {
    override fun invoke(): NFLGameSummaryUseCase {
        return NFLGameSummaryUseCase()
    }
}
