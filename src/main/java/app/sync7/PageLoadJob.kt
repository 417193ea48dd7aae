package app.sync7

/**
 * Records pageId as a screen view through the owner's analytics repository.
 */
internal class PageLoadJob(private val owner: EventLogger, private val pageId: String) {
    /** The form the event logger launches: no completion yet. */
    constructor(owner: EventLogger, pageId: String, completion: kotlin.coroutines.Continuation<*>?) : this(owner, pageId)

    suspend operator fun invoke() {
        owner.analyticsRepository.logScreenView(pageId)
    }
}
