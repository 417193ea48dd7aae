/*
 * Supplies two results for DfuDevModeFragment behind one callback type. Index 0 triggers back
 * navigation and returns Unit. Any other index builds a DfuViewModelFactory from the fragment's
 * callbacks and watch id.
 */
package app.device2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment

class DfuDevModeViewModelFactoryAction(
    private val fragment: DfuDevModeFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            // 0: navigate back, otherwise build the view model factory for the watch
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                // Returning Unit lets this branch fit the Any result type.
                Unit
            }

            else -> DfuViewModelFactory(
                fragment.dfuCallbacks,
                fragment.devModeViewModel.watchId
            )
        }
    }
}
