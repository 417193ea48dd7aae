/*
 * Value holder for a single developer-mode flag, with equality, hashing and text that depend only
 * on that flag.
 */
package app.theme;

public final class LocalDeveloperSettings {

    public final boolean developerModeEnable;

    public LocalDeveloperSettings(boolean developerModeEnable) {
        this.developerModeEnable = developerModeEnable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDeveloperSettings)) {
            return false;
        }
        return this.developerModeEnable == ((LocalDeveloperSettings) obj).developerModeEnable;
    }

    /**
     * Returns 1 for true and 0 for false, so new LocalDeveloperSettings(true) hashes to 1 and
     * equal instances always share a hash.
     */
    public final int hashCode() {
        boolean enabled = this.developerModeEnable;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    public final String toString() {
        return "LocalDeveloper(developerModeEnable=" + this.developerModeEnable + ")";
    }
}
