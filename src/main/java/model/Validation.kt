package model

/** The outcome of checking a text field of a form (see validation.validate). */
enum class Validation {
    VALID,
    EMPTY,
    INVALID,
}
