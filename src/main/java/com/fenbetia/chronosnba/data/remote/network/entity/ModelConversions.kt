@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.remote.network.entity

import android.content.Context
import app.watch.UserAppData
import com.fenbetia.tissotlogger.entity.Logger

// Extension forms of the static converters in this package's *Kt classes, as Kotlin callers
// write them (model.convert(), jsonObject.toSettingsModel(gson)...).

/** Hands on to [LogWsEntityKt.convert]. */
fun Logger.convert() = LogWsEntityKt.convert(this)

/** Hands on to [UserAccountWsEntityKt.convert]. */
fun UserAccountWsEntity.convert(context: Context) = UserAccountWsEntityKt.convert(this, context)

/** Hands on to [UserAppDataWsEntityKt.convert]. */
fun UserAppDataWsEntity.convert() = UserAppDataWsEntityKt.convert(this)

/** Hands on to [UserAppDataWsEntityKt.convert]. */
fun UserAppData.convert() = UserAppDataWsEntityKt.convert(this)
