/*
 * Holds a parsed firmware version: three numeric parts plus the raw name, watch type, hardware
 * code, edition and environment that came with it. Ordering looks only at major, minor and patch,
 * while equals and hashCode use all eight fields. Two values can therefore compare as 0 yet be
 * unequal, which matters when sorted and hash-based collections are mixed. Instances come from
 * parse, which hands off to FirmwareParser, or from the two-number constructor.
 */
package firmware;

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition;
import com.fenbetia.chronosnba.domain.model.WatchType;

import hashing.HashCombiner;

import util.Checks;

public final class FirmwareVersion implements Comparable {
    public static final FirmwareParser PARSER = new FirmwareParser();
    public final int major;
    public final int minor;
    public final int patch;
    public final String versionName;
    public final WatchType watchType;
    public final String hardware;
    public final FirmwareEdition edition;
    public final String environment;

    /** The version a watch reports (its firmware file name form); see FirmwareParser.parse. */
    public static FirmwareVersion parse(Object versionName) {
        // String.valueOf turns null into the text null, which fails the pattern and yields a 0.0.0
        // version rather than an exception.
        return FirmwareParser.parse(String.valueOf(versionName));
    }

    public FirmwareVersion(int major, int minor, int patch, String versionName, WatchType watchType, String hardware, FirmwareEdition edition, String environment) {
        Checks.checkNotNullParameter(versionName, "versionName");
        Checks.checkNotNullParameter(watchType, "watchType");
        Checks.checkNotNullParameter(hardware, "hardware");
        Checks.checkNotNullParameter(edition, "edition");
        Checks.checkNotNullParameter(environment, "environment");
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
     * Sets patch to 0, the strings to empty, the watch type to FenbetiaSportConnect and the
     * edition to STANDARD. Since compareVersion reads only the numbers, new FirmwareVersion(2, 1)
     * compared with a parsed 2.1.3 gives -1.
     */
    public FirmwareVersion(int major, int minor) {
        this(major, minor, 0, "", WatchType.FenbetiaSportConnect, "", FirmwareEdition.STANDARD, "");
    }

    /**
     * Compares part by part and stops at the first difference. For 1.10.0 against 1.9.5 the majors
     * are equal and minor 10 is above 9, so it returns 1. Patch is compared only when both earlier
     * parts tie.
     */
    public final int compareVersion(FirmwareVersion other) {
        Checks.checkNotNullParameter(other, "other");
        int thisMajor = this.major;
        int otherMajor = other.major;
        if (thisMajor > otherMajor) {
            return 1;
        }
        if (thisMajor < otherMajor) {
            return -1;
        }
        int thisMinor = this.minor;
        int otherMinor = other.minor;
        if (thisMinor > otherMinor) {
            return 1;
        }
        if (thisMinor < otherMinor) {
            return -1;
        }
        int thisPatch = this.patch;
        int otherPatch = other.patch;
        if (thisPatch > otherPatch) {
            return 1;
        }
        return thisPatch < otherPatch ? -1 : 0;
    }

    @Override
    public final int compareTo(Object obj) {
        // The raw Comparable cast means comparing with anything other than a FirmwareVersion
        // throws ClassCastException.
        return compareVersion((FirmwareVersion) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareVersion)) {
            return false;
        }
        FirmwareVersion firmwareVersion = (FirmwareVersion) obj;
        if (this.major != firmwareVersion.major) {
            return false;
        }
        if (this.minor != firmwareVersion.minor) {
            return false;
        }
        if (this.patch != firmwareVersion.patch) {
            return false;
        }
        // The strings go through Checks.areEqual, while watchType and edition are compared by
        // reference.
        if (!Checks.areEqual(this.versionName, firmwareVersion.versionName)) {
            return false;
        }
        if (this.watchType != firmwareVersion.watchType) {
            return false;
        }
        if (!Checks.areEqual(this.hardware, firmwareVersion.hardware)) {
            return false;
        }
        if (this.edition != firmwareVersion.edition) {
            return false;
        }
        if (!Checks.areEqual(this.environment, firmwareVersion.environment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals checks, in declaration order with multiplier
        // 31.
        int hash = Integer.hashCode(this.major) * 31;
        int withMinor = HashCombiner.hashInt(this.minor, hash, 31);
        int withPatch = HashCombiner.hashInt(this.patch, withMinor, 31);
        int withVersionName = HashCombiner.hashString(this.versionName, withPatch, 31);
        int withWatchType = (this.watchType.hashCode() + withVersionName) * 31;
        int withHardware = HashCombiner.hashString(this.hardware, withWatchType, 31);
        int withEdition = (this.edition.hashCode() + withHardware) * 31;
        return this.environment.hashCode() + withEdition;
    }

    @Override
    public final String toString() {
        // The printed label is FirmwareDataModel, not the class name.
        StringBuilder sb = new StringBuilder("FirmwareDataModel(major=");
        sb.append(this.major);
        sb.append(", minor=");
        sb.append(this.minor);
        sb.append(", patch=");
        sb.append(this.patch);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", watchType=");
        sb.append(this.watchType);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", edition=");
        sb.append(this.edition);
        sb.append(", environment=");
        return HashCombiner.finishToString(sb, this.environment, ")");
    }
}
