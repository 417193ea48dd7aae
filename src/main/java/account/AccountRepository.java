package account;

import app.user.dao.UserAccountDao;
import app.userdata.UserProfile;

/**
 * Tells whether an account is signed in on this phone, from the stored user account row.
 */
public final class AccountRepository {
    public final UserAccountDao userAccountDao;

    public AccountRepository(UserAccountDao userAccountDao) {
        this.userAccountDao = userAccountDao;
    }

    /** The signed-in user's oid, or null when no account is stored. Reads the database: not on the main thread. */
    public final Integer getSignedInUserOid() {
        UserProfile profile = userAccountDao.getUserAccountSync();
        return profile == null ? null : profile.userOid;
    }
}
