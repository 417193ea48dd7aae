/*
 * Writes a first-name value through the personal-data repository's DAO. updateName takes the DAO's
 * database object and its first-name prepared statement, binds the value and executes it. A
 * finally block then calls m() and hands the statement back with u(). The inherited dispatcher and
 * observer are not read here, so the write runs on the calling thread.
 */
package account;

import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.user.dao.UserAccountDao;

import dl.b_2;

import app.dispatch.h0_2;

import org.jetbrains.annotations.NotNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sync.PersonalDataRepository;
import app.sync.UserAccountRepositoryImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UserSettingNameUpdater extends BaseUserSettingAction {
    @NotNull
    public final PersonalDataRepository userSettingRepository;

    public UserSettingNameUpdater(@NotNull CoroutineDispatcher appContext, @NotNull UserAccountRepositoryImpl userAccountRepository, @NotNull NetworkAvailabilityObserver networkAvailability, @NotNull PersonalDataRepository userSettingRepository) {
        super(appContext, userAccountRepository, networkAvailability);
        b_2.m(userAccountRepository, "userAccountRepository");
        b_2.m(networkAvailability, "networkAvailability");
        b_2.m(userSettingRepository, "userSettingRepository");
        this.userSettingRepository = userSettingRepository;
    }

    @Override
    public final void updateName(@NotNull String name) {
        b_2.m(name, "name");
        PersonalDataRepository personalDataRepository = this.userSettingRepository;
        personalDataRepository.getClass();
        UserAccountDao userAccountDao = personalDataRepository.database;
        h0_2 roomDatabase = userAccountDao.__db;
        roomDatabase.b();
        // The statement comes from the DAO's first-name field, so this class never updates any
        // other column.
        q.d preferenceKey = userAccountDao.__preparedStmtOfUpdateFirstname;
        SupportSQLiteStatement statement = preferenceKey.c();
        // Binding indexes start at 1, so index 1 is the statement's first placeholder. For name
        // "Ada", the update runs with "Ada" in that slot.
        statement.bindString(1, name);
        // c() is called outside the try, so if it or an earlier step throws, the finally block
        // with m() and u() is skipped.
        roomDatabase.c();
        // If statement.executeUpdateDelete() throws, roomDatabase.r() is skipped. roomDatabase.m() and the hand-back
        // of the statement still run on every path.
        try {
            // The affected-row count is discarded, so an update that matches no rows still returns
            // normally.
            statement.executeUpdateDelete();
            roomDatabase.r();
        } finally {
            roomDatabase.m();
            preferenceKey.u(statement);
        }
    }
}
