package validation

import username.NameValidationResult

private val NAME_SEPARATORS = setOf(' ', '-', '\'', '.')

/**
 * Checks a first or last name: empty (or blank) text is EMPTY; a character other than a letter or
 * a separator (space, hyphen, apostrophe, full stop) is INVALID_CHARACTER; a name that does not
 * start with a letter (leading blanks aside) is INVALID_FORMAT; anything else is VALID.
 */
fun validate(text: String?): NameValidationResult = when {
    text.isNullOrBlank() -> NameValidationResult.EMPTY
    text.any { !it.isLetter() && it !in NAME_SEPARATORS } -> NameValidationResult.INVALID_CHARACTER
    !text.trimStart().first().isLetter() -> NameValidationResult.INVALID_FORMAT
    else -> NameValidationResult.VALID
}
