/*
 * Immutable value naming a watch by serial number and whether its firmware update is mandatory;
 * DfuStateChecker emits it on the navigation events flow. Equality compares both fields, so two
 * events for the same watch differ only when the mandatory flag differs.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class DfuInProgress {
    public final boolean isMandatory;
    public final String watchSN;

    public DfuInProgress(String watchSN, boolean isMandatory) {
        // A null serial number fails here, which lets hashCode call watchSN.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(watchSN, "watchSN");
        this.watchSN = watchSN;
        this.isMandatory = isMandatory;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DfuInProgress)) {
            return false;
        }
        DfuInProgress other = (DfuInProgress) object;
        if (!Intrinsics.areEqual(this.watchSN, other.watchSN)) {
            return false;
        }
        boolean mandatory = this.isMandatory;
        if (mandatory != other.isMandatory) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.watchSN.hashCode();
        result = result * 31;
        // The flag adds 1 or 0 after the multiply, e.g. a serial hash of 10 with mandatory true
        // gives 10 * 31 + 1 = 311.
        result = result + (this.isMandatory ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DfuInProgress(watchSN=" + this.watchSN + ", isMandatory=" + this.isMandatory + ")";
    }
}
