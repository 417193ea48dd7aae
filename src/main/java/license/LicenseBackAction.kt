package license

import com.fenbetia.chronosnba.presentation.feature.settings.license.LicenseFragment

/** The licence screen's back arrow: hands the tap to the activity's back dispatcher. */
class LicenseBackAction(val fragment: LicenseFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
