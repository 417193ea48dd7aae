/*
 * Reads the eco-mode flag from the given UI state, passing null through.
 */
package app.caldalor

internal class ToggleStateProvider(
    private val bucket: CaldaLorUiState,
    private val key: Int
) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return bucket.ecoMode
    }
}
