package app.certificate.ui;

/**
 * Marks the fragment component that fills CertificateManagerFragment's injected fields
 * (CertificateManagerFragmentBase casts the fragment's generated component to it).
 */
public interface WelnoLiaRecord {
}
