/*
 * Parcelable record of one connected app: its name constant, a mutable state, a list of settings,
 * two consent dates and a package name. writeToParcel lays the fields out in the order
 * ParcelCreator case 1 reads them, with the settings flattened inline. equals and hashCode cover
 * all seven fields, so two records are equal only when the id, both dates, the package name and
 * each setting in list order all match.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.presentation.model.WelnoLiaName;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaState;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class WelnoLia implements Parcelable {
    /**
     * classId 1 sends createFromParcel to the WelnoLia case.
     */
    public static final Parcelable.Creator<WelnoLia> CREATOR = new ParcelCreator(1);
    public final WelnoLiaName welnoLiaName;
    public final List settingList;
    public final DateTime lastConsentAcceptanceDate;
    public final UUID id;
    public final String packageName;
    public final DateTime lastConsentWithdrawalDate;
    /**
     * The only non-final field; changing it changes equals and hashCode.
     */
    public WelnoLiaState state;

    /** The app's settings, in the order they are listed. */
    @SuppressWarnings("unchecked")
    public final List<WelnoLiaSetting> getSettings() {
        // The cast returns the stored list itself, so callers see, and can change, the same list
        // that equals, hashCode and writeToParcel read.
        return (List<WelnoLiaSetting>) settingList;
    }

    /**
     * id, both consent dates and packageName may be null. welnoLiaName, state and the settings
     * list are required.
     */
    public WelnoLia(UUID id, WelnoLiaName welnoLiaName, WelnoLiaState state, List settings_list, DateTime lastConsentAcceptanceDate, DateTime lastConsentWithdrawalDate, String packageName) {
        Intrinsics.checkNotNullParameter(welnoLiaName, "welnoLiaName");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(settings_list, "settingList");
        this.id = id;
        this.welnoLiaName = welnoLiaName;
        this.state = state;
        // Stored as given, so later changes to the caller's list show through this record.
        this.settingList = settings_list;
        this.lastConsentAcceptanceDate = lastConsentAcceptanceDate;
        this.lastConsentWithdrawalDate = lastConsentWithdrawalDate;
        this.packageName = packageName;
    }

    /**
     * Bit 1 of i discards id and stores null. Bit 4 selects WelnoLiaState.EMPTY; without it
     * state is null and goes to the not-null check. The dates and package name always start null.
     */
    public WelnoLia(UUID id, WelnoLiaName welnoLiaName, List settings_list, int i) {
        this((i & 1) != 0 ? null : id, welnoLiaName, (i & 4) != 0 ? WelnoLiaState.EMPTY : null, settings_list, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelnoLia)) {
            return false;
        }
        WelnoLia welnoLia = (WelnoLia) other;
        // Compared null-safely: two null ids count as equal.
        if (!Intrinsics.areEqual(this.id, welnoLia.id)) {
            return false;
        }
        if (this.welnoLiaName != welnoLia.welnoLiaName) {
            return false;
        }
        if (this.state != welnoLia.state) {
            return false;
        }
        // Equal only when both lists hold equal settings in the same order.
        if (!Intrinsics.areEqual(this.settingList, welnoLia.settingList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastConsentAcceptanceDate, welnoLia.lastConsentAcceptanceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastConsentWithdrawalDate, welnoLia.lastConsentWithdrawalDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, welnoLia.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, welnoLiaName, state, settingList, both dates and packageName with multiplier
        // 31. A null id, date or package name adds 0, while state and welnoLiaName are
        // dereferenced, which the constructor's not-null checks allow.
        return ((((ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.settingList, (this.state.hashCode() + ((this.welnoLiaName.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31)) * 31)) * 31, 31) + (this.lastConsentAcceptanceDate == null ? 0 : this.lastConsentAcceptanceDate.hashCode())) * 31) + (this.lastConsentWithdrawalDate == null ? 0 : this.lastConsentWithdrawalDate.hashCode())) * 31) + (this.packageName != null ? this.packageName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        UUID uuid = this.id;
        com.fenbetia.chronosnba.presentation.model.WelnoLiaName welnoLiaName = this.welnoLiaName;
        com.fenbetia.chronosnba.presentation.model.WelnoLiaState welnoLiaState = this.state;
        List list = this.settingList;
        DateTime dateTimeValue = this.lastConsentAcceptanceDate;
        DateTime dateTimeValue2 = this.lastConsentWithdrawalDate;
        String str = this.packageName;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WelnoLia(id=");
        stringBuilder.append(uuid);
        stringBuilder.append(", welnoLiaName=");
        stringBuilder.append(welnoLiaName);
        stringBuilder.append(", state=");
        stringBuilder.append(welnoLiaState);
        stringBuilder.append(", settingList=");
        stringBuilder.append(list);
        stringBuilder.append(", lastConsentAcceptanceDate=");
        stringBuilder.append(dateTimeValue);
        stringBuilder.append(", lastConsentWithdrawalDate=");
        stringBuilder.append(dateTimeValue2);
        stringBuilder.append(", packageName=");
        stringBuilder.append(str);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Write order must match case 1 of ParcelCreator. The settings are written inline as a count
     * followed by each record, not as nested parcelables, so the reader loops with
     * WelnoLiaSetting.CREATOR directly.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // id and the two dates go through Java serialization and may be null.
        parcel.writeSerializable(this.id);
        parcel.writeString(this.welnoLiaName.name());
        parcel.writeString(this.state.name());
        List it = this.settingList;
        // Every element must be a WelnoLiaSetting, or the cast in the loop throws
        // ClassCastException partway through writing.
        parcel.writeInt(it.size());
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            ((WelnoLiaSetting) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeSerializable(this.lastConsentAcceptanceDate);
        parcel.writeSerializable(this.lastConsentWithdrawalDate);
        // A null package name is written as null and read back as null.
        parcel.writeString(this.packageName);
    }
}
