// The result rememberComposition returns (lottie-compose's LottieCompositionResultImpl, which the library keeps
// internal): a LottieCompositionResult whose value and error are compose state, completed once
// with the composition or the error that stopped its loading.
package w5

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred

class CompositionResult : LottieCompositionResult {
    private val compositionDeferred = CompletableDeferred<LottieComposition>()

    override var value: LottieComposition? by mutableStateOf(null)
        private set

    override var error: Throwable? by mutableStateOf(null)
        private set

    override val isLoading: Boolean by derivedStateOf { value == null && error == null }

    override val isComplete: Boolean by derivedStateOf { value != null || error != null }

    override val isFailure: Boolean by derivedStateOf { error != null }

    override val isSuccess: Boolean by derivedStateOf { value != null }

    override suspend fun await(): LottieComposition = compositionDeferred.await()

    @Synchronized
    fun complete(composition: LottieComposition) {
        if (isComplete) return
        this.value = composition
        compositionDeferred.complete(composition)
    }

    @Synchronized
    fun completeExceptionally(error: Throwable) {
        if (isComplete) return
        this.error = error
        compositionDeferred.completeExceptionally(error)
    }
}
