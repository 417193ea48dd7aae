/*
 * Loads a Lottie composition in a loop that runs while the shared DailyStepsState is not
 * cancelled, and stores each result in that state's composition and events. After a failure,
 * onRetry decides whether to try again. When the loop ends, the last error is published as a
 * failure if the state is not finished.
 */
package app.animation

import android.content.Context
import app.jobs.LoadResult
import androidx.compose.runtime.MutableState
import app.ui.helpers.ComposeHelpers

internal class CompositionLoader(
    private val onRetry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val api: RefreshDeviceCoroutine,
    private val primaryKey: String,
    private val secondaryKey: String,
    private val basePath: String,
    private val suffix: String,
    private val compositionState: MutableState<DailyStepsState>
) {
    suspend fun load() {
        var attempt = 0
        var lastError: Throwable? = null
        // Keeps loading until the state holds a composition or onRetry declines another attempt
        while (!compositionState.value.cancelled.value) {
            // attempt counts failures, so onRetry is skipped on the first pass and later receives,
            // say, 2 after two failures. lastError is set in the same catch that increments
            // attempt, so it is non-null here.
            if (attempt != 0 && !onRetry(attempt, lastError!!)) break
            try {
                // A base path such as "anim" gains a trailing dot ("anim."), while a blank path or
                // one already ending in a dot is passed on unchanged.
                val compositionResult = ComposeHelpers.loadLottieComposition(
                    context,
                    api,
                    ComposeHelpers.ensureLeadingSlash(primaryKey),
                    ComposeHelpers.ensureLeadingSlash(secondaryKey),
                    basePath.let { path -> if (path.isBlank() || path.endsWith(".")) path else "$path." },
                    suffix
                )
                val current = compositionState.value
                // The finished check and both writes happen under the state object's lock, so
                // anything locking the same object never sees one write without the other.
                synchronized(current) {
                    if (!current.finished.value) {
                        current.composition.value = compositionResult
                        current.events.send(compositionResult)
                    }
                }
            } catch (error: Throwable) {
                lastError = error
                attempt++
            }
        }
        val current = compositionState.value
        if (!current.finished.value && lastError != null) {
            synchronized(current) {
                if (!current.finished.value) {
                    current.failure.value = lastError
                    current.events.send(LoadResult(lastError, false))
                }
            }
        }
    }
}
