/*
 * Describes one installation of the app for a user: an app id, the installation's UUID, app
 * version and optional build number, OS name and version, device id, brand and model, and a
 * last-login time and an app-id change date held as Strings. The shorter constructor fixes appOs
 * to "Android" and delegates. The full constructor requires appInstanceUuid and appOs to be
 * non-null and stores the rest as given. equals, hashCode and toString cover all eleven fields.
 * writeToParcel writes them in declaration order for CREATOR to read back.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import activitydetail.FragmentHelpers;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class UserAppData implements Parcelable {

    /**
     * Built by the shared dispatcher; its reading order for this type must match writeToParcel.
     */
    public static final Parcelable.Creator<UserAppData> CREATOR = new ParcelableCreatorDispatcher(7);
    public final int appOid;
    public final UUID appInstanceUuid;
    public final String appVersion;
    public final Integer appBuildNumber;
    public final String appOs;
    public final String appOsVersion;
    public final String mobileId;
    public final String mobileBrand;
    public final String mobileModel;
    public final String lastLoginTime;
    public final String appIdChangeDate;

    /**
     * Takes no appOs argument and always records "Android", so a caller describing another OS must
     * use the full constructor.
     */
    public UserAppData(int appOid, UUID appInstanceUuid, String appVersion, Integer appBuildNumber, String appOsVersion, String mobileId, String mobileBrand, String mobileModel, String lastLoginTime, String appIdChangeDate) {
        this(appOid, appInstanceUuid, appVersion, appBuildNumber, "Android", appOsVersion, mobileId, mobileBrand, mobileModel, lastLoginTime, appIdChangeDate);
    }

    public UserAppData(int appOid, UUID appInstanceUuid, String appVersion, Integer appBuildNumber, String appOs, String appOsVersion, String mobileId, String mobileBrand, String mobileModel, String lastLoginTime, String appIdChangeDate) {
        // hashCode and writeToParcel use appInstanceUuid and appOs without null guards, so these
        // two are checked here; any other reference field may be null.
        Intrinsics.checkNotNullParameter(appInstanceUuid, "appInstanceUuid");
        Intrinsics.checkNotNullParameter(appOs, "appOs");
        this.appOid = appOid;
        this.appInstanceUuid = appInstanceUuid;
        this.appVersion = appVersion;
        this.appBuildNumber = appBuildNumber;
        this.appOs = appOs;
        this.appOsVersion = appOsVersion;
        this.mobileId = mobileId;
        this.mobileBrand = mobileBrand;
        this.mobileModel = mobileModel;
        this.lastLoginTime = lastLoginTime;
        this.appIdChangeDate = appIdChangeDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAppData)) {
            return false;
        }
        UserAppData userAppData = (UserAppData) obj;
        if (this.appOid != userAppData.appOid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appInstanceUuid, userAppData.appInstanceUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, userAppData.appVersion)) {
            return false;
        }
        // appBuildNumber is a boxed Integer compared by value through areEqual; null matches only
        // null.
        if (!Intrinsics.areEqual(this.appBuildNumber, userAppData.appBuildNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appOs, userAppData.appOs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appOsVersion, userAppData.appOsVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileId, userAppData.mobileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileBrand, userAppData.mobileBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileModel, userAppData.mobileModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLoginTime, userAppData.lastLoginTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.appIdChangeDate, userAppData.appIdChangeDate);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with appOid's hash times 31, then FragmentHelpers.combineUuid folds in
        // the UUID with 31. From there each field adds its hash, or 0 for null, and the sum is
        // multiplied by 31.
        int withUuid = FragmentHelpers.combineUuid(this.appInstanceUuid, Integer.hashCode(this.appOid) * 31, 31);
        String appVersion = this.appVersion;
        int changeDateHash = 0;
        int withVersion = (withUuid + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        Integer buildNumber = this.appBuildNumber;
        // appBuildNumber is folded in here, and appOs, which is never null, goes through
        // HashCombiner.combineString.
        int withOs = HashCombiner.combineString(this.appOs, (withVersion + (buildNumber == null ? 0 : buildNumber.hashCode())) * 31, 31);
        String appOsVersion = this.appOsVersion;
        int withOsVersion = (withOs + (appOsVersion == null ? 0 : appOsVersion.hashCode())) * 31;
        String mobileId = this.mobileId;
        int withMobileId = (withOsVersion + (mobileId == null ? 0 : mobileId.hashCode())) * 31;
        String mobileBrand = this.mobileBrand;
        int withMobileBrand = (withMobileId + (mobileBrand == null ? 0 : mobileBrand.hashCode())) * 31;
        String mobileModel = this.mobileModel;
        int withMobileModel = (withMobileBrand + (mobileModel == null ? 0 : mobileModel.hashCode())) * 31;
        String lastLoginTime = this.lastLoginTime;
        int withLastLogin = (withMobileModel + (lastLoginTime == null ? 0 : lastLoginTime.hashCode())) * 31;
        String appIdChangeDate = this.appIdChangeDate;
        // changeDateHash stays 0 for a null appIdChangeDate and is added last, without
        // multiplication.
        if (appIdChangeDate != null) {
            changeDateHash = appIdChangeDate.hashCode();
        }
        return withLastLogin + changeDateHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserAppData(appOid=");
        builder.append(this.appOid);
        builder.append(", appInstanceUuid=");
        builder.append(this.appInstanceUuid);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", appBuildNumber=");
        builder.append(this.appBuildNumber);
        builder.append(", appOs=");
        builder.append(this.appOs);
        builder.append(", appOsVersion=");
        builder.append(this.appOsVersion);
        builder.append(", mobileId=");
        builder.append(this.mobileId);
        builder.append(", mobileBrand=");
        builder.append(this.mobileBrand);
        builder.append(", mobileModel=");
        builder.append(this.mobileModel);
        builder.append(", lastLoginTime=");
        builder.append(this.lastLoginTime);
        builder.append(", appIdChangeDate=");
        // The last value and the closing parenthesis go to HashCombiner.finishWithString, whose
        // String result is returned.
        return HashCombiner.finishWithString(builder, this.appIdChangeDate, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.appOid);
        // The UUID is written with writeSerializable, so the reader must take it back with the
        // matching serializable read at this position.
        out.writeSerializable(this.appInstanceUuid);
        out.writeString(this.appVersion);
        Integer buildNumber = this.appBuildNumber;
        // A missing build number is written as a single 0; a present one as 1 followed by the value.
        int buildNumberValue;
        if (buildNumber == null) {
            buildNumberValue = 0;
        } else {
            out.writeInt(1);
            buildNumberValue = buildNumber;
        }
        // This single write serves both branches: for null it is the lone 0 marker, and for a
        // value it is the value after the 1. For example, build number 42 gives the ints 1 then
        // 42.
        out.writeInt(buildNumberValue);
        // The remaining Strings may be null, which writeString accepts, so they carry no marker;
        // appIdChangeDate is last in the stream.
        out.writeString(this.appOs);
        out.writeString(this.appOsVersion);
        out.writeString(this.mobileId);
        out.writeString(this.mobileBrand);
        out.writeString(this.mobileModel);
        out.writeString(this.lastLoginTime);
        out.writeString(this.appIdChangeDate);
    }
}
