/*
 * Singleton function object returning a freshly constructed NFLMatchPbpUseCase on every call.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.domain.usecases.score.NFLMatchPbpUseCase

object NflMatchPbpUseCaseFactory : () -> NFLMatchPbpUseCase {
    override fun invoke(): NFLMatchPbpUseCase = NFLMatchPbpUseCase()
}
