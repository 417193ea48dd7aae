/*
 * Builds and binds the update statement of one of two tables, chosen by kind. The constructor
 * pairs it with the insert adapter of the same table, whose binding fills the SET parameters in
 * the insert's column order. y then binds the row key at the next free index, so the WHERE clause
 * finds the stored row.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.userdata.UserPreferenceEntity;
import app.userdata.UserProfile;
import url.parts.UuidConverter;

/**
 * The update statement of a user DAO, picked by kind: 2 rewrites the user account row of the same
 * userOid (UserAccountStore), 3 the user preference row of the same id (UserPreferenceDao). The SET
 * columns and their bindings are those of the matching insert ({@link EntityInsertAdapter} kinds 20
 * and 21); the key is bound after them.
 */
public final class BracketView extends app.dispatch.m_2 {
    public final Object dao;
    public final int kind;
    private final EntityInsertAdapter insert;

    public BracketView(Object dao, RoomDatabase database, int kind) {
        super(database, 0);
        this.dao = dao;
        this.kind = kind;
        // Kind 2 takes the account insert (20), and every other kind takes the preference insert
        // (21).
        this.insert = new EntityInsertAdapter(dao, database, kind == 2 ? 20 : 21);
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 2:
                return "UPDATE OR ABORT `UserAccount` SET `userOid` = ?,`identityProviderOid` = ?,`login` = ?,`firstname` = ?,`lastname` = ?,`gender` = ?,`genderTimestamp` = ?,`birthdate` = ?,`birthdateTimestamp` = ?,`mobileNumber` = ?,`height` = ?,`heightTimestamp` = ?,`weight` = ?,`weightTimestamp` = ?,`lang` = ?,`watchIds` = ?,`watches` = ?,`termsAndConditionsVersion` = ?,`termsAndConditionsConsentStatus` = ?,`termsAndConditionsVersionConsentDate` = ?,`countryCode` = ?,`hostingRegionCode` = ? WHERE `userOid` = ?";
            case 3:
                return "UPDATE OR ABORT `UserPreference` SET `id` = ?,`rev` = ?,`userId` = ?,`keyCouchDb` = ?,`valueCouchDb` = ?,`key` = ?,`value` = ?,`timestamp` = ?,`watchSN` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("No update statement for kind " + this.kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        // Binds parameters 1 to 22 for an account or 1 to 9 for a preference; the SET lists follow
        // the insert's column order, so these indexes line up.
        insert.y(statement, entity);
        switch (this.kind) {
            case 2: {
                Integer userOid = ((UserProfile) entity).userOid;
                // Index 23 is the WHERE key, one past the 22 SET columns. A null userOid binds
                // NULL, and because = NULL matches nothing in SQL, no row is updated.
                if (userOid == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, userOid);
                }
                return;
            }
            case 3: {
                // The key takes the same text form the insert binds for column 1, so it compares
                // equal to the stored id. Parameter 10 follows the 9 SET columns.
                String id = UuidConverter.uuidToString(((UserPreferenceEntity) entity).id);
                if (id == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, id);
                }
                return;
            }
            default:
                throw new IllegalStateException("No update statement for kind " + this.kind);
        }
    }
}
