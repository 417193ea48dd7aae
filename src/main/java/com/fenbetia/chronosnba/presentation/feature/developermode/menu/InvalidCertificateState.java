/*
 * A certificate state that carries one LocalDate. Two instances are equal when dl.b_2.e returns
 * true for their dates, and the hash is the date's own hash.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import java.time.LocalDate;

public final class InvalidCertificateState extends CertificateStatus {

    public final LocalDate date;

    @Override
    public final String toString() {
        // The text uses the label InvalidCertificate, not the class name, followed by the date's
        // toString.
        return "InvalidCertificate(localDate=" + this.date + ')';
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the date is null, since the constructor accepts null
        // without a check.
        return this.date.hashCode();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidCertificateState)) {
            return false;
        }
        final InvalidCertificateState nysStatus = (InvalidCertificateState) obj;
        return dl.b_2.e(this.date, nysStatus.date);
    }

    public InvalidCertificateState(final LocalDate localDateVar) {
        this.date = localDateVar;
    }
}
