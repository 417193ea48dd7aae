/*
 * A certificate state that carries an int day count. Equality and hashing depend only on that
 * count.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

public final class InvalidSoonCertificateState extends CertificateStatus {

    public final int numberDay;

    @Override
    public final String toString() {
        // Builds the text from the prefix, numberDay and a closing bracket using
        // HashCombiner.appendValue.
        return hashing.HashCombiner.appendValue(new StringBuilder("InvalidSoonCertificate(numberDay="), this.numberDay, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 7 hashes to 7.
        return Integer.hashCode(this.numberDay);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidSoonCertificateState)) {
            return false;
        }
        final InvalidSoonCertificateState deveMenuUiState = (InvalidSoonCertificateState) obj;
        return this.numberDay == deveMenuUiState.numberDay;
    }

    /**
     * Any int is accepted, including zero or a negative count.
     */
    public InvalidSoonCertificateState(final int n) {
        this.numberDay = n;
    }
}
