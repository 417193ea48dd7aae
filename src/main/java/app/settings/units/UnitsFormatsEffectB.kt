package app.settings.units

import androidx.compose.material.k4_2

/**
 * Suspends the caller until state.e() returns; nothing else runs here.
 */
suspend fun UnitsFormatsEffectB(state: k4_2) {
    state.e()
}
