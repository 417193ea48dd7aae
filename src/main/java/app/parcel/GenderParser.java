package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;

/**
 * Utility functions for parsing string representations into {@link Gender Gender} enum values
 */
public final class GenderParser {
    /**
     * Parses a gender string into the corresponding {@link Gender} enum value
     * <br>
     * Expected input values:
     * <ul>
     *     <li>{@code "M"} -> {@link Gender#MALE MALE}</li>
     *     <li>{@code "F"} -> {@link Gender#FEMALE FEMALE}</li>
     * </ul>
     * Any other value defaults to {@link Gender#OTHER OTHER}
     *
     * @param gender String representing the user's gender
     *
     * @return A {@link Gender} enum value
     */
    public static Gender parseGender(String gender) {
        if (dl.b_2.e(gender, "M")) {
            return Gender.MALE;
        }
        // Input matching neither "M" nor "F" yields OTHER, so unknown codes are never rejected
        // here, and callers cannot tell an unrecognized code from a real OTHER.
        return dl.b_2.e(gender, "F") ? Gender.FEMALE : Gender.OTHER;
    }
}
