/*
 * Supplies Room's insertion adapter for five tables, and kind selects both the SQL from
 * createQuery and the field mapping in bind. Kind 0 is Activity, 1 WayPoints, 2 HrmPoints, 3
 * SpeedPoints, and any other value LocationDevEntity. Room compiles the createQuery text and calls
 * bind once per entity before executing it. The positions bound in each bind case must therefore
 * follow the column order of the matching query exactly. Every query uses INSERT OR REPLACE, so a
 * row whose key conflicts with an existing one replaces that row instead of failing.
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
import app.activity2.WayPointEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActivityInsertAdapter extends EntityInsertionAdapter {

    /**
     * Source of the converters used while binding: dao.wayPointsConverter for UUID columns and
     * dao.dateTimeConverter for dates.
     */
    public final ActivityDaoImpl dao;

    // selects which table this adapter inserts into
    public final int kind;

    public ActivityInsertAdapter(ActivityDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /** Inserts every entity of the list (Room's insert of an Iterable). */
    public final void insertAll(java.util.List entities) {
        // Opens no transaction itself. ActivityIdsTask wraps each call in one, so a failure part
        // way through the list rolls back the rows already inserted.
        insert(entities);
    }

    @Override
    public final String createQuery() {
        // These column lists set the positions bind must fill: 29 placeholders for Activity, 5 for
        // WayPoints, 3 each for HrmPoints and SpeedPoints, and 4 for LocationDevEntity.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Activity` (`id`,`rev`,`userId`,`activityType`,`watchType`,`start`,`startT1`,`endT1`,`duration`,`steps`,`energyBurned`,`startAltitude`,`name`,`description`,`activeDistance`,`altitudeGain`,`altitudeLoss`,`endAltitude`,`meanVerticalSpeedAscent`,`meanVerticalSpeedDescent`,`speedAverage`,`hrmAverage`,`isWayPointsRestored`,`isSpeedRestored`,`isHrmRestored`,`isWatchComplete`,`numberWatchDatapoint`,`watchSerialNumber`,`lastAccessDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `WayPoints` (`activityId`,`timestamp`,`latitude`,`longitude`,`altitude`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `HrmPoints` (`activityId`,`timestamp`,`hrmValue`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `SpeedPoints` (`activityId`,`timestamp`,`speedValue`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `LocationDevEntity` (`timestamp`,`latitude`,`longitude`,`watchId`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Each case casts value to one entity class, so an entity that does not match this
        // adapter's kind throws ClassCastException.
        switch (kind) {
            case 0: {
                ActivityEntity activityEntity = (ActivityEntity) value;
                // The id always goes to position 1, matching the first column of the Activity
                // query.
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, activityEntity.id, statement, 1);
                String rev = activityEntity.rev;
                if (rev == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, rev);
                }
                statement.bindLong(3, activityEntity.userId);
                String watchTypeValue = null;
                // The activity type is stored by the enum constant's name(), so renaming a
                // constant changes the text written for it; a null type binds NULL.
                ActivityType activityType = activityEntity.activityType;
                String activityTypeName;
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
                WatchTypeModel watchTypeModel = activityEntity.watchType;
                // The watch type is written through WatchTypeModel.getValue(). A null watchType
                // and a null value both end as NULL at position 5.
                if (watchTypeModel != null) {
                    watchTypeValue = watchTypeModel.getValue();
                }
                if (watchTypeValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, watchTypeValue);
                }
                DateTime start = activityEntity.start;
                // This one converter formats all four date columns of the row. A null formatted
                // result binds NULL.
                DateTimeConverter converter = dao.dateTimeConverter;
                String startText = converter.format(start);
                if (startText == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, startText);
                }
                String startT1 = converter.format(activityEntity.startT1);
                if (startT1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, startT1);
                }
                String endT1 = converter.format(activityEntity.endT1);
                if (endT1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, endT1);
                }
                // duration and steps go through bindLong, so they are stored as SQLite integers.
                statement.bindLong(9, activityEntity.duration);
                statement.bindLong(10, activityEntity.steps);
                // bindDouble takes the index first and the value second, like bindLong
                // and bindString.
                statement.bindDouble(11, activityEntity.energyBurned);
                statement.bindDouble(12, activityEntity.startAltitude);
                String name = activityEntity.name;
                if (name == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, name);
                }
                String description = activityEntity.description;
                if (description == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, description);
                }
                statement.bindDouble(15, activityEntity.activeDistance);
                statement.bindDouble(16, activityEntity.altitudeGain);
                statement.bindDouble(17, activityEntity.altitudeLoss);
                statement.bindDouble(18, activityEntity.endAltitude);
                statement.bindDouble(19, activityEntity.meanVerticalSpeedAscent);
                statement.bindDouble(20, activityEntity.meanVerticalSpeedDescent);
                statement.bindDouble(21, activityEntity.speedAverage);
                statement.bindDouble(22, activityEntity.hrmAverage);
                // Booleans are stored as integers: for example, isWayPointsRestored true binds 1
                // and false binds 0.
                statement.bindLong(23, (long) (activityEntity.isWayPointsRestored ? 1 : 0));
                statement.bindLong(24, (long) (activityEntity.isSpeedRestored ? 1 : 0));
                statement.bindLong(25, (long) (activityEntity.isHrmRestored ? 1 : 0));
                statement.bindLong(26, (long) (activityEntity.isWatchComplete ? 1 : 0));
                statement.bindLong(27, activityEntity.numberWatchDatapoint);
                String watchSerialNumber = activityEntity.watchSerialNumber;
                if (watchSerialNumber == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, watchSerialNumber);
                }
                // lastAccessDate is the 29th and last placeholder. Adding a column means extending
                // the query and appending its bind here in the same order.
                String lastAccessDate = converter.format(activityEntity.lastAccessDate);
                if (lastAccessDate == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, lastAccessDate);
                }
                return;
            }
            case 1: {
                WayPointEntity wayPointEntity = (WayPointEntity) value;
                // Each point row starts with its parent activity's id, written with the same
                // converter as Activity.id.
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, wayPointEntity.activityId, statement, 1);
                String timestamp = dao.dateTimeConverter.format(wayPointEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }
                // Coordinates are boxed Doubles, so a missing value is stored as NULL rather than
                // 0.
                Double latitude = wayPointEntity.latitude;
                if (latitude == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, latitude);
                }
                Double longitude = wayPointEntity.longitude;
                if (longitude == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, longitude);
                }
                Double altitude = wayPointEntity.altitude;
                if (altitude == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, altitude);
                }
                return;
            }
            case 2: {
                HrmPointEntity hrmPointEntity = (HrmPointEntity) value;
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, hrmPointEntity.activityId, statement, 1);
                String timestamp = dao.dateTimeConverter.format(hrmPointEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }
                // The heart-rate value is bound as an integer, while the speed value in kind 3 is
                // bound as a double.
                statement.bindLong(3, hrmPointEntity.hrmValue);
                return;
            }
            case 3: {
                SpeedPointEntity speedPointEntity = (SpeedPointEntity) value;
                FragmentHelpers.writeUuidTo(dao.wayPointsConverter, speedPointEntity.activityId, statement, 1);
                String timestamp = dao.dateTimeConverter.format(speedPointEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, timestamp);
                }
                statement.bindDouble(3, speedPointEntity.speedValue);
                return;
            }
            default: {
                // Unlike the other tables, this row has no activity id. The timestamp comes first
                // and watchId is the fourth placeholder.
                LocationDevEntity locationDevEntity = (LocationDevEntity) value;
                String timestamp = dao.dateTimeConverter.format(locationDevEntity.timestamp);
                if (timestamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, timestamp);
                }
                statement.bindDouble(2, locationDevEntity.latitude);
                statement.bindDouble(3, locationDevEntity.longitude);
                String watchId = locationDevEntity.watchId;
                if (watchId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, watchId);
                }
                return;
            }
        }
    }

}
