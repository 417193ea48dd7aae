package com.fenbetia.tissotble.worker.password;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a procedure watch and an outcome watch. Both parts are required and must be
 * non-null.
 */
public final class PasswordStatusWatch {
    public final PasswordStatusWatch$PasswordStatusProcedureWatch procedureWatch;
    public final PasswordStatusWatch$PasswordStatusOutcomeWatch outcomeWatch;

    public PasswordStatusWatch(PasswordStatusWatch$PasswordStatusProcedureWatch passwordStatusProcedure, PasswordStatusWatch$PasswordStatusOutcomeWatch passwordStatusOutcomeWatch) {
        Intrinsics.checkNotNullParameter(passwordStatusProcedure, "passwordStatusProcedure");
        Intrinsics.checkNotNullParameter(passwordStatusOutcomeWatch, "passwordStatusOutcomeWatch");
        this.procedureWatch = passwordStatusProcedure;
        this.outcomeWatch = passwordStatusOutcomeWatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordStatusWatch)) {
            return false;
        }
        PasswordStatusWatch passwordStatusWatch = (PasswordStatusWatch) obj;
        // Compares both parts by reference, so instances are equal only when they hold the very
        // same objects.
        return this.procedureWatch == passwordStatusWatch.procedureWatch && this.outcomeWatch == passwordStatusWatch.outcomeWatch;
    }

    @Override
    public final int hashCode() {
        // Computed as procedure * 31 + outcome. Reference-equal parts always give equal hashes.
        return this.outcomeWatch.hashCode() + (this.procedureWatch.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasswordStatusWatch(passwordStatusProcedure=" + this.procedureWatch + ", passwordStatusOutcomeWatch=" + this.outcomeWatch + ")";
    }
}
