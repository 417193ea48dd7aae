package app.certificate.ui

/**
 * Immutable screen state for the certificate manager. Equality and hashing are by value over all
 * five fields, so a new instance built with the same values counts as the same state.
 */
data class CertificateManagerUiState(
    @JvmField val fakeCertificateEnable: Boolean,
    @JvmField val rootCertificate: CertificateUI,
    @JvmField val beCertificate: CertificateUI,
    @JvmField val appCertificate: CertificateUI,
    @JvmField val listWatchCertificate: List<Any?>,
) {
    companion object {
        // Each set bit in i takes that field from state instead of the given argument. A null
        // argument is fine when its bit is set, but fails when it is not.
        @JvmStatic
        fun copy(state: CertificateManagerUiState, fakeCertificateEnable: Boolean, rootCertificate: CertificateUI?, beCertificate: CertificateUI?, appCertificate: CertificateUI?, listWatchCertificate: List<Any?>?, i: Int): CertificateManagerUiState =
            CertificateManagerUiState(
                if ((i and 1) != 0) state.fakeCertificateEnable else fakeCertificateEnable,
                (if ((i and 2) != 0) state.rootCertificate else rootCertificate)!!,
                (if ((i and 4) != 0) state.beCertificate else beCertificate)!!,
                (if ((i and 8) != 0) state.appCertificate else appCertificate)!!,
                (if ((i and 16) != 0) state.listWatchCertificate else listWatchCertificate)!!,
            )

        /** The same copy under the name the Java callers use. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: CertificateManagerUiState, fakeCertificateEnable: Boolean, rootCertificate: CertificateUI?, beCertificate: CertificateUI?, appCertificate: CertificateUI?, listWatchCertificate: List<Any?>?, i: Int): CertificateManagerUiState =
            copy(state, fakeCertificateEnable, rootCertificate, beCertificate, appCertificate, listWatchCertificate, i)
    }
}
