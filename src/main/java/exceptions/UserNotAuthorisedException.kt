package exceptions

/** Raised when a backend call needs a signed-in, authorised user and there is none. */
class UserNotAuthorisedException(message: String = "User is not authorised") : Exception(message)
