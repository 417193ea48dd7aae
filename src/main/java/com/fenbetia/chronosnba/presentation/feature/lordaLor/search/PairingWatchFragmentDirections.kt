package com.fenbetia.chronosnba.presentation.feature.lordaLor.search

import lordalor.ActionPairingWatchFragmentToConfigurationLordaLor
import lordalor.ActionPairingWatchFragmentToPairingHelpModelsFragment

/**
 * The actions of the pairing search screen (res/navigation/pairing_nav_graph.xml).
 */
object PairingWatchFragmentDirections {
    /** To the configuration of the watch the search connected, [connection] being its id. */
    fun navigateToPairingFragment(connection: String, originId: Int): ActionPairingWatchFragmentToConfigurationLordaLor =
        ActionPairingWatchFragmentToConfigurationLordaLor(connection, originId)

    /** To the list of watch models, for help finding the watch. */
    fun actionPairingWatchFragmentToPairingHelpModelsFragment(originId: Int): ActionPairingWatchFragmentToPairingHelpModelsFragment =
        ActionPairingWatchFragmentToPairingHelpModelsFragment(originId)
}
