package dailysteps.repository

/**
 * What the sign-out asks of each connected watch before the app forgets it: [export] hands the
 * watch's link state over (the session turns the watch's Bluetooth link off). Kotlin, because
 * the caller calls it as a suspending function.
 */
fun interface StepsLanguageSource {
    suspend fun export(): Result<Any?>
}
