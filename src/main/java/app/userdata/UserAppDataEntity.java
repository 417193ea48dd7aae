/*
 * Immutable value holding one app-install record: a numeric appOid, an instance UUID, app version
 * and build number, OS name and version, device id, brand and model, and two time values kept as
 * strings. equals and hashCode both walk all eleven fields in declaration order, so the two stay
 * consistent, and toString prints every field in the same order.
 */
package app.userdata;

import java.util.Objects;
import java.util.UUID;

public final class UserAppDataEntity
{
    public final int appOid;
    public final UUID appInstanceUuid;
    public final String appVersion;
    /**
     * appBuildNumber is a boxed Integer, so it may be null and is compared with Objects.equals,
     * since != would compare references.
     */
    public final Integer appBuildNumber;
    public final String appOs;
    public final String appOsVersion;
    public final String mobileId;
    public final String mobileBrand;
    public final String mobileModel;
    /**
     * lastLoginTime and appIdChangeDate are stored exactly as the strings given; nothing here
     * parses or checks their format.
     */
    public final String lastLoginTime;
    public final String appIdChangeDate;

    public UserAppDataEntity(
            int appOid,
            UUID appInstanceUuid,
            String appVersion,
            Integer appBuildNumber,
            String appOs,
            String appOsVersion,
            String mobileId,
            String mobileBrand,
            String mobileModel,
            String lastLoginTime,
            String appIdChangeDate
    )
    {
        super();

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

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAppDataEntity)) {
            return false;
        }

        UserAppDataEntity uade = (UserAppDataEntity) o;
        // appOid is the only primitive field and is checked first with !=; the rest go through
        // Objects.equals, which treats two nulls as equal and a null as unequal to any non-null
        // value.
        if (this.appOid != uade.appOid) {
            return false;
        }
        if (!Objects.equals(this.appInstanceUuid, uade.appInstanceUuid)) {
            return false;
        }
        if (!Objects.equals(this.appVersion, uade.appVersion)) {
            return false;
        }
        if (!Objects.equals(this.appBuildNumber, uade.appBuildNumber)) {
            return false;
        }
        if (!Objects.equals(this.appOs, uade.appOs)) {
            return false;
        }
        if (!Objects.equals(this.appOsVersion, uade.appOsVersion)) {
            return false;
        }
        if (!Objects.equals(this.mobileId, uade.mobileId)) {
            return false;
        }
        if (!Objects.equals(this.mobileBrand, uade.mobileBrand)) {
            return false;
        }
        if (!Objects.equals(this.mobileModel, uade.mobileModel)) {
            return false;
        }
        if (!Objects.equals(this.lastLoginTime, uade.lastLoginTime)) {
            return false;
        }
        if (!Objects.equals(this.appIdChangeDate, uade.appIdChangeDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starting at 0 makes the first step yield just appOid, since Integer.hashCode returns the
        // value itself: appOid 7 gives 31*0 + 7 = 7, and the UUID is then folded in as 7*31 + its
        // hash.
        int result = 0;
        result = 31 * result + (Integer.hashCode(this.appOid));
        // hashCode requires appInstanceUuid to be non-null: it alone is dereferenced directly and
        // a null throws NullPointerException, while every other reference field falls back to 0.
        result = 31 * result + (this.appInstanceUuid.hashCode());
        result = 31 * result + (this.appVersion != null ? this.appVersion.hashCode() : 0);
        result = 31 * result + (this.appBuildNumber != null ? this.appBuildNumber.hashCode() : 0);
        result = 31 * result + (this.appOs != null ? this.appOs.hashCode() : 0);
        result = 31 * result + (this.appOsVersion != null ? this.appOsVersion.hashCode() : 0);
        result = 31 * result + (this.mobileId != null ? this.mobileId.hashCode() : 0);
        result = 31 * result + (this.mobileBrand != null ? this.mobileBrand.hashCode() : 0);
        result = 31 * result + (this.mobileModel != null ? this.mobileModel.hashCode() : 0);
        result = 31 * result + (this.lastLoginTime != null ? this.lastLoginTime.hashCode() : 0);
        result = 31 * result + (this.appIdChangeDate != null ? this.appIdChangeDate.hashCode() : 0);

        return result;
    }

    /**
     * Null fields print as the word null through string concatenation, so this method does not
     * throw on null fields.
     */
    public String toString() {
        return "UserAppDataEntity(appOid=" + this.appOid + ", appInstanceUuid=" + this.appInstanceUuid + ", appVersion=" + this.appVersion + ", appBuildNumber=" + this.appBuildNumber + ", appOs=" + this.appOs + ", appOsVersion=" + this.appOsVersion + ", mobileId=" + this.mobileId + ", mobileBrand=" + this.mobileBrand + ", mobileModel=" + this.mobileModel + ", lastLoginTime=" + this.lastLoginTime + ", appIdChangeDate=" + this.appIdChangeDate + ")";
    }
}
