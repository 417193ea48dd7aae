/*
 * Holds what the restoration screen shows: the restoration's state and whether the
 * mandatory-update and store-error popups are up.
 */
package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState

data class RestorationUiState(
    @JvmField val state: RestorationState,
    @JvmField val shouldShowMandatoryUpdatePopUp: Boolean,
    @JvmField val shouldShowErrorWhileOpeningStorePopUp: Boolean,
) {
    /**
     * ForceUpdateCheckJob passes mask 5 (bits 1 and 4), which keeps state and the store-error flag
     * from source and sets only shouldShowMandatoryUpdatePopUp to true; a null state without bit 1
     * fails at the !!.
     */
    companion object {
        // Copies source, taking each value whose bit is set in mask from source instead of the argument.
        @JvmStatic
        fun copy(source: RestorationUiState, state: RestorationState?, shouldShowMandatoryUpdatePopUp: Boolean, shouldShowErrorWhileOpeningStorePopUp: Boolean, mask: Int): RestorationUiState =
            RestorationUiState(
                (if ((mask and 1) != 0) source.state else state)!!,
                if ((mask and 2) != 0) source.shouldShowMandatoryUpdatePopUp else shouldShowMandatoryUpdatePopUp,
                if ((mask and 4) != 0) source.shouldShowErrorWhileOpeningStorePopUp else shouldShowErrorWhileOpeningStorePopUp,
            )
    }
}
