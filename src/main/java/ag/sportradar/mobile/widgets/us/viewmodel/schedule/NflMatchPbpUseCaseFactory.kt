/*
 * Returns a new NFLMatchPbpUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.score.NFLMatchPbpUseCase

object NFLMatchPbpUseCaseFactory : Function0<NFLMatchPbpUseCase> {
    override fun invoke(): NFLMatchPbpUseCase {
        return NFLMatchPbpUseCase()
    }
}
