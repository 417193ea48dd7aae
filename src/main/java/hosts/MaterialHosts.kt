// Hands on to androidx.compose.material.SnackbarHostKt.FadeInFadeOutWithScale (the snackbar host's fade and
// scale between snackbars), which the library keeps private: it is looked up once by reflection.
package hosts

import androidx.compose.material.SnackbarData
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
}
