/*
 * Reports one stored boolean flag from the injected preference store.
 */
package app.storage;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppGalleryConfig;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;

public final class HuaweiStorageChecker {
    public final PreferenceStore secureStorage;

    public HuaweiStorageChecker(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }

    /**
     * Reads the AppGalleryConfig.IS_HUAWEI entry with default false, so a flag never written
     * yields false.
     */
    public final boolean isHuawei() {
        AppGalleryConfig config = AppGalleryConfig.IS_HUAWEI;
        return secureStorage.getBoolean(config, false);
    }
}
