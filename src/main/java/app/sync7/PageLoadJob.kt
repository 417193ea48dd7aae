package app.sync7

/**
 * Records pageId as a screen view through the owner's analytics repository.
 */
internal class PageLoadJob(private val owner: EventLogger, private val pageId: String) {
    suspend operator fun invoke() {
        owner.analyticsRepository.logScreenView(pageId)
    }
}
