/*
 * Reconciles the preferred watch in the watch records with the favourite serial kept in user
 * preferences.
 */
package app.sync7

class SerialNumberResolver(private val owner: AgpsFileRepository) {

    suspend fun resolve() {

        val currentPreferredWatch = owner.watchInformationRepository.getAllWatches()
            .firstOrNull { it.isPreferred }?.watchSerialNumber

        val favouriteWatchSN = owner.userPreferencesRepository.getFavouriteWatchSn()
        // Nothing changes when both serials are non-blank and the preferred serial contains the
        // favourite as a substring, e.g. preferred "X12" and favourite "X12".
        if (!(favouriteWatchSN.isNullOrBlank() || currentPreferredWatch.isNullOrBlank()) && currentPreferredWatch.contains(favouriteWatchSN)) {
            return
        }

        val currentSavedConnectedWatches = owner.watchManager.allWatches.value
        val numberOfSavedConnectedWatches = currentSavedConnectedWatches.size

        var favouriteWatchSerialNumber: String? = null

        // With no preferred watch, the lowest serial by string order among the service's saved
        // watches becomes preferred; an empty list leaves it null.
        if (currentPreferredWatch.isNullOrBlank()) {
            favouriteWatchSerialNumber = currentSavedConnectedWatches.sortedWith(
                compareBy { it.serialNumber }
            ).firstOrNull()?.serialNumber?.also {
                owner.watchInformationRepository.updatePreferred(true, it)
            }
        }

        if (favouriteWatchSerialNumber == null) {
            favouriteWatchSerialNumber = currentPreferredWatch.orEmpty()
        }

        // The favourite is kept only when exactly one watch is saved; zero or several saved
        // watches clear it.
        if (numberOfSavedConnectedWatches != 1) {
            owner.userPreferencesRepository.deleteFavouriteWatch()
        } else {
            owner.userPreferencesRepository.setFavouriteWatch(favouriteWatchSerialNumber)
        }
    }
}
