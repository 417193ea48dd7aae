package repository

/**
 * The phone-side settings store the watch hub's view model is given (one instance for the app).
 * It holds no state of its own, and its callers read no member of it yet.
 */
class PhoneSettingsRepository
