/*
 * Packs one of two fragment actions into a no-argument function for use as a callback: kind 0
 * presses back through the activity's dispatcher, and every other kind starts device association.
 */
package customerservice

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment

class CustomerServiceAction(
    private val fragment: CustomerServiceFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        this@CustomerServiceAction.performAction()
    }

    fun performAction() {
        when (kind) {
            // Back navigation through the hosting activity
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> fragment.startDeviceAssociation()
        }
    }
}
