/*
 * Supplies Room's delete-or-update adapter for five statements chosen by kind. Kind 0 updates a
 * SpeedPoints row and any value outside 0 to 3 an HrmPoints row, both keyed by activityId and
 * timestamp. Kind 1 deletes an Activity by id, 2 deletes a LocationDevEntity row by watchId and
 * timestamp, and 3 rewrites all 29 Activity columns for a matching id. bind casts the value to its
 * kind's entity class and fills the createQuery placeholders in order. In the updates, new values
 * fill the SET positions first and the row's key fills the WHERE positions, so the key is bound
 * twice.
 */
package activitydb;

import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

import activitydetail.FragmentHelpers;

import converters.DateTimeConverter;

import org.joda.time.DateTime;

import app.activity2.ActivityEntity;
import app.activity2.HrmPointEntity;
import app.activity2.LocationDevEntity;
import app.activity2.SpeedPointEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import url.parts.UuidConverter;

public final class ActivityUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Source of dao.wayPointsConverter for UUID columns and dao.dateTimeConverter for dates.
     */
    public final ActivityDaoImpl dao;

    // selects which table and statement this adapter handles
    public final int kind;

    public ActivityUpdateAdapter(ActivityDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Binds an activity either for kind 1's single-placeholder DELETE or, for any other kind, for
     * the 30 placeholders of the kind 3 UPDATE. bind calls it only for kinds 1 and 3.
     */
    public final void bindActivity(SupportSQLiteStatement statement, ActivityEntity activity) {
        switch (kind) {
            case 1: {

                // Only the id is bound, at position 1, because the DELETE has no other
                // placeholder.
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, activity.id, statement, 1);

                return;
            }
            default: {
                // Positions 1 to 29 repeat the Activity insert mapping, and the id is included as
                // a SET value.
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, activity.id, statement, 1);

                String rev = activity.rev;

                if (rev == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, rev);
                }

                statement.bindLong(3, activity.userId);
                String watchTypeValue = null;
                ActivityType activityType = activity.activityType;
                String activityTypeName;

                // The type is stored by its enum name(), the same text the insert path writes, so
                // both paths store identical values.
                if (activityType != null) {
                    activityTypeName = activityType.name();
                } else {
                    activityTypeName = null;
                }

                if (activityTypeName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, activityTypeName);
                }

                WatchTypeModel watchTypeModel = activity.watchType;

                if (watchTypeModel != null) {
                    watchTypeValue = watchTypeModel.getValue();
                }

                if (watchTypeValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, watchTypeValue);
                }

                // All four date columns share this converter, and a null formatted value binds
                // NULL.
                DateTimeConverter converter = dao.dateTimeConverter;
                String start = converter.format(activity.start);
                if (start == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, start);
                }

                String startT1 = converter.format(activity.startT1);
                if (startT1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, startT1);
                }

                String endT1 = converter.format(activity.endT1);

                if (endT1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, endT1);
                }

                statement.bindLong(9, activity.duration);
                statement.bindLong(10, activity.steps);
                // bindDouble takes the index first and the value second, like bindLong
                // and bindString.
                statement.bindDouble(11, activity.energyBurned);
                statement.bindDouble(12, activity.startAltitude);
                String name = activity.name;

                if (name == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, name);
                }

                String description = activity.description;

                if (description == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, description);
                }

                statement.bindDouble(15, activity.activeDistance);
                statement.bindDouble(16, activity.altitudeGain);
                statement.bindDouble(17, activity.altitudeLoss);
                statement.bindDouble(18, activity.endAltitude);
                statement.bindDouble(19, activity.meanVerticalSpeedAscent);
                statement.bindDouble(20, activity.meanVerticalSpeedDescent);
                statement.bindDouble(21, activity.speedAverage);
                statement.bindDouble(22, activity.hrmAverage);
                // Booleans become 1 or 0: for example, isSpeedRestored false binds 0 at position
                // 24.
                statement.bindLong(23, (long) (activity.isWayPointsRestored ? 1 : 0));
                statement.bindLong(24, (long) (activity.isSpeedRestored ? 1 : 0));
                statement.bindLong(25, (long) (activity.isHrmRestored ? 1 : 0));
                statement.bindLong(26, (long) (activity.isWatchComplete ? 1 : 0));
                statement.bindLong(27, activity.numberWatchDatapoint);
                String watchSerialNumber = activity.watchSerialNumber;

                if (watchSerialNumber == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, watchSerialNumber);
                }

                String lastAccessDate = converter.format(activity.lastAccessDate);

                if (lastAccessDate == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, lastAccessDate);
                }

                // Position 30 is the WHERE id, written with UuidConverter.uuidToString while
                // position 1 uses writeUuidTo. A row is updated only when its stored id equals
                // this text.
                statement.bindString(30, UuidConverter.uuidToString(activity.id));
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // Each query must agree with its bind case: kind 0 and the default have 5 placeholders,
        // kind 1 has 1, kind 2 has 2, and kind 3 has 30.
        switch (kind) {
            case 0:
                // OR REPLACE means that if the new key collides with another existing row, that
                // row is removed and this update goes ahead.
                return "UPDATE OR REPLACE `SpeedPoints` SET `activityId` = ?,`timestamp` = ?,`speedValue` = ? WHERE `activityId` = ? AND `timestamp` = ?";
            case 1:
                return "DELETE FROM `Activity` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `LocationDevEntity` WHERE `watchId` = ? AND `timestamp` = ?";
            case 3:
                // OR ABORT makes a constraint conflict fail this statement and undo its changes.
                return "UPDATE OR ABORT `Activity` SET `id` = ?,`rev` = ?,`userId` = ?,`activityType` = ?,`watchType` = ?,`start` = ?,`startT1` = ?,`endT1` = ?,`duration` = ?,`steps` = ?,`energyBurned` = ?,`startAltitude` = ?,`name` = ?,`description` = ?,`activeDistance` = ?,`altitudeGain` = ?,`altitudeLoss` = ?,`endAltitude` = ?,`meanVerticalSpeedAscent` = ?,`meanVerticalSpeedDescent` = ?,`speedAverage` = ?,`hrmAverage` = ?,`isWayPointsRestored` = ?,`isSpeedRestored` = ?,`isHrmRestored` = ?,`isWatchComplete` = ?,`numberWatchDatapoint` = ?,`watchSerialNumber` = ?,`lastAccessDate` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `HrmPoints` SET `activityId` = ?,`timestamp` = ?,`hrmValue` = ? WHERE `activityId` = ? AND `timestamp` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0: {
                // The value must be a SpeedPointEntity for this kind, or the cast throws
                // ClassCastException.
                SpeedPointEntity speedPointEntity = (SpeedPointEntity) value;
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, speedPointEntity.activityId, statement, 1);
                DateTimeConverter converter = dao.dateTimeConverter;
                DateTime dateTimeValue = speedPointEntity.timestamp;
                // The timestamp is formatted twice from the same DateTime, once for SET and once
                // for WHERE. For a point (A, t), the binds are A, t, speed, A, t, so the row keeps
                // its key and only speedValue changes.
                String timestamp = converter.format(dateTimeValue);

                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }

                statement.bindDouble(3, speedPointEntity.speedValue);
                // The WHERE activityId is written with UuidConverter.uuidToString, not with the
                // converter used at position 1.
                statement.bindString(4, UuidConverter.uuidToString(speedPointEntity.activityId));
                String whereTimestamp = converter.format(dateTimeValue);

                if (whereTimestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, whereTimestamp);
                }
                return;
            }
            case 1: {
                bindActivity(statement, (ActivityEntity) value);
                return;
            }
            case 2: {
                LocationDevEntity locationDevEntity = (LocationDevEntity) value;
                String watchId = locationDevEntity.watchId;

                // A null watchId binds NULL, and watchId = NULL is never true in SQL, so such an
                // entity deletes no row.
                if (watchId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, watchId);
                }

                String timestamp = dao.dateTimeConverter.format(locationDevEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }
                return;
            }
            case 3: {
                // Kind 3 shares bindActivity with kind 1 but reaches its default branch, which
                // binds all 30 positions.
                bindActivity(statement, (ActivityEntity) value);

                return;
            }
            default: {
                // Any kind outside 0 to 3 lands here, matching the HrmPoints query in
                // createQuery's default.
                HrmPointEntity hrmPointEntity = (HrmPointEntity) value;
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, hrmPointEntity.activityId, statement, 1);
                DateTimeConverter converter = dao.dateTimeConverter;
                DateTime dateTimeValue = hrmPointEntity.timestamp;
                String timestamp = converter.format(dateTimeValue);

                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }

                statement.bindLong(3, hrmPointEntity.hrmValue);
                statement.bindString(4, UuidConverter.uuidToString(hrmPointEntity.activityId));
                String whereTimestamp = converter.format(dateTimeValue);

                // As in kind 0, a null formatted timestamp makes the WHERE compare with NULL,
                // which matches no row.
                if (whereTimestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, whereTimestamp);
                }
                return;
            }
        }
    }

}
