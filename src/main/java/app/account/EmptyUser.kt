package app.account

import app.alarm2.User
import defaults.createDefaultUser

/** The user of no stored account: every field empty, not a Huawei login (as the settings' default user). */
fun emptyUser(): User = createDefaultUser()
