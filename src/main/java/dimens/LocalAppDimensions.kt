package dimens

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's screen dimensions, as the composition provides them to the screens that read them. */
class AppDimensions

/** The dimensions in force for the current composition (the default set unless a screen provides another). */
val LocalAppDimensions = staticCompositionLocalOf { AppDimensions() }
