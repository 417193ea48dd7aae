/*
 * Binds TimeZone entities into either a delete by id or a full-row update, with the choice fixed
 * by the variant integer given at construction. Room takes the SQL from createQuery and calls
 * bind(Object) for each entity. That method casts the entity to TimeZoneEntity and hands it to the
 * typed bind, which fills the placeholders in the SQL's column order. The owning DAO supplies the
 * UUID converter used for the id.
 */
package app.database;

import activitydetail.FragmentHelpers;

import url.parts.UuidConverter;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import timezone.TimeZoneEntity;

// Variant 0 binds the DELETE statement, any other variant the UPDATE statement
public final class TimeZoneMutationAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Variant code: in all three switches, 0 selects DELETE and every other value selects UPDATE.
     */
    public final int $alignOnPower;
    public final TimeZoneDao this$0;

    public TimeZoneMutationAdapter(TimeZoneDao timeZoneDao, RoomDatabase database, int variant) {
        super(database);
        this.$alignOnPower = variant;
        this.this$0 = timeZoneDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both branches cast the same way, so an argument that is not a TimeZoneEntity throws
        // ClassCastException for either variant.
        switch (this.$alignOnPower) {
            case 0:
                bind(sqlStatement, (TimeZoneEntity) obj);
                break;
            default:
                bind(sqlStatement, (TimeZoneEntity) obj);
                break;
        }
    }

    @Override
    public final String createQuery() {
        int variant = this.$alignOnPower;
        switch (variant) {
            case 0:
                return "DELETE FROM `TimeZone` WHERE `id` = ?";
            default:
                // Twelve placeholders: the eleven SET columns at indexes 1 to 11, then the WHERE
                // id at 12. OR ABORT makes a constraint violation abort this statement.
                return "UPDATE OR ABORT `TimeZone` SET `id` = ?,`rev` = ?,`userId` = ?,`timestamp` = ?,`name` = ?,`defaultName` = ?,`ianaIdentifier` = ?,`dstOffsetSec` = ?,`utcOffsetSec` = ?,`position` = ?,`type` = ? WHERE `id` = ?";
        }
    }

    public final void bind(SupportSQLiteStatement sqlStatement, TimeZoneEntity timeZoneEntity) {
        int variant = this.$alignOnPower;
        TimeZoneDao timeZoneDao = this.this$0;
        switch (variant) {
            case 0:
                // The DELETE's single placeholder gets the entity id through
                // FragmentHelpers.bindUuid, using the DAO's converter.
                FragmentHelpers.bindUuid(timeZoneDao.lock, timeZoneEntity.id, sqlStatement, 1);
                break;
            default:
                FragmentHelpers.bindUuid(timeZoneDao.lock, timeZoneEntity.id, sqlStatement, 1);
                String rev = timeZoneEntity.rev;
                // Each nullable text column uses bindNull for a null value and bindString
                // otherwise, so a null field is written as SQL NULL.
                if (rev == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, rev);
                }
                // Numeric fields are bound as long at the index that matches their place in the
                // SET list.
                sqlStatement.bindLong(3, timeZoneEntity.userId);
                sqlStatement.bindLong(4, timeZoneEntity.timestamp);
                String name = timeZoneEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, name);
                }
                String defaultName = timeZoneEntity.defaultName;
                if (defaultName == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, defaultName);
                }
                String ianaIdentifier = timeZoneEntity.ianaIdentifier;
                if (ianaIdentifier == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, ianaIdentifier);
                }
                sqlStatement.bindLong(8, timeZoneEntity.dstOffsetSec);
                sqlStatement.bindLong(9, timeZoneEntity.utcOffsetSec);
                sqlStatement.bindLong(10, timeZoneEntity.position);
                String type = timeZoneEntity.type;
                if (type == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, type);
                }
                // WHERE `id` = ?
                sqlStatement.bindString(12, UuidConverter.uuidToString(timeZoneEntity.id));
                break;
        }
    }
}
