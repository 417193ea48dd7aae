/*
 * Checks three certificates in turn and reports the first problem it finds through the view
 * model's eventState. The certificates are the third entry of the keystore chain under
 * CertificateManager.keyAlias, then the backend certificate, then the app certificate. Before
 * reading them, it asks the device repository to generate a fake certificate. Any exception while
 * reading a certificate is logged and treated as a missing certificate. When all three pass,
 * eventState is left untouched.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.security.cert.X509Certificate
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import app.logging.TogLogger
import app.security.CertificateManager
import app.security.KeyStoreHelper

class CertificateCheckCoroutine(private val model: DeveloperMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.deviceRepository.generateFakeCertificate()
        // Index 2 of the chain is taken as the root. If indexing fails, the exception is logged
        // and the result is null. An entry that is not an X509Certificate also becomes null, but
        // without a log.
        val rootCertificate: X509Certificate? = try {
            KeyStoreHelper.getCertificateChain2(CertificateManager.keyAlias)[2] as? X509Certificate
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Root certificate missing", e)
            null
        }
        val backendCertificate: X509Certificate? = try {
            CertificateManager.backendCertificate as? X509Certificate
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "BackEnd certificate missing", e)
            null
        }
        val appCertificate: X509Certificate? = try {
            CertificateManager.appCertificate as? X509Certificate
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "App certificate missing", e)
            null
        }
        // The order is root, backend, app. The first failure returns at once, so a problem in a
        // later certificate is not reported in that run.
        for (certificate in listOf(rootCertificate, backendCertificate, appCertificate)) {
            val eventState = model.eventState
            // A missing certificate ends the check; valid ones only move on to the next.
            if (certificate == null) {
                eventState.value = NullCertificateState
                return
            }
            // checkValidity throws when the current time is outside the certificate's validity
            // window, and any exception here maps to INVALIDE.
            val certificateState = try {
                certificate.checkValidity()
                CertificateState.VALIDE
            } catch (e: Exception) {
                CertificateState.INVALIDE
            }
            if (certificateState == CertificateState.INVALIDE) {
                // The notAfter date in the system time zone is reported even when the failure is
                // that the certificate is not yet valid.
                eventState.value = InvalidCertificateState(
                    certificate.notAfter.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                )
                return
            }
            val localDateNow = LocalDate.now()
            val expiryDate = certificate.notAfter.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            // Whole calendar days between today and the expiry date. For example, today 10 March
            // with expiry 15 March gives 5, which reports InvalidSoonCertificateState(5). Expiry
            // today gives 0, and expiry 18 March gives 8, which passes on to the next certificate.
            val daysLeft = ChronoUnit.DAYS.between(localDateNow, expiryDate)
            if (daysLeft <= 7L) {
                eventState.value = InvalidSoonCertificateState(daysLeft.toInt())
                return
            }
        }
    }
}
