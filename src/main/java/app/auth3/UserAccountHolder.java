/*
 * Wraps a UserAccountRepositoryImpl in a final field. The constructor rejects null.
 */
package app.auth3;

import kotlin.jvm.internal.Intrinsics;
import app.sync.UserAccountRepositoryImpl;

public final class UserAccountHolder {
    public final UserAccountRepositoryImpl accountRepository;

    public UserAccountHolder(UserAccountRepositoryImpl userAccountRepo) {
        Intrinsics.checkNotNullParameter(userAccountRepo, "userAccountRepo");
        accountRepository = userAccountRepo;
    }
}
