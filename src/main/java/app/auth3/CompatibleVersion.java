/*
 * A VersionCheckResult that carries a non-null version string. Two instances are equal when their
 * strings are equal, and hashCode comes from the string, so the two agree.
 */
package app.auth3;

import firmware.VersionCheckResult;
import kotlin.jvm.internal.Intrinsics;

public final class CompatibleVersion extends VersionCheckResult {
    public final String version;

    public CompatibleVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibleVersion)) {
            return false;
        }
        CompatibleVersion other = (CompatibleVersion) obj;
        return Intrinsics.areEqual(this.version, other.version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The text printed is CompatibleAndVersion(version=...), which differs from the class
        // name. Anything that parses or matches this output must use that prefix.
        StringBuilder sb = new StringBuilder("CompatibleAndVersion(version=");
        sb.append(this.version);
        sb.append(")");
        return sb.toString();
    }
}
