package validation

import model.Validation

/**
 * Checks a name field: empty (or blank) text is EMPTY, a name holding a digit or a control
 * character is INVALID, anything else is VALID.
 */
fun validate(text: String?): Validation = when {
    text.isNullOrBlank() -> Validation.EMPTY
    text.any { it.isDigit() || it.isISOControl() } -> Validation.INVALID
    else -> Validation.VALID
}
