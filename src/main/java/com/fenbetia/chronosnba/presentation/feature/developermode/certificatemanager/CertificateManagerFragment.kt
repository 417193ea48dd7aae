/*
 * Shows the certificate state for developers. Three fixed certificates (root, be, app) appear in
 * one section. Watch certificates appear in a second section, which is shown only when there are
 * any. Each entry maps its validity to a label and a colour. A date row follows for valid and
 * invalid certificates, and a divider follows each item. A red banner appears when the ui state
 * flags a fake certificate. The view model's state is read once per composition in onCreateView
 * and passed down.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.certificate.ui.CertificateManagerFragmentBase
import app.certificate.ui.CertificateManagerUiState
import app.certificate.ui.CertificateUI
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import java.time.format.DateTimeFormatter
import rows.InfoRow
import components.Section
import theme.AppTheme

class CertificateManagerFragment : CertificateManagerFragmentBase() {
    override val screenName: String? = null
    override val navigationName: String = "CertificateManagerFragment"
    /**
     * Uses the default view model factory, unlike screens that supply their own.
     */
    val viewModel: CertificateManagerViewModel by viewModels()

    @Composable
    private fun CertificateItem(certificate: CertificateUI, showDivider: Boolean = true) {
        // Both whens are expressions over CertificateState, so a new state value stops compilation
        // until it gets a label and a colour here.
        val stateLabel = when (certificate.validity) {
            CertificateState.VALIDE -> "Valide"
            CertificateState.INVALIDE -> "Invalide"
            CertificateState.EMPTY -> "Empty"
        }
        val stateColor = when (certificate.validity) {
            CertificateState.VALIDE -> AppTheme.colors.valid
            CertificateState.INVALIDE -> AppTheme.colors.error
            CertificateState.EMPTY -> AppTheme.colors.disabled
        }
        InfoRow(certificate.name, stateLabel, valueColor = stateColor)
        // EMPTY certificates get no date row. A valid or invalid one with a null expiration date
        // gets a date row with an empty value.
        if (certificate.validity == CertificateState.VALIDE || certificate.validity == CertificateState.INVALIDE) {
            // ISO_LOCAL_DATE prints year-month-day with dashes and no time.
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE
            InfoRow("", certificate.expirationDate?.format(formatter) ?: "")
        }
        // showDivider defaults to true, and neither list passes it, so every item, including the
        // last in a section, gets a divider at 90% width.
        if (showDivider) {
            Divider(Modifier.fillMaxWidth(0.9f))
        }
    }

    @Composable
    private fun CertificateManagerScreen(uiState: CertificateManagerUiState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lambda given here pops this fragment off the navigation back stack.
            d.z("Certificate Manager", 0, { findNavController().popBackStack() }, currentComposer, 6, 2)
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The banner sits above the sections, right-aligned, only while the fake
                // certificate flag is set.
                if (uiState.fakeCertificateEnable) {
                    Text(
                        text = "FAKE CERTIFICATE ENABLE",
                        modifier = Modifier.padding(top = 30.dp).fillMaxWidth(),
                        color = AppTheme.colors.error,
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.subtitle
                    )
                }
                Section {
                    // The order is fixed: root, then be, then app.
                    listOf(uiState.rootCertificate, uiState.beCertificate, uiState.appCertificate).forEach { CertificateItem(it) }
                }
                if (uiState.listWatchCertificate.isNotEmpty()) {
                    Section("Watch Certificate") {
                        // Each element is cast to CertificateUI, so an element of another type
                        // throws a ClassCastException during composition.
                        uiState.listWatchCertificate.forEach { CertificateItem(it as CertificateUI) }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            id = R.id.certificateManagerFragment

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // The value is cast to CertificateManagerUiState, so any other state type throws
                // here.
                val uiState = viewModel.uiState.value as CertificateManagerUiState

                CertificateManagerScreen(uiState)
            }
        }
    }

    companion object {
        /** Entry point with an explicit Composer, for the screen content lambdas. */
        @JvmStatic
        fun CertificateItem(fragment: CertificateManagerFragment, certificate: CertificateUI, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { fragment.CertificateItem(certificate) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** The same with the divider flag and the default mask (bit 2: the divider's default), for the list lambdas. */
        @JvmStatic
        fun CertificateItem(fragment: CertificateManagerFragment, certificate: CertificateUI, showDivider: Boolean, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
            // The expression reads as ((defaults and 2) != 0) || showDivider. With defaults 2 the
            // divider is drawn whatever showDivider says, as with the default value. With defaults
            // 0 and showDivider false, no divider is drawn.
            val content: @Composable () -> Unit = { fragment.CertificateItem(certificate, defaults and 2 != 0 || showDivider) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, 0)
        }

        /** The screen with an explicit Composer, for the screen content lambdas. */
        @JvmStatic
        fun CertificateManagerContent(fragment: CertificateManagerFragment, uiState: CertificateManagerUiState, composer: androidx.compose.runtime.Composer?, changed: Int) {
            // This wrapper takes the same route as the item wrappers, so a null composer also
            // throws here.
            val content: @Composable () -> Unit = { fragment.CertificateManagerScreen(uiState) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, 0)
        }
    }
}
