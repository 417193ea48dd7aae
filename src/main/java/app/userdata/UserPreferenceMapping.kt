package app.userdata

import app.watch.UserPreferences

/** The domain preference of a stored row (a missing value reads as empty text). */
fun UserPreferenceEntity.toDomain(): UserPreferences =
    UserPreferences(id, userId, key, value ?: "", keyCouchDb, valueCouchDb ?: "", timestamp)
