package webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The Lottie calls of the login web view's loader, for its Java composables, which cannot build
 * the value-class composition spec nor pass the library's default arguments.
 */
object LoaderAnimation {

    /** rememberLottieComposition(RawRes(resId)). */
    @JvmStatic
    fun rememberComposition(resId: Int, composer: Composer): LottieCompositionResult {
        val remember: @Composable () -> LottieCompositionResult = { rememberLottieComposition(LottieCompositionSpec.RawRes(resId)) }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> LottieCompositionResult)(composer, 0)
    }

    /** animateLottieCompositionAsState(composition, iterations = iterations). */
    @JvmStatic
    fun animate(composition: LottieComposition?, iterations: Int, composer: Composer): LottieAnimationState {
        val animate: @Composable () -> LottieAnimationState = { animateLottieCompositionAsState(composition, iterations = iterations) }
        @Suppress("UNCHECKED_CAST")
        return (animate as (Composer, Int) -> LottieAnimationState)(composer, 0)
    }

    /** LottieAnimation(composition, progress), with the library's defaults for the rest. */
    @JvmStatic
    fun draw(composition: LottieComposition?, progress: () -> Float, composer: Composer) {
        val draw: @Composable () -> Unit = { LottieAnimation(composition, progress) }
        @Suppress("UNCHECKED_CAST")
        (draw as (Composer, Int) -> Unit)(composer, 0)
    }
}
