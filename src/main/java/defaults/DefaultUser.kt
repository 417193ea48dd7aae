package defaults

import app.alarm2.User

/**
 * The user shown before the real account is loaded: no names, no email or phone number, not a
 * Huawei login.
 */
fun createDefaultUser(): User = User("", "", "", "", false)
