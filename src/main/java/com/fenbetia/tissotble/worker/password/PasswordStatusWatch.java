package com.fenbetia.tissotble.worker.password;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a procedure watch and an outcome watch. Both parts are required and must be
 * non-null.
 */
public final class PasswordStatusWatch {
    public final PasswordStatusProcedureWatch procedureWatch;
    public final PasswordStatusOutcomeWatch outcomeWatch;

    public PasswordStatusWatch(PasswordStatusProcedureWatch passwordStatusProcedure, PasswordStatusOutcomeWatch passwordStatusOutcomeWatch) {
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

    /**
     * The password procedure the watch reports (first byte after the frame type); value is that byte.
     */
    public enum PasswordStatusProcedureWatch {
        DISABLED((byte) 0x00),
        ENABLED((byte) 0x01),
        PASSWORD_ENTRY_COMPLETION((byte) 0x02),
        COMPLETE((byte) 0x03),
        /** A byte the app does not know. */
        PASSWORD_UNKNOWN((byte) 0xFF);

        public final byte value;

        PasswordStatusProcedureWatch(byte value) {
            this.value = value;
        }

        public final byte getValue() {
            return value;
        }
    }

    /**
     * How a password entry ended (second byte, sent with PASSWORD_ENTRY_COMPLETION); value is that byte.
     */
    public enum PasswordStatusOutcomeWatch {
        SUCCESS((byte) 0x00),
        FAILURE((byte) 0x01),
        /** No outcome sent, or a byte the app does not know. */
        UNKNOWN((byte) 0xFF);

        public final byte value;

        PasswordStatusOutcomeWatch(byte value) {
            this.value = value;
        }

        public final byte getValue() {
            return value;
        }
    }
}
