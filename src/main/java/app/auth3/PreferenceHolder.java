/*
 * Wraps one HuaweiStorageChecker in a final field that is set at construction.
 */
package app.auth3;

import app.storage.HuaweiStorageChecker;

public final class PreferenceHolder {
    public final HuaweiStorageChecker preferences;

    public PreferenceHolder(HuaweiStorageChecker checker) {
        preferences = checker;
    }
}
