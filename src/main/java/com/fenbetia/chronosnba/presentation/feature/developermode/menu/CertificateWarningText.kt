/*
 * Builds the body text of a certificate warning dialog from the given status; caseIndex picks both
 * the message and the subtype the status is cast to.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.time.format.DateTimeFormatter

internal class CertificateWarningText(
    private val state: CertificateStatus,
    private val caseIndex: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Index 0 needs an InvalidCertificateState and any other index an
        // InvalidSoonCertificateState; a mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> run {
                Text(text = "One certificated is not currently valid, since " + (state as InvalidCertificateState).date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "\n For more information see the \"Certificate Manager\" tab")
            }
            else -> Text(text = "certificated will expire in " + (state as InvalidSoonCertificateState).numberDay + " days \n For more information see the \"Certificate Manager\" tab")
        }
    }
}
