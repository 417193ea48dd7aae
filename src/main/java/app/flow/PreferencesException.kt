package app.flow

import java.io.IOException

/**
 * A stored preferences file that cannot be read: the proto does not parse, or an entry holds no
 * value. Being an IOException, it reaches the data store's corruption handling.
 */
class PreferencesException : IOException {
    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause.message, cause)
}
