// Lottie composables (lottie-compose) for the decompiled Java composables: a0 remembers the composition of a
// raw-resource animation (rememberLottieComposition), animation plays one (LottieAnimation).
package ta

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

object a_2 {
    /** rememberLottieComposition(spec) with the options ComposeHelpers.rememberComposition reads from defaults. */
    @JvmStatic
    fun a0(spec: w5.RawResSpec, composer: Composer, changed: Int, defaults: Int): w5.CompositionResult =
        app.ui.helpers.ComposeHelpers.rememberComposition(spec.toSpec(), composer, changed, defaults)

    /** LottieAnimation(composition, modifier, iterations = iterations); the other options keep their defaults. */
    @JvmStatic
    fun animation(composition: LottieComposition?, modifier: Modifier?, iterations: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            LottieAnimation(composition, modifier ?: Modifier, iterations = iterations)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
