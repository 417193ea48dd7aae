package username

/** The outcome of checking a first or last name (see validation.validate). */
enum class NameValidationResult {
    VALID,
    EMPTY,
    /** A character other than a letter, a space, a hyphen, an apostrophe or a full stop. */
    INVALID_CHARACTER,
    /** Allowed characters, but the name does not start with a letter. */
    INVALID_FORMAT,
}
