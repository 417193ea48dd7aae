package app.certificate.ui;

import java.util.ArrayList;
import java.util.List;

import hashing.HashCombiner;
import util.Checks;

/**
 * Immutable screen state for the certificate manager. Equality and hashing are by value over all
 * five fields, so a new instance built with the same values counts as the same state.
 */
public final class CertificateManagerUiState {

    public final boolean fakeCertificateEnable;
    public final CertificateUI rootCertificate;
    public final CertificateUI beCertificate;
    public final CertificateUI appCertificate;
    public final List listWatchCertificate;

    /**
     * Every certificate and the list must be non-null. Only the boolean has no check.
     */
    public CertificateManagerUiState(boolean fakeCertificateEnable, CertificateUI rootCertificate, CertificateUI beCertificate, CertificateUI appCertificate, List listWatchCertificate) {
        Checks.checkNotNullParameter(rootCertificate, "rootCertificate");
        Checks.checkNotNullParameter(beCertificate, "beCertificate");
        Checks.checkNotNullParameter(appCertificate, "appCertificate");
        Checks.checkNotNullParameter(listWatchCertificate, "listWatchCertificate");
        this.fakeCertificateEnable = fakeCertificateEnable;
        this.rootCertificate = rootCertificate;
        this.beCertificate = beCertificate;
        this.appCertificate = appCertificate;
        this.listWatchCertificate = listWatchCertificate;
    }

    // Each set bit in i takes that field from state instead of the given argument.
    public static CertificateManagerUiState copy(CertificateManagerUiState state, boolean fakeCertificateEnable, CertificateUI rootCertificate, CertificateUI beCertificate, CertificateUI appCertificate, ArrayList listWatchCertificate, int i) {
        if ((i & 1) != 0) {
            fakeCertificateEnable = state.fakeCertificateEnable;
        }
        if ((i & 2) != 0) {
            rootCertificate = state.rootCertificate;
        }
        // Captured only after bit 2 has been applied, so root already holds the resolved value.
        CertificateUI root = rootCertificate;
        if ((i & 4) != 0) {
            beCertificate = state.beCertificate;
        }
        CertificateUI be = beCertificate;
        if ((i & 8) != 0) {
            appCertificate = state.appCertificate;
        }
        CertificateUI app = appCertificate;
        // Held as List, not ArrayList, because with bit 16 set the list comes from state and may
        // be any List.
        List list = listWatchCertificate;
        if ((i & 16) != 0) {
            list = state.listWatchCertificate;
        }
        // Fails on a null state even when no bit is set, before any field is checked.
        state.getClass();
        // The checks run on the resolved values. A null argument is fine when its bit is set, but
        // fails here when it is not.
        Checks.checkNotNullParameter(root, "rootCertificate");
        Checks.checkNotNullParameter(be, "beCertificate");
        Checks.checkNotNullParameter(app, "appCertificate");
        Checks.checkNotNullParameter(list, "listWatchCertificate");
        return new CertificateManagerUiState(fakeCertificateEnable, root, be, app, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateManagerUiState)) {
            return false;
        }
        CertificateManagerUiState certificateManagerUiState = (CertificateManagerUiState) obj;
        // Compares the same fields as hashCode, so equal states always hash alike.
        if (this.fakeCertificateEnable != certificateManagerUiState.fakeCertificateEnable || !Checks.areEqual(this.rootCertificate, certificateManagerUiState.rootCertificate) || !Checks.areEqual(this.beCertificate, certificateManagerUiState.beCertificate) || !Checks.areEqual(this.appCertificate, certificateManagerUiState.appCertificate) || !Checks.areEqual(this.listWatchCertificate, certificateManagerUiState.listWatchCertificate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = this.fakeCertificateEnable ? 1 : 0;
        // Polynomial in 31, with the boolean as the highest term. For example,
        // fakeCertificateEnable = true adds 31^4 = 923521 before the other terms. Large sums wrap
        // silently in int arithmetic.
        return this.listWatchCertificate.hashCode() + ((this.appCertificate.hashCode() + ((this.beCertificate.hashCode() + ((this.rootCertificate.hashCode() + (i2 * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CertificateManagerUiState(fakeCertificateEnable=");
        sb.append(this.fakeCertificateEnable);
        sb.append(", rootCertificate=");
        sb.append(this.rootCertificate);
        sb.append(", beCertificate=");
        sb.append(this.beCertificate);
        sb.append(", appCertificate=");
        sb.append(this.appCertificate);
        sb.append(", listWatchCertificate=");
        return HashCombiner.finishWith(sb, this.listWatchCertificate, ")");
    }
}
