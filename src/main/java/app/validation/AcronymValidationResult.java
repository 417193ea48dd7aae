package app.validation;

/** The outcome of AcronymValidator.validate: the first check a text fails, or VALID_ACRONYM. */
public enum AcronymValidationResult {
    EMPTY_ACRONYM,
    ACRONYM_TOO_LONG,
    INVALID_ACRONYM,
    VALID_ACRONYM
}
