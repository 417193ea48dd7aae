/*
 * Supplies default values as zero-argument factories: each instance holds a kind, and invoke
 * returns the value chosen by it. Some kinds create a fresh object on every call, such as a UUID
 * string, a ScrollConfig, a SelectionTracker, a map registry or a path measure. Others return
 * shared instances, null or Unit. The companion object holds one instance per kind from 0 to 29,
 * so callers reuse those instances instead of constructing new ones.
 */
package app.callbacks

import android.graphics.PathMeasure
import android.os.Looper
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.e0_2
import androidx.compose.material3.w_2
import content.ContentDefaults
import androidx.compose.ui.graphics.vector.DrawCache
import androidx.compose.foundation.DefaultDebugIndication as DefaultIndicator
import foundation.ScrollConfig
import graphics.ColorHolder
import androidx.compose.ui.graphics.AndroidPathMeasure as PathMeasureWrapper
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.Lambda
import ripple.RippleValues
import androidx.compose.runtime.DefaultChoreographerFrameClock as MainThreadDefault
import androidx.compose.runtime.SdkStubsFallbackFrameClock as NoLooperDefault
import saveable.MapRegistry
import selection.SelectionTracker
import style.StyleValue
import theme.LightTokens
import theme.ThemeDefaults

/** Default value factories; [kind] selects which value is produced. */
class DefaultFactories(@JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // A new random UUID string is produced on each call, so repeated calls give distinct
            // ids.
            0 -> UUID.randomUUID().toString()
            1 -> null
            2 -> null
            3 -> null
            4 -> DefaultIndicator
            5 -> ScrollConfig()
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // The inner when checks kind again, which is always 10 here, so this branch returns
            // false.
            10 -> when (kind) {
                10 -> false
                else -> true
            }
            11 -> SelectionTracker()
            12 -> null
            13 -> null
            14 -> RippleValues.defaultValue
            15 -> ContentDefaults.instance
            16 -> {
                // primary is read once because it fills both the primary slot and the surface tint
                // slot.
                val primary = LightTokens.primary
                ColorScheme(
                    primary,
                    LightTokens.onPrimary,
                    LightTokens.primaryContainer,
                    LightTokens.onPrimaryContainer,
                    LightTokens.inversePrimary,
                    LightTokens.secondary,
                    LightTokens.onSecondary,
                    LightTokens.secondaryContainer,
                    LightTokens.onSecondaryContainer,
                    LightTokens.tertiary,
                    LightTokens.onTertiary,
                    LightTokens.tertiaryContainer,
                    LightTokens.onTertiaryContainer,
                    LightTokens.background,
                    LightTokens.onBackground,
                    LightTokens.surface,
                    LightTokens.onSurface,
                    LightTokens.surfaceVariant,
                    LightTokens.onSurfaceVariant,
                    // surface tint reuses the primary color
                    primary,
                    LightTokens.inverseSurface,
                    LightTokens.inverseOnSurface,
                    LightTokens.error,
                    LightTokens.onError,
                    LightTokens.errorContainer,
                    LightTokens.onErrorContainer,
                    LightTokens.outline,
                    LightTokens.outlineVariant,
                    LightTokens.scrim
                )
            }
            17 -> {
                val defaultColor = ColorHolder.defaultValue
                ColorHolder(defaultColor)
            }
            // kind is 18 here, so the inner when falls to else and this branch returns true.
            18 -> when (kind) {
                10 -> false
                else -> true
            }
            19 -> w_2()
            20 -> StyleValue(0)
            21 -> ThemeDefaults.instance
            22 -> e0_2()
            // The frame clock depends on whether a main Looper is available; when getMainLooper
            // returns null, the fallback clock is returned.
            23 -> if (Looper.getMainLooper() != null) MainThreadDefault else NoLooperDefault
            // Each call backs a new registry with its own insertion-ordered map, so registries
            // never share entries.
            24 -> MapRegistry(LinkedHashMap<Any?, Any?>())
            25 -> null
            26 -> null
            // Each call wraps a new Android PathMeasure, so callers never share measuring state.
            27 -> PathMeasureWrapper(PathMeasure())
            28 -> Unit
            else -> DrawCache()
        }
    }

    /**
     * There is one shared instance per kind, 0 through 29. drawCache uses kind 29, which has no
     * explicit case and reaches the else branch of invoke. Any other unlisted kind would also get
     * a new DrawCache.
     */
    companion object {
        @JvmField val randomId = DefaultFactories(0)
        @JvmField val nullKind1 = DefaultFactories(1)
        @JvmField val nullKind2 = DefaultFactories(2)
        @JvmField val nullKind3 = DefaultFactories(3)
        @JvmField val defaultIndicator = DefaultFactories(4)
        @JvmField val scrollConfig = DefaultFactories(5)
        @JvmField val unitKind6 = DefaultFactories(6)
        @JvmField val unitKind7 = DefaultFactories(7)
        @JvmField val unitKind8 = DefaultFactories(8)
        @JvmField val unitKind9 = DefaultFactories(9)
        @JvmField val falseValue = DefaultFactories(10)
        @JvmField val selectionTracker = DefaultFactories(11)
        @JvmField val nullKind12 = DefaultFactories(12)
        @JvmField val nullKind13 = DefaultFactories(13)
        @JvmField val defaultRipple = DefaultFactories(14)
        @JvmField val defaultContent = DefaultFactories(15)
        @JvmField val lightColorScheme = DefaultFactories(16)
        @JvmField val defaultColor = DefaultFactories(17)
        @JvmField val trueValue = DefaultFactories(18)
        @JvmField val materialStateHolder = DefaultFactories(19)
        @JvmField val styleValue = DefaultFactories(20)
        @JvmField val themeDefaults = DefaultFactories(21)
        @JvmField val materialConfig = DefaultFactories(22)
        @JvmField val mainThreadDefault = DefaultFactories(23)
        @JvmField val mapRegistry = DefaultFactories(24)
        @JvmField val nullKind25 = DefaultFactories(25)
        @JvmField val nullKind26 = DefaultFactories(26)
        @JvmField val pathMeasure = DefaultFactories(27)
        @JvmField val unitKind28 = DefaultFactories(28)
        @JvmField val drawCache = DefaultFactories(29)
    }
}
