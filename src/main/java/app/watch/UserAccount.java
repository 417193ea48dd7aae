/*
 * Holds a user's account profile: ids, login, names, gender and birthdate with their timestamps,
 * an optional mobile number, height and weight with timestamps, language, watch ids and
 * WatchUserAccount entries, terms-and-conditions version, consent status and date, and country and
 * hosting region codes. Only firstname, lastname and lang are checked for null, and each method
 * here copes with a null in any other reference field. equals compares all twenty-two fields, and
 * hashCode folds them in the same order with 31 as multiplier. writeToParcel writes them in
 * declaration order, with a lone 0 marking a null Integer, Float or watch list.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class UserAccount implements Parcelable {

    /**
     * Built by the shared dispatcher; its reading order for this type must mirror writeToParcel.
     */
    public static final Parcelable.Creator<UserAccount> CREATOR = new ParcelableCreatorDispatcher(6);
    public final Integer userOid;
    public final String identityProviderOid;
    public final String login;
    public final String firstname;
    public final String lastname;
    public final String gender;
    public final long genderTimestamp;
    public final String birthdate;
    public final long birthdateTimestamp;
    public final String mobileNumber;
    public final Float height;
    public final long heightTimestamp;
    public final Float weight;
    public final long weightTimestamp;
    public final String lang;
    /**
     * A raw List that is compared and hashed through the List's own equals and hashCode and
     * written with writeStringList; it may be null.
     */
    public final List watchIds;
    /**
     * May be null. writeToParcel casts each element to WatchUserAccount, so every entry must be of
     * that type.
     */
    public final List<WatchUserAccount> watches;
    public final String termsAndConditionsVersion;
    public final Integer termsAndConditionsConsentStatus;
    public final String termsAndConditionsVersionConsentDate;
    public final String countryCode;
    public final String hostingRegionCode;

    /**
     * Twenty-two positional arguments with many String neighbours, so two swapped Strings still
     * compile. watches arrives as a raw List and is stored in the typed field without any element
     * check.
     */
    public UserAccount(Integer userOid, String identityProviderOid, String login, String firstname, String lastname, String gender, long genderTimestamp, String birthdate, long birthdateTimestamp, String mobileNumber, Float height, long heightTimestamp, Float weight, long weightTimestamp, String lang, List watchIds, List watches, String termsAndConditionsVersion, Integer termsAndConditionsConsentStatus, String termsAndConditionsVersionConsentDate, String countryCode, String hostingRegionCode) {
        Intrinsics.checkNotNullParameter(firstname, "firstname");
        Intrinsics.checkNotNullParameter(lastname, "lastname");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.userOid = userOid;
        this.identityProviderOid = identityProviderOid;
        this.login = login;
        this.firstname = firstname;
        this.lastname = lastname;
        this.gender = gender;
        this.genderTimestamp = genderTimestamp;
        this.birthdate = birthdate;
        this.birthdateTimestamp = birthdateTimestamp;
        this.mobileNumber = mobileNumber;
        this.height = height;
        this.heightTimestamp = heightTimestamp;
        this.weight = weight;
        this.weightTimestamp = weightTimestamp;
        this.lang = lang;
        this.watchIds = watchIds;
        this.watches = watches;
        this.termsAndConditionsVersion = termsAndConditionsVersion;
        this.termsAndConditionsConsentStatus = termsAndConditionsConsentStatus;
        this.termsAndConditionsVersionConsentDate = termsAndConditionsVersionConsentDate;
        this.countryCode = countryCode;
        this.hostingRegionCode = hostingRegionCode;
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
        if (!(obj instanceof UserAccount)) {
            return false;
        }
        UserAccount userAccount = (UserAccount) obj;
        // Nullable boxed fields go through Intrinsics.areEqual, so two separate Integer objects
        // with the same value count as equal, and null matches only null.
        if (!Intrinsics.areEqual(this.userOid, userAccount.userOid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityProviderOid, userAccount.identityProviderOid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, userAccount.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstname, userAccount.firstname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastname, userAccount.lastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, userAccount.gender)) {
            return false;
        }
        if (this.genderTimestamp != userAccount.genderTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdate, userAccount.birthdate)) {
            return false;
        }
        if (this.birthdateTimestamp != userAccount.birthdateTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNumber, userAccount.mobileNumber)) {
            return false;
        }
        // Because Float.equals is used, 0.0f and -0.0f count as different heights, and NaN matches
        // NaN; the same holds for weight below.
        if (!Intrinsics.areEqual(this.height, userAccount.height)) {
            return false;
        }
        if (this.heightTimestamp != userAccount.heightTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, userAccount.weight)) {
            return false;
        }
        if (this.weightTimestamp != userAccount.weightTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, userAccount.lang)) {
            return false;
        }
        // List equality is element-wise and in order, so the same watch ids in a different order
        // make two accounts unequal.
        if (!Intrinsics.areEqual(this.watchIds, userAccount.watchIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watches, userAccount.watches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAndConditionsVersion, userAccount.termsAndConditionsVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAndConditionsConsentStatus, userAccount.termsAndConditionsConsentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAndConditionsVersionConsentDate, userAccount.termsAndConditionsVersionConsentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, userAccount.countryCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.hostingRegionCode, userAccount.hostingRegionCode);
    }

    @Override
    public final int hashCode() {
        // A null reference contributes 0. firstname, lastname and lang, which cannot be null, go
        // through HashCombiner.combineString. The four long timestamps go through
        // HashCombiner.combineLong. Each of these calls receives the running value and 31.
        Integer userOid = this.userOid;
        int regionHash = 0;
        int result = (userOid == null ? 0 : userOid.hashCode()) * 31;
        String identityProviderOid = this.identityProviderOid;
        int withProvider = (result + (identityProviderOid == null ? 0 : identityProviderOid.hashCode())) * 31;
        String login = this.login;
        // login is folded in on this line before firstname: its hash is added, the sum is
        // multiplied by 31, and the result is passed to combineString.
        int withFirstname = HashCombiner.combineString(this.firstname, (withProvider + (login == null ? 0 : login.hashCode())) * 31, 31);
        int withLastname = HashCombiner.combineString(this.lastname, withFirstname, 31);
        String gender = this.gender;
        int withGenderTimestamp = HashCombiner.combineLong(this.genderTimestamp, (withLastname + (gender == null ? 0 : gender.hashCode())) * 31, 31);
        String birthdate = this.birthdate;
        int withBirthdateTimestamp = HashCombiner.combineLong(this.birthdateTimestamp, (withGenderTimestamp + (birthdate == null ? 0 : birthdate.hashCode())) * 31, 31);
        String mobileNumber = this.mobileNumber;
        int withMobileNumber = (withBirthdateTimestamp + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        Float height = this.height;
        int withHeight = (withMobileNumber + (height == null ? 0 : height.hashCode())) * 31;
        int withHeightTimestamp = HashCombiner.combineLong(this.heightTimestamp, withHeight, 31);
        Float weight = this.weight;
        int withWeight = (withHeightTimestamp + (weight == null ? 0 : weight.hashCode())) * 31;
        // weightTimestamp is combined first and lang second, nested in one expression.
        int withLang = HashCombiner.combineString(this.lang, HashCombiner.combineLong(this.weightTimestamp, withWeight, 31), 31);
        List watchIds = this.watchIds;
        // List.hashCode depends on element order, which keeps it consistent with the
        // order-sensitive equals above.
        int withWatchIds = (withLang + (watchIds == null ? 0 : watchIds.hashCode())) * 31;
        List watches = this.watches;
        int withWatches = (withWatchIds + (watches == null ? 0 : watches.hashCode())) * 31;
        String termsVersion = this.termsAndConditionsVersion;
        int withTermsVersion = (withWatches + (termsVersion == null ? 0 : termsVersion.hashCode())) * 31;
        Integer consentStatus = this.termsAndConditionsConsentStatus;
        int withConsentStatus = (withTermsVersion + (consentStatus == null ? 0 : consentStatus.hashCode())) * 31;
        String consentDate = this.termsAndConditionsVersionConsentDate;
        int withConsentDate = (withConsentStatus + (consentDate == null ? 0 : consentDate.hashCode())) * 31;
        String countryCode = this.countryCode;
        int withCountryCode = (withConsentDate + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String hostingRegionCode = this.hostingRegionCode;
        // regionHash stays 0 when hostingRegionCode is null; it is added last, with no
        // multiplication by 31.
        if (hostingRegionCode != null) {
            regionHash = hostingRegionCode.hashCode();
        }
        return withCountryCode + regionHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including names, birthdate and mobile number.
        StringBuilder builder = new StringBuilder("UserAccount(userOid=");
        builder.append(this.userOid);
        builder.append(", identityProviderOid=");
        builder.append(this.identityProviderOid);
        builder.append(", login=");
        builder.append(this.login);
        builder.append(", firstname=");
        builder.append(this.firstname);
        builder.append(", lastname=");
        builder.append(this.lastname);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", genderTimestamp=");
        builder.append(this.genderTimestamp);
        builder.append(", birthdate=");
        builder.append(this.birthdate);
        builder.append(", birthdateTimestamp=");
        builder.append(this.birthdateTimestamp);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", heightTimestamp=");
        builder.append(this.heightTimestamp);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", weightTimestamp=");
        builder.append(this.weightTimestamp);
        builder.append(", lang=");
        builder.append(this.lang);
        builder.append(", watchIds=");
        builder.append(this.watchIds);
        builder.append(", watches=");
        builder.append(this.watches);
        builder.append(", termsAndConditionsVersion=");
        builder.append(this.termsAndConditionsVersion);
        builder.append(", termsAndConditionsConsentStatus=");
        builder.append(this.termsAndConditionsConsentStatus);
        builder.append(", termsAndConditionsVersionConsentDate=");
        builder.append(this.termsAndConditionsVersionConsentDate);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", hostingRegionCode=");
        // The last value and the closing parenthesis go to HashCombiner.finishWithString, whose
        // String result is returned.
        return HashCombiner.finishWithString(builder, this.hostingRegionCode, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer userOid = this.userOid;
        // A null userOid is written as a single int 0; a present one is instead passed, together
        // with 1, to the call in the else branch.
        if (userOid == null) {
            out.writeInt(0);
        } else {
            org.bouncycastle.asn1.a_2.A(out, 1, userOid);
        }
        // Nullable Strings carry no marker, because writeString accepts null.
        out.writeString(this.identityProviderOid);
        out.writeString(this.login);
        out.writeString(this.firstname);
        out.writeString(this.lastname);
        out.writeString(this.gender);
        out.writeLong(this.genderTimestamp);
        out.writeString(this.birthdate);
        out.writeLong(this.birthdateTimestamp);
        out.writeString(this.mobileNumber);
        Float height = this.height;
        // height and weight follow the same null scheme as userOid, through the z call instead of
        // A.
        if (height == null) {
            out.writeInt(0);
        } else {
            org.bouncycastle.asn1.a_2.z(out, 1, height);
        }
        out.writeLong(this.heightTimestamp);
        Float weight = this.weight;
        if (weight == null) {
            out.writeInt(0);
        } else {
            org.bouncycastle.asn1.a_2.z(out, 1, weight);
        }
        out.writeLong(this.weightTimestamp);
        out.writeString(this.lang);
        // writeStringList accepts a null list, so watchIds gets no separate marker here.
        out.writeStringList(this.watchIds);
        List watches = this.watches;
        // The watch list is written as 0 for null, or as 1, then its size, then each element
        // through its own writeToParcel. The size tells the reader how many elements follow.
        // Example: two watches give 1, 2, then the two element records.
        if (watches == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(watches.size());
            Iterator iterator = watches.iterator();
            while (iterator.hasNext()) {
                ((WatchUserAccount) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.termsAndConditionsVersion);
        Integer consentStatus = this.termsAndConditionsConsentStatus;
        // Consent status uses the same null scheme as userOid.
        if (consentStatus == null) {
            out.writeInt(0);
        } else {
            org.bouncycastle.asn1.a_2.A(out, 1, consentStatus);
        }
        out.writeString(this.termsAndConditionsVersionConsentDate);
        out.writeString(this.countryCode);
        // hostingRegionCode comes last; the reading side must consume every field in exactly this
        // order.
        out.writeString(this.hostingRegionCode);
    }
}
