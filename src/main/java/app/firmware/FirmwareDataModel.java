/*
 * Holds a three-part numeric version (major, minor, patch) plus five strings, and orders instances
 * by that version alone. compareWith does the ordering and compareTo adapts it to the untyped
 * Comparable contract, while equals and hashCode use all eight fields. Two instances whose
 * non-empty watch types differ cannot be ordered at all.
 */
package app.firmware;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareDataModel implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String versionName;
    public final String watchType;
    public final String hardware;
    public final String edition;
    public final String environment;

    /**
     * All five strings must be non-null; Intrinsics.checkNotNullParameter throws before any field
     * is set if one is null, but empty strings are accepted.
     */
    public FirmwareDataModel(int major, int minor, String versionName, String watchType, String hardware, String edition, int patch, String environment) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(watchType, "watchType");
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        Intrinsics.checkNotNullParameter(edition, "edition");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.versionName = versionName;
        this.watchType = watchType;
        this.hardware = hardware;
        this.edition = edition;
        this.environment = environment;
    }

    /**
     * Mask bits 2 and 4 force minor and patch to 0, and bits 8, 16, 32, 64 and 128 each turn one
     * string into an empty string; a clear string bit passes null, which the primary constructor's
     * null checks reject. Example: (2, 1, 4, 248) keeps 2.1.4 with all strings empty, and the same
     * call with mask 254 gives 2.0.0.
     */
    public FirmwareDataModel(int major, int minor, int patch, int mask) {
        this(major, (mask & 2) != 0 ? 0 : minor, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "" : null, (mask & 64) != 0 ? "" : null, (mask & 4) != 0 ? 0 : patch, (mask & 128) != 0 ? "" : null);
    }

    public final int compareWith(FirmwareDataModel firmwareDataModel) {
        Intrinsics.checkNotNullParameter(firmwareDataModel, "other");
        String str = this.watchType;
        // An empty watchType on either side matches anything; only two non-empty, different types
        // throw. Past that check the strings are ignored, so compareWith can return 0 for models
        // that equals rejects.
        if (str.length() > 0 && firmwareDataModel.watchType.length() > 0 && !Intrinsics.areEqual(str, (Object) firmwareDataModel.watchType)) {
            throw new IllegalStateException("Trying to compare incompatible fw type " + this + " " + firmwareDataModel);
        } else if (this.major > firmwareDataModel.major) {
            return 1;
        } else {
            if (this.major < firmwareDataModel.major) {
                return -1;
            }
            // Parts are compared in order and the first difference decides: 2.1.4 against 2.3.0
            // has equal majors, then minor 1 < 3 gives -1 without looking at patch.
            if (this.minor > firmwareDataModel.minor) {
                return 1;
            }
            if (this.minor < firmwareDataModel.minor) {
                return -1;
            }
            if (this.patch > firmwareDataModel.patch) {
                return 1;
            }
            return this.patch < firmwareDataModel.patch ? -1 : 0;
        }
    }

    /**
     * A non-FirmwareDataModel argument fails the cast with ClassCastException, and a null one
     * fails the null check inside compareWith.
     */
    public final int compareTo(Object obj) {
        return compareWith((FirmwareDataModel) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareDataModel)) {
            return false;
        }
        FirmwareDataModel firmwareDataModel = (FirmwareDataModel) obj;
        if (this.major != firmwareDataModel.major) {
            return false;
        }
        if (this.minor != firmwareDataModel.minor) {
            return false;
        }
        if (this.patch != firmwareDataModel.patch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, firmwareDataModel.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchType, firmwareDataModel.watchType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardware, firmwareDataModel.hardware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edition, firmwareDataModel.edition)) {
            return false;
        }
        return Intrinsics.areEqual(this.environment, firmwareDataModel.environment);
    }

    public final int hashCode() {
        // Folds major, minor, patch, versionName, watchType, hardware and edition in the order
        // equals checks them, then adds environment's hash, so models that are equal hash alike.
        return this.environment.hashCode() + HashCombiner.hashWithString(this.edition, HashCombiner.hashWithString(this.hardware, HashCombiner.hashWithString(this.watchType, HashCombiner.hashWithString(this.versionName, HashCombiner.hashWithInt(this.patch, HashCombiner.hashWithInt(this.minor, Integer.hashCode(this.major) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FirmwareDataModel(major=");
        sb2.append(this.major);
        sb2.append(", minor=");
        sb2.append(this.minor);
        sb2.append(", patch=");
        sb2.append(this.patch);
        sb2.append(", versionName=");
        sb2.append(this.versionName);
        sb2.append(", watchType=");
        sb2.append(this.watchType);
        sb2.append(", hardware=");
        sb2.append(this.hardware);
        sb2.append(", edition=");
        sb2.append(this.edition);
        sb2.append(", environment=");
        return HashCombiner.finishWithString(sb2, this.environment, ")");
    }
}
