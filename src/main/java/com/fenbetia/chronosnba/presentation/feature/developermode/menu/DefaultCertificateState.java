package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

/**
 * Stateless singleton. Any two instances are equal, so code should share instance, and hashCode is
 * a fixed constant to match.
 */
public final class DefaultCertificateState extends CertificateState2 {
    public final static DefaultCertificateState instance;
    @Override
    public final String toString() {
        return "Default";
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || obj instanceof DefaultCertificateState;
    }

    @Override
    public final int hashCode() {
        return -249463511;
    }

    static {
        instance = new DefaultCertificateState();
    }
}
