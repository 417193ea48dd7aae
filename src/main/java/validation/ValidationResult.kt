package validation

import username.NameValidationResult

/** The outcome of checking what the user typed in a name field (see [validate]). */
typealias ValidationResult = NameValidationResult
