package com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels

import androidx.navigation.NavDirections
import com.fenbetia.chronosnba.domain.model.WatchType
import lordalor.helpmodels.lambdas.ActionPairingWatchToHelpInfo

/**
 * Where the watch model list of the pairing help leads: the pairing help of the model tapped.
 */
class PairingHelpModelsFragmentDirections private constructor() {
    companion object {
        /** Opens the pairing help page of [watchType]; [originId] tells it where the help began. */
        fun actionToPairingHelp(watchType: WatchType, originId: Int = 0): NavDirections =
            ActionPairingWatchToHelpInfo(watchType, originId)
    }
}
