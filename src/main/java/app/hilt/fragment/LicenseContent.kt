/*
 * Lambda that takes a Composer and a changed int, ignores that int, and calls one of two license
 * composables chosen by kind.
 */
package app.hilt.fragment

import com.fenbetia.chronosnba.presentation.feature.settings.license.LicenseFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import sa.B0

class LicenseContent(
    val fragment: LicenseFragment,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches pass the stored flags with bit 0 set, so 4 becomes 5.
            0 -> fragment.WebContent(composer, B0(changedFlags or 1))
            else -> LicenseFragment.LicenseContent(fragment, composer, B0(changedFlags or 1))
        }
    }
}
