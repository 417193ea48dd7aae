package app.mywatch

import androidx.compose.ui.platform.SoftwareKeyboardController

/** hide() of the software keyboard under its R8 name (the onboarding country-picker callback calls it). */
internal fun SoftwareKeyboardController.a() = hide()
