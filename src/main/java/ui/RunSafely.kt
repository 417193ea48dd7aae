package ui

import android.util.Log

/**
 * Runs [block], logging instead of throwing when it fails (a navigation that is no longer
 * possible, for example after a fast double tap).
 */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.w("runSafely", "Ignored failure: ${e.message}", e)
    }
}
