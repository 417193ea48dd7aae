package screens

import app.mywatch.NoOpAction

/**
 * The callbacks the my-watch previews pass to the screen's composables: a preview has no screen
 * behind it, so each one does nothing.
 */
object ScreenLambdas {
    @JvmField val watchNameClick: () -> Unit = NoOpAction
    /** The watch name section's events (a name typed, a reset). */
    @JvmField val countrySelect: (Any?) -> Unit = { }
    @JvmField val favoriteSectionStart: () -> Unit = NoOpAction
    @JvmField val favoriteSectionSelect: () -> Any? = NoOpAction
    @JvmField val favoriteSectionConfirm: () -> Unit = NoOpAction
    @JvmField val favoriteSectionDismiss: () -> Unit = NoOpAction
    @JvmField val preferredConfirm: () -> Unit = NoOpAction
    @JvmField val preferredCancel: () -> Unit = NoOpAction
    @JvmField val preferredDismiss: () -> Unit = NoOpAction
    @JvmField val backClick: () -> Unit = NoOpAction
}
