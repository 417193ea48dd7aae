/*
 * Serves as the single Parcelable.Creator behind many types and picks what to build from the id
 * fixed at construction. createFromParcel reads fields in the order the matching type writes them
 * and passes them to that type's constructor. newArray returns a typed array for the same id. Ids
 * 0 to 28 each map to one type, and every other id falls through to HorizontalSpeedUnit. Ids 10,
 * 11, 19 to 28 and the default rebuild enums from their constant name. The other cases read
 * primitives, strings, Serializable UUIDs and Joda-Time DateTimes, nested parcelables, optional
 * values and counted lists.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import app.track.points.ActivitySummary;
import app.track.points.HrmPoint;
import app.track.points.SpeedPoint;
import app.track.points.WayPoint;

import chrono.ChronoLog;
import chrono.DalletroStatisticsData;

import com.fenbetia.chronosnba.domain.model.AncsCategory;
import com.fenbetia.chronosnba.domain.model.ChronoType;
import com.fenbetia.chronosnba.domain.model.Feature;
import com.fenbetia.chronosnba.domain.model.ReleaseNoteFileContent;
import com.fenbetia.chronosnba.domain.model.WatchSettingKey;
import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus;
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState;
import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus;
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType;

import dl.b_2;

import java.util.ArrayList;
import java.util.UUID;

public final class ParcelableCreatorDispatcher implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int classId;

    /**
     * The id is never range-checked. Any value outside 0 to 28, negatives included, behaves as
     * HorizontalSpeedUnit in both methods.
     */
    public ParcelableCreatorDispatcher(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcels carry no field names or tags, so each branch must read in exactly the order the
        // writer wrote. One extra or missing read misaligns every field after it.
        switch (this.classId) {
            case 0: {
                b_2.m(parcel, "parcel");
                // The two statuses are read through their own CREATORs, each consuming its share
                // of the parcel before the three doubles are read.
                PositionStatus positionStatus = PositionStatus.CREATOR.createFromParcel(parcel);
                AltitudeStatus altitudeStatus = AltitudeStatus.CREATOR.createFromParcel(parcel);
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                double altitude = parcel.readDouble();
                return new LocationData(positionStatus, altitudeStatus, latitude, longitude, altitude);
            }
            case 1: {
                b_2.m(parcel, "parcel");
                PositionStatus positionStatus = PositionStatus.CREATOR.createFromParcel(parcel);
                int timedelta = parcel.readInt();
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                double altitude = parcel.readDouble();
                float positionAccuracy = parcel.readFloat();
                float altitudeAccuracy = parcel.readFloat();
                float speed = parcel.readFloat();
                float speedAccuracy = parcel.readFloat();
                return new LocationSpeedData(positionStatus, timedelta, latitude, longitude, altitude, positionAccuracy,
                        altitudeAccuracy, speed, speedAccuracy);
            }
            case 2: {
                b_2.m(parcel, "parcel");
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                AncsCategory ancsCategory = AncsCategory.CREATOR.createFromParcel(parcel);
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                long readLong = parcel.readLong();
                // Booleans travel as ints: any nonzero value reads as true, and only 0 reads as
                // false.
                boolean flag = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                return new PhoneNotificationData(readInt, readString, readString2, readString3, ancsCategory, readString4,
                        readString5, readString6, readString7, readLong, flag, flag2);
            }
            case 3: {
                b_2.m(parcel, "parcel");
                String readString = parcel.readString();
                // Lists are stored as a count followed by that many items. A count of 0 gives an
                // empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList features = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    features.add(Feature.CREATOR.createFromParcel(parcel));
                }
                return new ReleaseNoteFileContent(readString, features);
            }
            case 4: {
                b_2.m(parcel, "parcel");
                String readString = parcel.readString();
                ReleaseNoteType releaseNoteType = ReleaseNoteType.CREATOR.createFromParcel(parcel);
                // A leading int of 0 marks absent file content and yields null. Any other value
                // means a ReleaseNoteFileContent follows and is read by its CREATOR.
                ReleaseNoteFileContent fileContent = (ReleaseNoteFileContent) (parcel.readInt() == 0 ? null
                        : ReleaseNoteFileContent.CREATOR.createFromParcel(parcel));
                // The constructor takes the values in a different order from the parcel layout.
                // The reads keep the wire order and only this call rearranges them.
                return new ReleaseNoteModel(fileContent, releaseNoteType, readString);
            }
            case 5: {
                b_2.m(parcel, "parcel");
                // readSerializable returns Object, so this cast throws ClassCastException if the
                // stored value is not a UUID. The same holds for each DateTime cast below.
                UUID uuid = (UUID) parcel.readSerializable();
                boolean flag = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                org.joda.time.DateTime readSerializable2 = (org.joda.time.DateTime) parcel.readSerializable();
                org.joda.time.DateTime readSerializable3 = (org.joda.time.DateTime) parcel.readSerializable();
                org.joda.time.DateTime readSerializable4 = (org.joda.time.DateTime) parcel.readSerializable();
                return new DalbeTro(uuid, flag, readInt, readInt2, readInt3, readInt4, readInt5, readSerializable,
                        readSerializable2, readSerializable3, readSerializable4);
            }
            case 6: {
                b_2.m(parcel, "parcel");
                // Optional numbers use a presence flag. A 0 int means null and no value follows;
                // otherwise the value comes next. For example, ints 1 then 42 give Integer 42,
                // while a lone 0 gives null and the next read starts on the following field.
                Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                long readLong = parcel.readLong();
                String readString6 = parcel.readString();
                long readLong2 = parcel.readLong();
                String readString7 = parcel.readString();
                // Each optional float has its own flag, so the two floats can be present or absent
                // independently.
                Float optionalFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                long readLong3 = parcel.readLong();
                Float optionalFloat2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                long readLong4 = parcel.readLong();
                String readString8 = parcel.readString();
                // The string list uses the parcel's own string-list format, which carries its own
                // length, rather than the count-and-loop pattern used elsewhere.
                ArrayList<String> stringList = parcel.createStringArrayList();
                ArrayList watchUserAccounts;
                // Unlike the plain lists in cases 3 and 13, this list is itself optional. A 0 flag
                // gives null and no count is read; otherwise a count and that many
                // WatchUserAccount entries follow.
                if (parcel.readInt() == 0) {
                    watchUserAccounts = null;
                } else {
                    int size = parcel.readInt();
                    watchUserAccounts = new ArrayList<>(size);
                    for (int i = 0; i != size; i++) {
                        watchUserAccounts.add(WatchUserAccount.CREATOR.createFromParcel(parcel));
                    }
                }
                String readString9 = parcel.readString();
                Integer optionalInt2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                // All 22 values reach the constructor in the same order they were read.
                return new UserAccount(optionalInt, readString, readString2, readString3, readString4, readString5,
                        readLong, readString6, readLong2, readString7, optionalFloat, readLong3, optionalFloat2,
                        readLong4, readString8, stringList, watchUserAccounts, readString9, optionalInt2,
                        readString10, readString11, readString12);
            }
            case 7: {
                b_2.m(parcel, "parcel");
                int readInt = parcel.readInt();
                UUID uuid = (UUID) parcel.readSerializable();
                String readString = parcel.readString();
                // Here the optional int comes after the UUID and a string, so its flag sits at
                // that point in the layout.
                Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                return new UserAppData(readInt, uuid, readString, optionalInt, readString2, readString3, readString4,
                        readString5, readString6, readString7, readString8);
            }
            case 8: {
                b_2.m(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                long readLong = parcel.readLong();
                boolean flag = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                return new WatchFirmwareUpdate(readString, readString2, readString3, readString4, readLong, flag, flag2);
            }
            case 9: {
                b_2.m(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                return new WatchScreenVisitEventData(readString, readString2);
            }
            case 10:
                b_2.m(parcel, "parcel");
                // Enums travel by constant name. Enum.valueOf throws IllegalArgumentException for
                // a name the enum lacks and NullPointerException for a null string.
                return WatchSettingKey.valueOf(parcel.readString());
            case 11:
                b_2.m(parcel, "parcel");
                return WatchType.valueOf(parcel.readString());
            case 12: {
                b_2.m(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // The optional long uses the same flag-then-value pattern, and a 0 flag leaves it
                // null.
                Long optionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                return new WatchUserAccount(readString, readString2, optionalLong);
            }
            case 13: {
                b_2.m(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                ActivityType activityType = ActivityType.CREATOR.createFromParcel(parcel);
                // readParcelable reads a class-tagged value using ActivitySummary's class loader.
                // If the stored object is not a WatchType, the cast throws ClassCastException.
                WatchType watchType = (WatchType) parcel.readParcelable(ActivitySummary.class.getClassLoader());
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                org.joda.time.DateTime readSerializable2 = (org.joda.time.DateTime) parcel.readSerializable();
                org.joda.time.DateTime readSerializable3 = (org.joda.time.DateTime) parcel.readSerializable();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                double readDouble = parcel.readDouble();
                double readDouble2 = parcel.readDouble();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                double readDouble3 = parcel.readDouble();
                double readDouble4 = parcel.readDouble();
                double readDouble5 = parcel.readDouble();
                double readDouble6 = parcel.readDouble();
                double readDouble7 = parcel.readDouble();
                double readDouble8 = parcel.readDouble();
                double readDouble9 = parcel.readDouble();
                double readDouble10 = parcel.readDouble();
                boolean flag = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                boolean flag3 = parcel.readInt() != 0;
                boolean flag4 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                // Three counted lists follow in fixed order: WayPoint, then HrmPoint, then
                // SpeedPoint items. Each count is read right before its own items, so the counts
                // are not grouped at the front.
                int wayPointCount = parcel.readInt();
                ArrayList wayPoints = new ArrayList<>(wayPointCount);
                for (int i = 0; i != wayPointCount; i++) {
                    wayPoints.add(WayPoint.CREATOR.createFromParcel(parcel));
                }
                int hrmPointCount = parcel.readInt();
                ArrayList hrmPoints = new ArrayList<>(hrmPointCount);
                for (int i = 0; i != hrmPointCount; i++) {
                    hrmPoints.add(HrmPoint.CREATOR.createFromParcel(parcel));
                }
                int speedPointCount = parcel.readInt();
                ArrayList speedPoints = new ArrayList<>(speedPointCount);
                for (int i = 0; i != speedPointCount; i++) {
                    speedPoints.add(SpeedPoint.CREATOR.createFromParcel(parcel));
                }
                String readString4 = parcel.readString();
                org.joda.time.DateTime readSerializable4 = (org.joda.time.DateTime) parcel.readSerializable();
                // The 32 values are passed in the same order they were read.
                return new ActivitySummary(uuid, readString, readInt, activityType, watchType, readSerializable,
                        readSerializable2, readSerializable3, readInt2, readInt3, readDouble, readDouble2, readString2,
                        readString3, readDouble3, readDouble4, readDouble5, readDouble6, readDouble7, readDouble8,
                        readDouble9, readDouble10, flag, flag2, flag3, flag4, readInt4, wayPoints, hrmPoints,
                        speedPoints, readString4, readSerializable4);
            }
            case 14: {
                b_2.m(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                int readInt = parcel.readInt();
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                // The UUID is read first but passed second. The parcel order and the constructor
                // order differ, so neither may be reordered to match the other.
                return new HrmPoint(readInt, uuid, readSerializable);
            }
            case 15: {
                b_2.m(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                float readFloat = parcel.readFloat();
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                // As with HrmPoint, the float comes first in the call while the UUID comes first
                // on the wire.
                return new SpeedPoint(readFloat, uuid, readSerializable);
            }
            case 16: {
                b_2.m(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                // Each of the three doubles has its own flag. For example, flags 1, 0, 1 read two
                // doubles and leave the middle value null.
                Double optionalDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double optionalDouble2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double optionalDouble3 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                // The optional doubles lead the constructor call even though the UUID was read
                // before them.
                return new WayPoint(optionalDouble, optionalDouble2, optionalDouble3, uuid, readSerializable);
            }
            case 17: {
                b_2.m(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString = parcel.readString();
                int size = parcel.readInt();
                ArrayList intList = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each int is boxed into the list, which keeps the reading order.
                    intList.add(Integer.valueOf(parcel.readInt()));
                }
                // The statistics object is present only when the flag is nonzero. When present,
                // its CREATOR reads it inline; case 18 shows one layout of four ints.
                DalletroStatisticsData statisticsData = (DalletroStatisticsData) (parcel.readInt() == 0 ? null
                        : DalletroStatisticsData.CREATOR.createFromParcel(parcel));
                org.joda.time.DateTime readSerializable = (org.joda.time.DateTime) parcel.readSerializable();
                String readString2 = parcel.readString();
                // This second readParcelable uses ChronoLog's class loader, and the result must
                // again be a WatchType for the cast to succeed.
                WatchType watchType = (WatchType) parcel.readParcelable(ChronoLog.class.getClassLoader());
                ChronoType chronoType = ChronoType.CREATOR.createFromParcel(parcel);
                return new ChronoLog(uuid, optionalInt, readString, intList, statisticsData, readSerializable,
                        readString2, watchType, chronoType);
            }
            case 18: {
                b_2.m(parcel, "parcel");
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                // The four ints are passed in the same order they were read.
                return new DalletroStatisticsData(readInt, readInt2, readInt3, readInt4);
            }
            case 19:
                b_2.m(parcel, "parcel");
                return ActivityType.valueOf(parcel.readString());
            case 20:
                b_2.m(parcel, "parcel");
                return AltitudeStatus.valueOf(parcel.readString());
            case 21:
                b_2.m(parcel, "parcel");
                return Appearance.valueOf(parcel.readString());
            case 22:
                b_2.m(parcel, "parcel");
                return DateFormat.valueOf(parcel.readString());
            case 23:
                b_2.m(parcel, "parcel");
                return DistanceUnit.valueOf(parcel.readString());
            case 24:
                b_2.m(parcel, "parcel");
                return ElevationUnit.valueOf(parcel.readString());
            case 25:
                b_2.m(parcel, "parcel");
                return FirstDayOfWeekFormat.valueOf(parcel.readString());
            case 26:
                b_2.m(parcel, "parcel");
                return FontTransferState.valueOf(parcel.readString());
            case 27:
                b_2.m(parcel, "parcel");
                return Gender.valueOf(parcel.readString());
            case 28:
                b_2.m(parcel, "parcel");
                return HeightUnit.valueOf(parcel.readString());
            // Reached for every id outside 0 to 28.
            default:
                b_2.m(parcel, "parcel");
                return HorizontalSpeedUnit.valueOf(parcel.readString());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new LocationData[i];
            case 1:
                return new LocationSpeedData[i];
            case 2:
                return new PhoneNotificationData[i];
            case 3:
                return new ReleaseNoteFileContent[i];
            case 4:
                return new ReleaseNoteModel[i];
            case 5:
                return new DalbeTro[i];
            case 6:
                return new UserAccount[i];
            case 7:
                return new UserAppData[i];
            case 8:
                return new WatchFirmwareUpdate[i];
            case 9:
                return new WatchScreenVisitEventData[i];
            case 10:
                return new WatchSettingKey[i];
            case 11:
                return new WatchType[i];
            case 12:
                return new WatchUserAccount[i];
            case 13:
                return new ActivitySummary[i];
            case 14:
                return new HrmPoint[i];
            case 15:
                return new SpeedPoint[i];
            case 16:
                return new WayPoint[i];
            case 17:
                return new ChronoLog[i];
            case 18:
                return new DalletroStatisticsData[i];
            case 19:
                return new ActivityType[i];
            case 20:
                return new AltitudeStatus[i];
            case 21:
                return new Appearance[i];
            case 22:
                return new DateFormat[i];
            case 23:
                return new DistanceUnit[i];
            case 24:
                return new ElevationUnit[i];
            case 25:
                return new FirstDayOfWeekFormat[i];
            case 26:
                return new FontTransferState[i];
            case 27:
                return new Gender[i];
            case 28:
                return new HeightUnit[i];
            default:
                // Mirrors the default of createFromParcel, so unknown ids give HorizontalSpeedUnit
                // arrays.
                return new HorizontalSpeedUnit[i];
        }
    }
}
