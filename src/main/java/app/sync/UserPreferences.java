/*
 * Mutable profile holding identity, body targets, units, birth date, gender, language, consent and
 * a steps goal kept in pageSize. The constructor and resetToDefaults assign the same defaults:
 * empty text, targets of 80000.0 and 1800.0, kilograms, centimetres, male and refused consent.
 * Only the constructor sets pageSize, to 5000. The three boolean flags are set by neither, so they
 * start false.
 */
package app.sync;

import app.review.DateBounds;
import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState;

public final class UserPreferences {
    public boolean notificationsEnabled;
    public boolean analyticsEnabled;
    public String name = "";
    public String email = "";
    public String phone = "";
    /**
     * The numeric defaults are kept as given; these floats carry no unit of their own.
     */
    public float targetWeight = 80000.0f;
    public float targetHeight = 1800.0f;
    public WeightUnit weightUnit;
    public HeightUnit heightUnit;
    public String birthDate;
    public String gender;
    public String language;
    public MelteRexConsentState consentState;
    public int pageSize;
    /** Set once the backend has created the account from this profile. */
    public boolean accountCreated;

    public UserPreferences() {
        this.weightUnit = WeightUnit.KILOGRAMS;
        this.heightUnit = HeightUnit.CENTIMETERS;
        // The birth date is stored as the string form of DateBounds.MIN_BIRTH_DATE, not as a date
        // object.
        String string = DateBounds.MIN_BIRTH_DATE.toString();
        this.birthDate = string;
        // Gender is held as the String returned by Gender.MALE.toBE(), not as the enum.
        this.gender = Gender.MALE.toBE();
        this.language = "";
        this.consentState = MelteRexConsentState.REFUSED_AGREEMENTS_AND_CONSENT;
        this.pageSize = 5000;
    }

    /** The daily steps goal of the account being created (kept in pageSize, 5,000 by default). */
    public final int getStepsGoal() {
        return this.pageSize;
    }

    public final void setStepsGoal(int stepsGoal) {
        this.pageSize = stepsGoal;
    }

    /**
     * A steps goal set through setStepsGoal and all three boolean flags keep their values across
     * this reset.
     */
    public final void resetToDefaults() {
        this.name = "";
        this.email = "";
        this.phone = "";
        this.targetWeight = 80000.0f;
        this.targetHeight = 1800.0f;
        this.weightUnit = WeightUnit.KILOGRAMS;
        this.heightUnit = HeightUnit.CENTIMETERS;
        String string2 = DateBounds.MIN_BIRTH_DATE.toString();
        this.birthDate = string2;
        this.gender = Gender.MALE.toBE();
        this.language = "";
        this.consentState = MelteRexConsentState.REFUSED_AGREEMENTS_AND_CONSENT;
    }
}
