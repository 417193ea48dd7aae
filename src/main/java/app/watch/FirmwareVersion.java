/*
 * Immutable major, minor and patch version number with value equality over all three parts and a
 * readable toString.
 */
package app.watch;

import androidx.compose.ui.platform.g1_2;

import hashing.HashCombiner;
public final class FirmwareVersion {
    public final int major;
    public final int minor;
    public final int patch;

    static {
        com.bumptech.glide.d.B0(g1_2.A);
    }

    public FirmwareVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof FirmwareVersion && this.major == ((FirmwareVersion) other).major && this.minor == ((FirmwareVersion) other).minor && this.patch == ((FirmwareVersion) other).patch;
    }

    @Override
    public int hashCode() {
        // 0x1F is 31, the same multiplier written for the other fields; the result passes through
        // HashCombiner.combine with minor before patch's hash is added.
        int i = Integer.hashCode(this.major) * 0x1F;
        int combined = HashCombiner.combine(this.minor, i, 31);
        return Integer.hashCode(this.patch) + combined;
    }

    @Override
    public String toString() {
        // The printed label is FwSemanticVersion, so (1, 2, 3) prints FwSemanticVersion(major=1,
        // minor=2, patch=3).
        return "FwSemanticVersion(major=" + this.major + ", minor=" + this.minor + ", patch=" + this.patch + ")";
    }
}
