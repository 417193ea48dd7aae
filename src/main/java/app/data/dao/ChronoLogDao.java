/*
 * Holds the shared pieces for writing ChronoLog rows: a database handle, date and UUID converters,
 * and three prepared statements built in the constructor. Other classes read these through its
 * public fields. The static helpers map the chrono-type and watch-type enums to and from the exact
 * text stored in the table. In both directions they return null for null and throw
 * IllegalArgumentException for any value they do not recognise.
 */
package app.data.dao;

import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModel;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;

import converters.DateTimeConverter;
import app.data.EntityInsertAdapter;
import app.dispatch.h0_2;
import url.parts.UuidConverter;

public final class ChronoLogDao {
    public final EntityInsertAdapter insertAdapter;
    public final DateTimeConverter converter = new DateTimeConverter();
    public final h0_2 database;
    public final UuidConverter pendingUuidConverter = new UuidConverter();
    public final ChronoLogQuery deleteByIdQuery;
    public final ChronoLogQuery deleteByUserTypeQuery;
    public final UuidConverter sessionUuidConverter = new UuidConverter();
    public final ChronoLogQuery updateNameQuery;
    public final UuidConverter uuidConverter = new UuidConverter();

    public ChronoLogDao(h0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, roomDatabase, 7);
        new ChronoLogWriter(this, roomDatabase, 0);
        new ChronoLogWriter(this, roomDatabase, 1);
        // The number passed to each query selects its SQL in ChronoLogQuery.createQuery: 0 renames
        // an entry by id, 1 deletes by id, and 2 deletes by user and type. Swapping them would
        // bind values to the wrong statement.
        this.updateNameQuery = new ChronoLogQuery(roomDatabase, 0);
        this.deleteByIdQuery = new ChronoLogQuery(roomDatabase, 1);
        this.deleteByUserTypeQuery = new ChronoLogQuery(roomDatabase, 2);
    }

    /**
     * The returned text must match what stringToChronoType accepts, so a round trip such as LAPS
     * to "LAPS" and back gives the same constant. An enum constant with no case here makes writing
     * it throw.
     */
    public static String chronoTypeToString(ChronoTypeModel chronoTypeModel) {
        if (chronoTypeModel == null) {
            return null;
        }
        switch (chronoTypeModel) {
            case SPLITS:
                return "SPLITS";
            case LAPS:
                return "LAPS";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + chronoTypeModel);
        }
    }

    public static ChronoTypeModel stringToChronoType(String str) {
        if (str != null) {
            if (str.equals("SPLITS")) {
                return ChronoTypeModel.SPLITS;
            }
            if (str.equals("LAPS")) {
                return ChronoTypeModel.LAPS;
            }
            if (str.equals("UNKNOWN")) {
                return ChronoTypeModel.UNKNOWN;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
        return null;
    }

    /**
     * Only the two exact, case-sensitive names are accepted. Any other stored text, such as a
     * lower-case variant, throws instead of mapping to a default.
     */
    public static WatchTypeModel stringToWatchType(String str) {
        if (str == null) {
            return null;
        }
        if (!str.equals("FenbetiaSportConnect")) {
            if (str.equals("FenbetiaTTouchConnect")) {
                return WatchTypeModel.FenbetiaTTouchConnect;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
        return WatchTypeModel.FenbetiaSportConnect;
    }

    public static String watchTypeToString(ChronoLogDao chronoLogDao, WatchTypeModel watchTypeModel) {
        chronoLogDao.getClass();
        if (watchTypeModel == null) {
            return null;
        }
        switch (watchTypeModel) {
            case FenbetiaTTouchConnect:
                return "FenbetiaTTouchConnect";
            case FenbetiaSportConnect:
                return "FenbetiaSportConnect";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + watchTypeModel);
        }
    }
}
