/*
 * Holds the arguments of one list-item call so the call can be run again with a new composer.
 * lambdaId 0 redraws a certificate item through CertificateManagerFragment.CertificateItem, and
 * any other value redraws a checker item through CompatibilityCheckerFragment.showCheckerUi.
 * `$receiver` and `$watch` are cast to the types the chosen branch needs, so a mismatched pair
 * throws ClassCastException.
 */
package app.certificate.ui

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerFragment
import app.analytics.BaseFragment
import app.compatibility.CheckerUi
import app.compose.ComposeUtils
import kotlin.jvm.internal.Lambda

class FragmentContentLambda(
    private val `$receiver`: BaseFragment,
    private val `$watch`: Any?,
    private val `$isLast`: Boolean,
    private val `$$changed`: Int,
    private val `$$dirty`: Int,
    // 0 renders a certificate item, any other value a compatibility checker item
    private val lambdaId: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, i: Int) {
        // Both branches set the lowest bit of `$$changed`, pass it through
        // ComposeUtils.updateChangedFlags, and pass `$$dirty` on unchanged.
        if (this.lambdaId != 0) {
            (this.`$receiver` as CompatibilityCheckerFragment).showCheckerUi(
                this.`$watch` as CheckerUi,
                this.`$isLast`,
                composer,
                ComposeUtils.updateChangedFlags(this.`$$changed` or 1),
                this.`$$dirty`
            )
        } else {
            CertificateManagerFragment.CertificateItem(
                this.`$receiver` as CertificateManagerFragment,
                this.`$watch` as CertificateUI,
                this.`$isLast`,
                composer,
                ComposeUtils.updateChangedFlags(this.`$$changed` or 1),
                this.`$$dirty`
            )
        }
    }
}
