/*
 * Immutable value holding a certificate's name, validity state and optional expiration date.
 * copy$default builds a new instance by mixing fields of an existing one with given arguments;
 * equals, hashCode and toString all use the same three fields.
 */
package app.certificate.ui;

import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateState;

import java.time.LocalDate;

import util.Checks;

public final class CertificateUI {

    public final String name;
    public final CertificateState validity;
    public final LocalDate expirationDate;

    /**
     * name and validity must be non-null; expirationDate may be null, which hashCode counts as 0.
     */
    public CertificateUI(String name, CertificateState validity, LocalDate expirationDate) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(validity, "validity");
        this.name = name;
        this.validity = validity;
        this.expirationDate = expirationDate;
    }

    // Each set bit in i takes that field from certificate instead of the given argument.
    public static CertificateUI copy$default(CertificateUI certificate, CertificateState validity, LocalDate expirationDate, int i) {
        // Name takes no argument, so without bit 1 it stays null and fails the check below; for
        // example i = 7 copies all three fields unchanged.
        String name = null;
        if ((i & 1) != 0) {
            name = certificate.name;
        }
        if ((i & 2) != 0) {
            validity = certificate.validity;
        }
        if ((i & 4) != 0) {
            expirationDate = certificate.expirationDate;
        }
        // Throws NullPointerException for a null certificate, even when i is 0.
        certificate.getClass();
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(validity, "validity");
        // Unlike the constructor, a copy requires a non-null expiration date.
        Checks.checkNotNullParameter(expirationDate, "expirationDate");
        return new CertificateUI(name, validity, expirationDate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateUI)) {
            return false;
        }
        CertificateUI certificateUI = (CertificateUI) obj;
        // validity is compared by reference with !=, not with equals.
        if (!Checks.areEqual(this.name, certificateUI.name) || this.validity != certificateUI.validity || !Checks.areEqual(this.expirationDate, certificateUI.expirationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Example: name hash 1, validity hash 2 and a null date give ((1 * 31) + 2) * 31 + 0 =
        // 1023.
        return (this.expirationDate == null ? 0 : this.expirationDate.hashCode()) + ((this.validity.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CertificateUI(name=" + this.name + ", validity=" + this.validity + ", expirationDate=" + this.expirationDate + ")";
    }
}
