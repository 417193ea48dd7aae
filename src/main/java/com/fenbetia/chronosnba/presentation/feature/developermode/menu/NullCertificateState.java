package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

/**
 * Stateless singleton. Every instance equals every other, so code should share instance, and
 * hashCode is a fixed constant to stay consistent.
 */
public final class NullCertificateState extends CertificateState2 {
    public final static NullCertificateState instance;
    @Override
    public final String toString() {
        return "NullCertificate";
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || obj instanceof NullCertificateState;
    }

    @Override
    public final int hashCode() {
        return -2102232968;
    }

    static {
        instance = new NullCertificateState();
    }
}
