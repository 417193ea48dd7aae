/*
 * Renders certificate rows inside a Compose tree. One instance draws the three fixed certificates
 * from the UI state, and another draws one row per watch certificate. Which branch runs is set by
 * the constructor that built it, since both constructors take the same two values in swapped
 * order. Each row is drawn through CertificateManagerFragment.CertificateItem with the fragment as
 * receiver.
 */
package app.certificate.ui

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerFragment
import kotlin.jvm.internal.Lambda

class CertificateListContentLambda : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // 0 renders the fixed certificates, 1 renders the watch certificates
    private val lambdaId: Int
    private val `$receiver`: CertificateManagerFragment
    private val `$state`: CertificateManagerUiState

    /**
     * Fragment-first argument order selects lambdaId 0, which draws the fixed certificates.
     */
    constructor(`$receiver`: CertificateManagerFragment, `$state`: CertificateManagerUiState) : super(2) {
        this.lambdaId = 0
        this.`$receiver` = `$receiver`
        this.`$state` = `$state`
    }

    /**
     * State-first argument order selects lambdaId 1; only the order of the arguments tells the two
     * constructors apart.
     */
    constructor(`$state`: CertificateManagerUiState, `$receiver`: CertificateManagerFragment) : super(2) {
        this.lambdaId = 1
        this.`$state` = `$state`
        this.`$receiver` = `$receiver`
    }

    override operator fun invoke(composer: Composer?, i: Int) {
        // When the changed bits report no change and the composer is skipping, the earlier output
        // is kept and no rows are drawn.
        if ((i and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (this.lambdaId != 0) {
            val watches = `$state`.listWatchCertificate
            for (index in watches.indices) {
                // The third argument is true for every row but the last: with 3 watches, indices 0
                // and 1 pass true and index 2 passes false.
                CertificateManagerFragment.CertificateItem(
                    this.`$receiver`,
                    watches[index] as CertificateUI,
                    index < `$state`.listWatchCertificate.size - 1,
                    composer,
                    520,
                    0
                )
            }
        } else {
            // Each fixed row passes false as the third argument.
            CertificateManagerFragment.CertificateItem(
                this.`$receiver`,
                this.`$state`.rootCertificate,
                false,
                composer,
                520,
                2
            )
            CertificateManagerFragment.CertificateItem(
                this.`$receiver`,
                this.`$state`.beCertificate,
                false,
                composer,
                520,
                2
            )
            CertificateManagerFragment.CertificateItem(
                this.`$receiver`,
                this.`$state`.appCertificate,
                false,
                composer,
                568,
                0
            )
        }
    }
}
