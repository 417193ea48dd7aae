package model

import username.NameValidationResult

/** The outcome of checking a name field of a form (see validation.validate). */
typealias Validation = NameValidationResult
