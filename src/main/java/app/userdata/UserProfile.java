/*
 * Immutable snapshot of a user's account profile: identity and login, names, and gender,
 * birthdate, height and weight each paired with its own long timestamp. It also holds a phone
 * number, language, two watch lists, terms-and-conditions data and country and hosting region
 * codes. The constructor sets all twenty-two fields once, and equals and hashCode both walk them
 * in declaration order. Every reference field is null-tolerant in both, so any field except the
 * four timestamps may be null; toString renders all of them as comma-separated name-value text.
 */
package app.userdata;

import java.util.List;
import java.util.Objects;

public final class UserProfile
{
    /**
     * userOid is a boxed Integer, so it can be null; equals and hashCode treat null as an ordinary
     * value, and two null ids count as equal.
     */
    public final Integer userOid;
    public final String identityProviderOid;
    public final String login;
    public final String firstname;
    public final String lastname;
    public final String gender;
    /**
     * The four timestamps are primitive longs kept next to the value each one dates, so they are
     * always present and are compared with plain != in equals.
     */
    public final long genderTimestamp;
    public final String birthdate;
    public final long birthdateTimestamp;
    public final String mobileNumber;
    /**
     * height and weight are boxed Float and compared through Float.equals, which compares bit
     * patterns, so NaN equals NaN while 0.0f and -0.0f differ; Float.hashCode uses the same bits,
     * so hashCode agrees.
     */
    public final Float height;
    public final long heightTimestamp;
    public final Float weight;
    public final long weightTimestamp;
    public final String lang;
    /**
     * watchIds and watches are raw List types with no element type, and the constructor stores the
     * references it is given, so a caller that later mutates a list also changes this profile's
     * equals and hashCode results.
     */
    public final List watchIds;
    public final List watches;
    /**
     * The three termsAndConditions fields are a version string, a boxed status code that may be
     * null and a date string; nothing here checks that they are filled together.
     */
    public final String termsAndConditionsVersion;
    public final Integer termsAndConditionsConsentStatus;
    public final String termsAndConditionsVersionConsentDate;
    public final String countryCode;
    public final String hostingRegionCode;

    /**
     * Arguments are positional and many are adjacent Strings, so swapping two, such as firstname
     * and lastname, still compiles and stores them in the wrong fields; the ...TimeStamp
     * parameters land in the ...Timestamp fields.
     */
    public UserProfile(
            Integer userOid,
            String identityProviderOid,
            String login,
            String firstname,
            String lastname,
            String gender,
            long genderTimeStamp,
            String birthdate,
            long birthdateTimeStamp,
            String mobileNumber,
            Float height,
            long heightTimeStamp,
            Float weight,
            long weightTimeStamp,
            String lang,
            List watchIds,
            List watches,
            String termsAndConditionsVersion,
            Integer termsAndConditionsConsentStatus,
            String termsAndConditionsVersionConsentDate,
            String countryCode,
            String hostingRegionCode
    )
    {
        super();

        this.userOid = userOid;
        this.identityProviderOid = identityProviderOid;
        this.login = login;
        this.firstname = firstname;
        this.lastname = lastname;
        this.gender = gender;
        this.genderTimestamp = genderTimeStamp;
        this.birthdate = birthdate;
        this.birthdateTimestamp = birthdateTimeStamp;
        this.mobileNumber = mobileNumber;
        this.height = height;
        this.heightTimestamp = heightTimeStamp;
        this.weight = weight;
        this.weightTimestamp = weightTimeStamp;
        this.lang = lang;
        this.watchIds = watchIds;
        this.watches = watches;
        this.termsAndConditionsVersion = termsAndConditionsVersion;
        this.termsAndConditionsConsentStatus = termsAndConditionsConsentStatus;
        this.termsAndConditionsVersionConsentDate = termsAndConditionsVersionConsentDate;
        this.countryCode = countryCode;
        this.hostingRegionCode = hostingRegionCode;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfile)) {
            return false;
        }

        UserProfile userProfile = (UserProfile) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects.equals(this.userOid, userProfile.userOid)) {
            return false;
        }
        if (!Objects.equals(this.identityProviderOid, userProfile.identityProviderOid)) {
            return false;
        }
        if (!Objects.equals(this.login, userProfile.login)) {
            return false;
        }
        if (!Objects.equals(this.firstname, userProfile.firstname)) {
            return false;
        }
        if (!Objects.equals(this.lastname, userProfile.lastname)) {
            return false;
        }
        if (!Objects.equals(this.gender, userProfile.gender)) {
            return false;
        }
        if (this.genderTimestamp != userProfile.genderTimestamp) {
            return false;
        }
        if (!Objects.equals(this.birthdate, userProfile.birthdate)) {
            return false;
        }
        if (this.birthdateTimestamp != userProfile.birthdateTimestamp) {
            return false;
        }
        if (!Objects.equals(this.mobileNumber, userProfile.mobileNumber)) {
            return false;
        }
        if (!Objects.equals(this.height, userProfile.height)) {
            return false;
        }
        if (this.heightTimestamp != userProfile.heightTimestamp) {
            return false;
        }
        if (!Objects.equals(this.weight, userProfile.weight)) {
            return false;
        }
        if (this.weightTimestamp != userProfile.weightTimestamp) {
            return false;
        }
        if (!Objects.equals(this.lang, userProfile.lang)) {
            return false;
        }
        // List equality goes element by element in order, so the same watch ids in a different
        // order make two profiles unequal.
        if (!Objects.equals(this.watchIds, userProfile.watchIds)) {
            return false;
        }
        if (!Objects.equals(this.watches, userProfile.watches)) {
            return false;
        }
        if (!Objects.equals(this.termsAndConditionsVersion, userProfile.termsAndConditionsVersion)) {
            return false;
        }
        if (!Objects.equals(this.termsAndConditionsConsentStatus, userProfile.termsAndConditionsConsentStatus)) {
            return false;
        }
        if (!Objects.equals(this.termsAndConditionsVersionConsentDate, userProfile.termsAndConditionsVersionConsentDate)) {
            return false;
        }
        if (!Objects.equals(this.countryCode, userProfile.countryCode)) {
            return false;
        }
        if (!Objects.equals(this.hostingRegionCode, userProfile.hostingRegionCode)) {
            return false;
        }
        return true;
    }

    /**
     * firstname, lastname and lang are hashed with a null check, as the constructor and equals
     * accept null for them.
     */
    public int hashCode() {
        // Starting from 0, the first step reduces to userOid's own hash: userOid 42 gives 42 and a
        // null userOid gives 0. Each later field multiplies the running total by 31 and adds its
        // hash, wrapping on int overflow.
        int result = 0;
        result = 31 * result + (this.userOid != null ? this.userOid.hashCode() : 0);
        result = 31 * result + (this.identityProviderOid != null ? this.identityProviderOid.hashCode() : 0);
        result = 31 * result + (this.login != null ? this.login.hashCode() : 0);
        result = 31 * result + (this.firstname != null ? this.firstname.hashCode() : 0);
        result = 31 * result + (this.lastname != null ? this.lastname.hashCode() : 0);
        result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
        // Long.hashCode XORs the upper and lower 32-bit halves, so a timestamp of 0 adds 0, and
        // timestamps that differ only in the upper half still change the result.
        result = 31 * result + (Long.hashCode(this.genderTimestamp));
        result = 31 * result + (this.birthdate != null ? this.birthdate.hashCode() : 0);
        result = 31 * result + (Long.hashCode(this.birthdateTimestamp));
        result = 31 * result + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0);
        result = 31 * result + (this.height != null ? this.height.hashCode() : 0);
        result = 31 * result + (Long.hashCode(this.heightTimestamp));
        result = 31 * result + (this.weight != null ? this.weight.hashCode() : 0);
        result = 31 * result + (Long.hashCode(this.weightTimestamp));
        result = 31 * result + (this.lang != null ? this.lang.hashCode() : 0);
        result = 31 * result + (this.watchIds != null ? this.watchIds.hashCode() : 0);
        result = 31 * result + (this.watches != null ? this.watches.hashCode() : 0);
        result = 31 * result + (this.termsAndConditionsVersion != null ? this.termsAndConditionsVersion.hashCode() : 0);
        result = 31 * result + (this.termsAndConditionsConsentStatus != null ? this.termsAndConditionsConsentStatus.hashCode() : 0);
        result = 31 * result + (this.termsAndConditionsVersionConsentDate != null ? this.termsAndConditionsVersionConsentDate.hashCode() : 0);
        result = 31 * result + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        result = 31 * result + (this.hostingRegionCode != null ? this.hostingRegionCode.hashCode() : 0);

        return result;
    }

    /**
     * Unlike the other entities, this text has no class name or parentheses around it: just
     * name-value pairs joined by commas, with null fields printed as null.
     */
    public String toString() {
        return "userOid " + this.userOid + ", identityProviderOid " + this.identityProviderOid + ", login " + this.login + ", firstname " + this.firstname + ", lastname " + this.lastname + ", gender " + this.gender + ",genderTimestamp " + this.genderTimestamp + ", birthdate " + this.birthdate + ", birthdateTimestamp " + this.birthdateTimestamp + ", mobileNumber " + this.mobileNumber + ", height " + this.height + ",heightTimestamp " + this.heightTimestamp + ", weight " + this.weight + ", weightTimestamp " + this.weightTimestamp + ", lang " + this.lang + ", watchIds " + this.watchIds + ", watches " + this.watches + ",termsAndConditionsVersion " + this.termsAndConditionsVersion + ", termsAndConditionsConsentStatus " + this.termsAndConditionsConsentStatus + ",termsAndConditionsVersionConsentDate " + this.termsAndConditionsVersionConsentDate + ", countryCode " + this.countryCode + ", hostingRegionCode " + this.hostingRegionCode;
    }
}
