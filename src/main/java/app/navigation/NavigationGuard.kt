package app.navigation

/** Navigation calls that may fail once the screen has moved on (a fast double tap, for example). */
object NavigationGuard {
    /** Runs [navigation], logging instead of throwing when it fails ([ui.runSafely]). */
    @JvmStatic
    fun runSafely(navigation: () -> Unit) {
        ui.runSafely { navigation() }
    }
}
