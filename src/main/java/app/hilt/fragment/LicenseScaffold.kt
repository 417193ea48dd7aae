/*
 * Two-kind composable lambda for the license screen. Any nonzero kind builds a ScreenScaffold
 * titled with the fragment's screenName, whose body is a nested LicenseScaffold of kind 0 wrapped
 * by B. Kind 0 then draws LicenseFragment.LicenseContent. Both kinds first return early when the
 * changed bits and the composer allow a skip.
 */
package app.hilt.fragment

import app.ui.screens.ScreenComposables.ScreenScaffold
import com.fenbetia.chronosnba.presentation.feature.settings.license.LicenseFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import ya.a_2.B

class LicenseScaffold(
    val fragment: LicenseFragment,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                LicenseFragment.LicenseContent(fragment, composer, 0)
            }
            else -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ScreenScaffold(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.screenName,
                    B(composer, 1083490997, LicenseScaffold(fragment, 0)),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
