/*
 * Builds the certificate manager screen in two layers chosen by lambdaId. A value other than 0
 * draws ScreenComposables.Screen with the fragment's developerModeRepository. Its content is a new
 * instance with lambdaId 0, which draws CertificateManagerContent from the view model's current UI
 * state.
 */
package app.certificate.ui

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerFragment
import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
import kotlin.jvm.internal.Lambda

class CertificateManagerFragmentLambda(
    private val `$receiver`: CertificateManagerFragment,
    // 0 renders the screen content, any other value the screen around it
    private val lambdaId: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, i: Int) {
        if ((i and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (this.lambdaId != 0) {
            ScreenComposables.Screen(false, null, null, 0L, null, this.`$receiver`.developerModeRepository, ComposableLambdas.composableLambda(composer, 1870818932, CertificateManagerFragmentLambda(this.`$receiver`, 0)), composer!!, 1835008, 31)
        } else {
            // The UI state is read from the view model again on each recomposition of this
            // content.
            CertificateManagerFragment.CertificateManagerContent(this.`$receiver`, this.`$receiver`.viewModel.getUiState(), composer, 72)
        }
    }
}
