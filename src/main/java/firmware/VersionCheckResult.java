package firmware;

/**
 * Answer of the firmware compatibility check for a watch: CompatibleVersion or
 * IncompatibleVersion (each with the version offered), NeedsSerialNumber or UnknownVersion.
 */
public abstract class VersionCheckResult {
    protected VersionCheckResult() {
    }
}
