package app.parsing

import app.user.dao.AppUtils

/** This stored value read loosely (numbers and booleans written as text are read as such). */
fun Any?.parseLooseValue(): Any? = AppUtils.parseLooseValue(this)
