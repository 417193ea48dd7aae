/*
 * Click callback whose branch picks one permission-screen action: request the call permission if
 * needed, launch the permission launcher with the phone permission list, navigate to battery
 * optimisation passing the dashboard flag, or pop back.
 */
package app.phonecall

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.permission.phoneCall.PhoneCallPermissionFragment
import app.watch.support.WatchUtils

class PhoneCallPermissionClickHandler(private val fragment: PhoneCallPermissionFragment, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> fragment.requestCallPermissionIfNeeded()
            1 -> fragment.permissionLauncher.launch(WatchUtils.phonePermissions)
            2 -> fragment.findNavController().navigate(ActionPhoneCallToBatteryOptimisation(fragment.viewModel.isNavigatingFromDashboard))
            3 -> fragment.findNavController().popBackStack()
            else -> fragment.requestCallPermissionIfNeeded()
        }
    }
}
