/*
 * Rebuilds one of several parcelable records from an Android Parcel, picked by the classId fixed
 * at construction: 0 AlarmList, 1 WelnoLia, 2 WelnoLiaSetting, 3 DfuStateApp, 4 Timer2, 5
 * Timezone, 6 User, 7 UserOnboarding, and any other id a ParcelableFallback. Each case reads the
 * fields in the order the matching record writes them. Java evaluates constructor arguments left
 * to right, which keeps the inline reads in sequence. newArray uses the same ids to create typed
 * arrays.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaSettingsType;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaState;
import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import com.fenbetia.chronosnba.presentation.model.TimezoneType;

import java.util.ArrayList;
import java.util.UUID;

import ap.ParcelableFallback;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once per CREATOR, e.g. WelnoLia passes 1 and WelnoLiaSetting passes 2.
     */
    public final int classId;

    public ParcelCreator(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                UUID uuid = (UUID) parcel.readSerializable();
                int i2 = parcel.readInt();
                String readString = parcel.readString();
                long readLong = parcel.readLong();
                int readInt = parcel.readInt();
                // The count is written just before the alarms, and the loop reads exactly that
                // many; a negative count makes new ArrayList throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(readInt);
                while (i != readInt) {
                    arrayList.add(Alarm.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new AlarmList(uuid, i2, readString, readLong, arrayList);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                UUID uuid2 = (UUID) parcel.readSerializable();
                // valueOf throws IllegalArgumentException for a name that is not a constant and
                // NullPointerException for null.
                WelnoLiaName valueOf = WelnoLiaName.valueOf(parcel.readString());
                WelnoLiaState valueOf2 = WelnoLiaState.valueOf(parcel.readString());
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                while (i != readInt2) {
                    arrayList2.add(WelnoLiaSetting.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // Java evaluates arguments left to right, so acceptance date, withdrawal date and
                // package name are read in the order WelnoLia writes them.
                return new WelnoLia(uuid2, valueOf, valueOf2, arrayList2, (DateTime) parcel.readSerializable(), (DateTime) parcel.readSerializable(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The flag is stored as an int; any non-zero value reads as true.
                return new WelnoLiaSetting(WelnoLiaSettingsType.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return DfuStateApp.valueOf(parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a UUID, two DateTimes, a string and three ints in this order.
                return new Timer2((UUID) parcel.readSerializable(), (DateTime) parcel.readSerializable(), (DateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Twenty-two values read in sequence; any change to the order in which Timezone
                // writes its fields has to be mirrored here.
                return new Timezone((UUID) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, TimezoneType.valueOf(parcel.readString()), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UserOnboarding(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), MelteRexConsentState.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                // Any id outside 0 to 7 hands the parcel to ParcelableFallback.
                return new ParcelableFallback(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new AlarmList[i];
            case 1:
                return new WelnoLia[i];
            case 2:
                return new WelnoLiaSetting[i];
            case 3:
                return new DfuStateApp[i];
            case 4:
                return new Timer2[i];
            case 5:
                return new Timezone[i];
            case 6:
                return new User[i];
            case 7:
                return new UserOnboarding[i];
            default:
                return new ParcelableFallback[i];
        }
    }
}
