/*
 * Groups the Application, a StorageAccessor token store and a HuaweiStorageChecker so they can be
 * passed around as one object. The fields are final, are set once in the constructor and are not
 * null-checked.
 */
package app.auth3;

import android.app.Application;
import app.storage.HuaweiStorageChecker;
import app.storage.StorageAccessor;

public final class AuthComponents {
    public final Application application;
    public final StorageAccessor tokenStore;
    public final HuaweiStorageChecker preferences;

    public AuthComponents(Application app, StorageAccessor ts, HuaweiStorageChecker hsc) {
        application = app;
        tokenStore = ts;
        preferences = hsc;
    }
}
