/*
 * Classifies acronym text by checks made in order: empty, over 50 chars, failing
 * ACRONYM_PATTERN.b, else valid; an empty string therefore reports EMPTY_ACRONYM.
 */
package app.validation;

import app.settings.sync.WatchServices;

import fo.i_2;

public final class AcronymValidator {

    /**
     * The first character must be a digit, letter or mark; later ones may also be space
     * separators, initial quotes, dashes or other punctuation.
     */
    public static final i_2 ACRONYM_PATTERN = new i_2("^[\\d\\p{L}\\p{M}][\\d\\p{Zs}\\p{L}\\p{M}\\p{Pi}\\p{Pd}\\p{Po}]*$");

    public static AcronymValidationResult validate(String text) {
        return text.isEmpty() ? AcronymValidationResult.EMPTY_ACRONYM : text.length() > 50 ? AcronymValidationResult.ACRONYM_TOO_LONG : !ACRONYM_PATTERN.b(text) ? AcronymValidationResult.INVALID_ACRONYM : AcronymValidationResult.VALID_ACRONYM;
    }

}
