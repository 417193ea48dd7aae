/*
 * Builds the certificate screen state. It seeds entries named Root, Back End and App as EMPTY with
 * today's date, then sets the extended-pairing flag. Next it reads the root, back-end and app
 * certificates, each in its own try so one failure cannot block the others. An entry becomes
 * VALIDE or INVALIDE with its expiry date, or returns to EMPTY when its certificate is missing.
 * Every update re-reads uiState so earlier writes survive, and LoadCertificatesCoroutine is
 * started only after this synchronous fill.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager;

import androidx.lifecycle.ViewModel;

import app.certificate.ui.CertificateManagerUiState;
import app.certificate.ui.CertificateUI;
import app.certificate.ui.LoadCertificatesCoroutine;

import app.device3.DeviceSettings;

import dl.b_2;

import app.alarm.ui.p_2;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.sync.WatchInformationRepository;

import sa.a_2;

import app.security.CertificateManager;
import app.security.KeyStoreHelper;

import app.zip.e;

public final class CertificateManagerViewModel extends ViewModel {

    public final WatchInformationRepository watchInformationRepository;
    public final MutableState uiState;

    public CertificateManagerViewModel(WatchInformationRepository watchInformationRepository, DeviceSettings developerModeRepository) {
        b_2.m(watchInformationRepository, "watchInformationRepository");
        b_2.m(developerModeRepository, "developerModeRepository");
        this.watchInformationRepository = watchInformationRepository;
        CertificateState certificateState = CertificateState.EMPTY;
        LocalDate now = LocalDate.now();
        b_2.l(now, "now(...)");
        CertificateUI certificateUIRoot = new CertificateUI("Root Certificate", certificateState, now);
        LocalDate now2 = LocalDate.now();
        b_2.l(now2, "now(...)");
        CertificateUI certificateUIBackEnd = new CertificateUI("Back End Certificate", certificateState, now2);
        LocalDate now3 = LocalDate.now();
        b_2.l(now3, "now(...)");
        this.uiState = p_2.n1(new CertificateManagerUiState(false, certificateUIRoot, certificateUIBackEnd, new CertificateUI("App Certificate", certificateState, now3), EmptyList.INSTANCE));
        // In each copy$default mask, a set bit keeps that parameter's current value. 30 is binary
        // 11110, so only the first field, the extended-pairing flag, is replaced.
        setUiState(CertificateManagerUiState.copy$default(getUiState(), developerModeRepository.isExtendedPairing(), null, null, null, null, 30));
        X509Certificate backEndCertificate = null;
        X509Certificate rootCertificate = null;
        X509Certificate appCertificate = null;
        try {
            CertificateManager certificateManager = CertificateManager.INSTANCE;
            Lazy keyStoreLazy = KeyStoreHelper.keyStoreLazy;
            // The root is taken as element 2 of the key alias's chain. A chain shorter than three
            // entries, or any failure reading it, is caught and leaves rootCertificate null, so
            // the entry shows EMPTY.
            Certificate certificate = KeyStoreHelper.getCertificateChain2(CertificateManager.keyAlias)[2];
            if (certificate instanceof X509Certificate) {
                rootCertificate = (X509Certificate) certificate;
            }
        } catch (Exception ignored) {
        }
        try {
            CertificateManager certificateManager = CertificateManager.INSTANCE;
            Certificate certificate = CertificateManager.getBackendCertificate();
            if (certificate instanceof X509Certificate) {
                backEndCertificate = (X509Certificate) certificate;
            }
        } catch (Exception ignored) {
        }
        try {
            CertificateManager certificateManager = CertificateManager.INSTANCE;
            Certificate certificate = CertificateManager.getAppCertificate();
            if (certificate instanceof X509Certificate) {
                appCertificate = (X509Certificate) certificate;
            }
        } catch (Exception ignored) {
        }
        Unit unit = Unit.INSTANCE;
        // Each certificate either updates its entry with validity and expiry, or resets it to EMPTY.
        Unit rootResult;
        // rootResult only marks whether a root certificate was found; null sends control to the
        // EMPTY branch below.
        if (rootCertificate != null) {
            CertificateState certificateState2 = CertificateState.INVALIDE;
            try {
                // checkValidity throws when today lies outside the certificate's validity period,
                // so the state stays INVALIDE. For example, a certificate whose notAfter was
                // yesterday shows INVALIDE with yesterday as expiry.
                rootCertificate.checkValidity();
                certificateState2 = CertificateState.VALIDE;
            } catch (Exception ignored) {
            }
            CertificateManagerUiState uiState = getUiState();
            CertificateUI certificateUIRoot2 = getUiState().rootCertificate;
            LocalDate expiryDate = getExpiryDate(rootCertificate);
            // Mask 29 (binary 11101) replaces only rootCertificate. The false passed here is
            // ignored and the pairing flag is kept. The inner mask 1 keeps the name and replaces
            // the state and date.
            setUiState(CertificateManagerUiState.copy$default(uiState, false, CertificateUI.copy$default(certificateUIRoot2, certificateState2, expiryDate, 1), null, null, null, 29));
            rootResult = unit;
        } else {
            rootResult = null;
        }
        if (rootResult == null) {
            // Inner mask 5 (binary 101) keeps the name and date, so a missing root shows EMPTY
            // with the date set at construction.
            setUiState(CertificateManagerUiState.copy$default(getUiState(), false, CertificateUI.copy$default(getUiState().rootCertificate, CertificateState.EMPTY, null, 5), null, null, null, 29));
        }
        Unit backEndResult;
        if (backEndCertificate != null) {
            CertificateState certificateState3 = CertificateState.INVALIDE;
            try {
                backEndCertificate.checkValidity();
                certificateState3 = CertificateState.VALIDE;
            } catch (Exception ignored) {
            }
            CertificateManagerUiState uiState2 = getUiState();
            CertificateUI certificateUIBackEnd2 = getUiState().beCertificate;
            LocalDate expiryDate2 = getExpiryDate(backEndCertificate);
            // Mask 27 (binary 11011) replaces only beCertificate.
            setUiState(CertificateManagerUiState.copy$default(uiState2, false, null, CertificateUI.copy$default(certificateUIBackEnd2, certificateState3, expiryDate2, 1), null, null, 27));
            backEndResult = unit;
        } else {
            backEndResult = null;
        }
        if (backEndResult == null) {
            setUiState(CertificateManagerUiState.copy$default(getUiState(), false, null, CertificateUI.copy$default(getUiState().beCertificate, CertificateState.EMPTY, null, 5), null, null, 27));
        }
        // The shared unit value itself serves as the app marker; it is set to null when there is
        // no app certificate.
        if (appCertificate != null) {
            CertificateState certificateState4 = CertificateState.INVALIDE;
            try {
                appCertificate.checkValidity();
                certificateState4 = CertificateState.VALIDE;
            } catch (Exception ignored) {
            }
            CertificateManagerUiState uiState3 = getUiState();
            CertificateUI certificateUIApp = getUiState().appCertificate;
            LocalDate expiryDate3 = getExpiryDate(appCertificate);
            // Mask 23 (binary 10111) replaces only appCertificate.
            setUiState(CertificateManagerUiState.copy$default(uiState3, false, null, null, CertificateUI.copy$default(certificateUIApp, certificateState4, expiryDate3, 1), null, 23));
        } else {
            unit = null;
        }
        if (unit == null) {
            setUiState(CertificateManagerUiState.copy$default(getUiState(), false, null, null, CertificateUI.copy$default(getUiState().appCertificate, CertificateState.EMPTY, null, 5), null, 23));
        }
        e.D(a_2.Q(this), null, null, new LoadCertificatesCoroutine(this, null), 3);
    }

    public final LocalDate getExpiryDate(X509Certificate x509Certificate) {
        // notAfter is shifted into the device's time zone before the time is dropped. A notAfter
        // of 23:30 UTC therefore shows as the next day on a UTC+2 device.
        LocalDate date = x509Certificate.getNotAfter().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        b_2.l(date, "toLocalDate(...)");
        return date;
    }

    public final CertificateManagerUiState getUiState() {
        return (CertificateManagerUiState) this.uiState.getValue();
    }

    public final void setUiState(CertificateManagerUiState certificateManagerUiState) {
        this.uiState.setValue(certificateManagerUiState);
    }
}
