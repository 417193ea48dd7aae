/*
 * Base for user-setting actions. It holds a coroutine dispatcher, the account repository and a
 * network observer in final fields that the constructor sets once, and it leaves updateName to
 * subclasses. getDispatcher returns the same object stored in scope.
 */
package account;

import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import dl.b_2;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

import app.sync.UserAccountRepositoryImpl;

public abstract class BaseUserSettingAction {
    @NotNull
    public final CoroutineDispatcher scope;
    @NotNull
    public final UserAccountRepositoryImpl userAccountRepository;
    @NotNull
    public final NetworkAvailabilityObserver networkAvailability;

    /**
     * Only the repository and the observer are passed to b_2.m. appContext is stored in scope as
     * given.
     */
    public BaseUserSettingAction(@NotNull CoroutineDispatcher appContext, @NotNull UserAccountRepositoryImpl userAccountRepository, @NotNull NetworkAvailabilityObserver networkAvailability) {
        b_2.m(userAccountRepository, "userAccountRepository");
        b_2.m(networkAvailability, "networkAvailability");
        this.scope = appContext;
        this.userAccountRepository = userAccountRepository;
        this.networkAvailability = networkAvailability;
    }

    public abstract void updateName(@NotNull String name);

    /** The dispatcher the update runs on (scope), as the save actions name it. */
    @NotNull
    public final CoroutineDispatcher getDispatcher() {
        return scope;
    }
}
