// rememberComposition's LaunchedEffect (lottie-compose's rememberLottieComposition): loads the composition until it
// succeeds or onRetry declines another try after a failure, then completes the result with the composition or the
// last error.


package w5

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * result must already hold a CompositionResult, because the block casts its value to one.
 */
fun loadCompositionEffect(
    onRetry: Any?,
    context: Context,
    spec: com.airbnb.lottie.compose.LottieCompositionSpec,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?,
    result: androidx.compose.runtime.MutableState<Any?>,
    ignored: Any?,
): suspend CoroutineScope.() -> Unit = {
    val compositionResult = result.value as CompositionResult
    @Suppress("UNCHECKED_CAST")
    val retry = onRetry as (suspend (Int, Throwable) -> Boolean)?
    var exception: Throwable? = null
    var failedCount = 0
    while (!compositionResult.isSuccess && (failedCount == 0 || (retry != null && retry(failedCount, exception!!)))) {
        // The first try always runs; after the nth failure the loop goes on only while retry(n,
        // last error) returns true, so with no onRetry one failure ends it.
        try {
            // Folders get a trailing slash and the extension a leading dot, so "images" becomes
            // "images/" and "ttf" becomes ".ttf".
            val composition = app.ui.helpers.ComposeHelpers.loadComposition(
                context, spec, imageAssetsFolder?.let { if (it.endsWith("/")) it else "$it/" },
                fontAssetsFolder?.let { if (it.endsWith("/")) it else "$it/" },
                fontFileExtension?.let { if (it.startsWith(".")) it else ".$it" }, cacheKey,
            )
            compositionResult.complete(composition)
        } catch (error: Throwable) {
            exception = error
            failedCount++
        }
    }
    if (!compositionResult.isComplete && exception != null) {
        // Reached only when the loop gave up after a failure; the last error completes the result.
        compositionResult.completeExceptionally(exception)
    }
}
