// Hands on to androidx.compose.material.SnackbarHostKt.FadeInFadeOutWithScale (the snackbar host's fade and
// scale between snackbars), which the library keeps private: it is looked up once by reflection.
package hosts

import app.internal.asComposable
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.reflect.Method

object MaterialHosts {
    private val fadeInFadeOutWithScale: Method by lazy {
        Class.forName("androidx.compose.material.SnackbarHostKt").declaredMethods
            .first { it.name == "FadeInFadeOutWithScale" && it.parameterCount == 6 }
            .apply { isAccessible = true }
    }

    /** FadeInFadeOutWithScale(current, modifier, content): content shows each snackbar as it fades in and out. */
    @JvmStatic
    fun stateHost(current: SnackbarData?, modifier: Modifier, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        fadeInFadeOutWithScale.invoke(null, current, modifier, content, composer, changed, defaults)
    }

    /** SnackbarHost(hostState, modifier, snackbar): shows the host state's current snackbar with content. */
    @JvmStatic
    fun scopeHost(hostState: SnackbarHostState, modifier: Modifier, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val snackbar = asComposable<(SnackbarData, Composer, Int) -> Unit>(content)
        val body: @Composable () -> Unit = { SnackbarHost(hostState, modifier) { snackbar(it, currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

