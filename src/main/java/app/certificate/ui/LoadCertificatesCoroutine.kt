/*
 * Builds the watch certificate list for the certificate manager. It reads each watch from the view
 * model's repository and keeps every MAC address that is neither null nor empty. For each address
 * it looks up the keystore certificate stored under that address. It then writes one CertificateUI
 * per address into the UI state's listWatchCertificate. The list follows the repository's watch
 * order, and duplicate addresses are kept.
 */
package app.certificate.ui

import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateState
import app.security.KeyStoreHelper
import kotlinx.coroutines.CoroutineScope
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.time.LocalDate

class LoadCertificatesCoroutine(private val `$receiver`: CertificateManagerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches, with the unused completion of a started coroutine. */
    constructor(receiver: CertificateManagerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(receiver)

    override suspend fun invoke(scope: CoroutineScope) {
        val strArrListOf: ArrayList<String> = ArrayList()
        val watches = this.`$receiver`.watchInformationRepository.getAllWatches()
        for (t in watches) {
            val macAddress = t.macAddress
            if (macAddress != null) {
                strArrListOf.add(macAddress)
            }
        }
        val list: MutableList<String> = ArrayList()
        val it = strArrListOf.iterator()
        while (it.hasNext()) {
            val str = it.next()
            // Drops empty strings; null addresses were already left out by the first loop.
            if (str.length > 0) {
                list.add(str)
            }
        }
        // Sized to the filtered address count, since each address yields exactly one entry.
        val arrayList2 = ArrayList<CertificateUI>(list.size)
        val it2 = list.iterator()
        while (it2.hasNext()) {
            val macAddress = it2.next()
            // A missing or unreadable keystore entry counts as no certificate
            val x509Certificate: X509Certificate? = try {
                val certificate: Certificate = KeyStoreHelper.getKeyStore().getCertificate(macAddress)
                // A certificate that is not X509 becomes null and is shown as EMPTY.
                certificate as? X509Certificate
            } catch (e: Exception) {
                null
            }
            arrayList2.add(if (x509Certificate != null) {
                val certificateState: CertificateState = try {
                    // checkValidity tests against the current time, so an expired or not-yet-valid
                    // certificate throws and is marked INVALIDE.
                    x509Certificate.checkValidity()
                    CertificateState.VALIDE
                } catch (e: Exception) {
                    CertificateState.INVALIDE
                }
                CertificateUI(macAddress, certificateState, this.`$receiver`.getExpiryDate(x509Certificate))
            } else {
                // With no certificate, the expiry date shown is today's date.
                CertificateUI(macAddress, CertificateState.EMPTY, LocalDate.now())
            })
        }
        // getUiState must return non-null here, and the new list replaces the previous one as a
        // whole.
        this.`$receiver`.setUiState(
            this.`$receiver`.getUiState()!!.copy(listWatchCertificate = arrayList2)
        )
    }
}
