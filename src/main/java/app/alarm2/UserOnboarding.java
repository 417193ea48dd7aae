/*
 * Carries the profile data gathered during onboarding and moves it between Android components as a
 * Parcelable: name, gender, birthdate, height, weight, language, consent version and state,
 * country, hosting region and an optional mobile number. writeToParcel emits the fields in a fixed
 * order, which the reader behind CREATOR must consume in the same order. equals and hashCode cover
 * every field.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState;

public final class UserOnboarding implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; whatever
     * ParcelCreator builds must read the twelve values in the exact sequence writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<UserOnboarding> CREATOR = new ParcelCreator(7);
    public final String birthdate;
    public final String countryCode;
    public final String firstName;
    public final String gender;
    public final int height;
    /**
     * This is the only non-final field, yet it takes part in equals and hashCode, so changing it
     * on an instance held in a hash-based collection changes that instance's hash.
     */
    public String hostingRegionCode;
    public final String lang;
    public final String lastName;
    public final String mobileNumber;
    public final String melteRexVersion;
    public final MelteRexConsentState melteRexConsentStatus;
    public final int weight;

    /**
     * mobileNumber is the only reference argument not passed to dl.b_2.m, and hashCode treats it
     * as nullable; height and weight are plain ints with no range check here.
     */
    public UserOnboarding(String firstName, String lastName, String gender, String birthdate, int height, int weight, String lang, String melteRexVersion, MelteRexConsentState melteRexConsentStatus, String countryCode, String hostingRegionCode, String mobileNumber) {
        dl.b_2.m(firstName, "firstName");
        dl.b_2.m(lastName, "lastName");
        dl.b_2.m(gender, "gender");
        dl.b_2.m(birthdate, "birthdate");
        dl.b_2.m(lang, "lang");
        dl.b_2.m(melteRexVersion, "melteRexVersion");
        dl.b_2.m(melteRexConsentStatus, "melteRexConsentStatus");
        dl.b_2.m(countryCode, "countryCode");
        dl.b_2.m(hostingRegionCode, "hostingRegionCode");
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.birthdate = birthdate;
        this.height = height;
        this.weight = weight;
        this.lang = lang;
        this.melteRexVersion = melteRexVersion;
        this.melteRexConsentStatus = melteRexConsentStatus;
        this.countryCode = countryCode;
        this.hostingRegionCode = hostingRegionCode;
        this.mobileNumber = mobileNumber;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserOnboarding)) {
                return false;
            }
            UserOnboarding userOnboarding = (UserOnboarding) other;
            // The consent status is compared by reference with !=, the strings go through
            // dl.b_2.e, and height and weight are compared directly as ints.
            if (!dl.b_2.e(this.firstName, userOnboarding.firstName) || !dl.b_2.e(this.lastName, userOnboarding.lastName) || !dl.b_2.e(this.gender, userOnboarding.gender) || !dl.b_2.e(this.birthdate, userOnboarding.birthdate) || this.height != userOnboarding.height || this.weight != userOnboarding.weight || !dl.b_2.e(this.lang, userOnboarding.lang) || !dl.b_2.e(this.melteRexVersion, userOnboarding.melteRexVersion) || this.melteRexConsentStatus != userOnboarding.melteRexConsentStatus || !dl.b_2.e(this.countryCode, userOnboarding.countryCode) || !dl.b_2.e(this.hostingRegionCode, userOnboarding.hostingRegionCode) || !dl.b_2.e(this.mobileNumber, userOnboarding.mobileNumber)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = ((((((((((((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.birthdate.hashCode()) * 31) + this.height) * 31) + this.weight) * 31) + this.lang.hashCode()) * 31) + this.melteRexVersion.hashCode()) * 31) + this.melteRexConsentStatus.hashCode()) * 31;
        // A null mobile number adds 0 to the hash; every other field is hashed directly.
        String str = this.mobileNumber;
        return ((((iHashCode + this.countryCode.hashCode()) * 31) + this.hostingRegionCode.hashCode()) * 31) + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "UserOnboarding(firstName=" + this.firstName + ", lastName=" + this.lastName + ", gender=" + this.gender + ", birthdate=" + this.birthdate + ", height=" + this.height + ", weight=" + this.weight + ", lang=" + this.lang + ", melteRexVersion=" + this.melteRexVersion + ", melteRexConsentStatus=" + this.melteRexConsentStatus + ", countryCode=" + this.countryCode + ", hostingRegionCode=" + this.hostingRegionCode + ", mobileNumber=" + this.mobileNumber + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        dl.b_2.m(out, "out");
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.gender);
        out.writeString(this.birthdate);
        out.writeInt(this.height);
        out.writeInt(this.weight);
        out.writeString(this.lang);
        out.writeString(this.melteRexVersion);
        // The consent state is written as its name() string, so reading it back depends on the
        // constant names.
        out.writeString(this.melteRexConsentStatus.name());
        out.writeString(this.countryCode);
        out.writeString(this.hostingRegionCode);
        // mobileNumber is written last and may be null, which Parcel.writeString accepts.
        out.writeString(this.mobileNumber);
    }
}
