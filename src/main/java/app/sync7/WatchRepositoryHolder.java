/*
 * Holds one UserPreferencesRepository, which must be non-null because the constructor checks it
 * before storing it.
 */
package app.sync7;

import app.sync.UserPreferencesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class WatchRepositoryHolder {
    public final UserPreferencesRepository repository;

    public WatchRepositoryHolder(UserPreferencesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
