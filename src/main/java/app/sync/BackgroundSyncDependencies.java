/*
 * Bundles what background synchronisation needs into one immutable object that can be handed
 * around whole: two repositories, a SyncManager, a SecureStorageHolderE named clock and a
 * CoroutineDispatcher named scope. The constructor sets each field once.
 */
package app.sync;

import app.repository.UserAccountRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.migration2.SyncManager;
import app.sync3.SecureStorageHolderE;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundSyncDependencies {

    public final SyncManager syncManager;

    public final SecureStorageHolderE clock;

    public final CoroutineDispatcher scope;

    public final UserAccountRepository userAccountRepository;

    public final UserPreferencesRepository userPreferencesRepository;

    public BackgroundSyncDependencies(UserPreferencesRepository userPreferencesRepository, UserAccountRepository userAccountRepository, SyncManager syncManager, SecureStorageHolderE clock, CoroutineDispatcher scope) {
        // Only the two repositories and the SyncManager are null-checked here; clock and scope are
        // stored as received, so either may be null.
        Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
        Intrinsics.checkNotNullParameter(userAccountRepository, "userAccountRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        this.userPreferencesRepository = userPreferencesRepository;
        this.userAccountRepository = userAccountRepository;
        this.syncManager = syncManager;
        this.clock = clock;
        this.scope = scope;
    }
}
