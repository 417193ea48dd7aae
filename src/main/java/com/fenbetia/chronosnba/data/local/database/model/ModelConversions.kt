@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.local.database.model

import app.watch.FirmwareVersion
import app.watch.WatchUserAccount
import chrono.DalletroStatisticsData
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.WatchType

// Extension forms of the static converters in this package's *Kt classes, as Kotlin callers
// write them (model.convert(), jsonObject.toSettingsModel(gson)...).

/** Hands on to [ChronoLapStatsModelKt.convert]. */
fun DalletroStatisticsData.convert(order: Int) = ChronoLapStatsModelKt.convert(this, order)

/** Hands on to [ChronoLapStatsModelKt.convert]. */
fun ChronoLapStatsModel.convert() = ChronoLapStatsModelKt.convert(this)

/** Hands on to [ChronoTypeModelKt.convert]. */
fun ChronoType.convert() = ChronoTypeModelKt.convert(this)

/** Hands on to [ChronoTypeModelKt.convert]. */
fun ChronoTypeModel.convert() = ChronoTypeModelKt.convert(this)

/** Hands on to [DocumentDeletionModelKt.convert]. */
fun DocumentDeletionModel.convert() = DocumentDeletionModelKt.convert(this)

/** Hands on to [FwSemanticVersionModelKt.convert]. */
fun FwSemanticVersionModel.convert() = FwSemanticVersionModelKt.convert(this)

/** Hands on to [FwSemanticVersionModelKt.convert]. */
fun FirmwareVersion.convert() = FwSemanticVersionModelKt.convert(this)

/** Hands on to [WatchTypeModelKt.convert]. */
fun WatchTypeModel.convert() = WatchTypeModelKt.convert(this)

/** Hands on to [WatchTypeModelKt.convert]. */
fun WatchType.convert() = WatchTypeModelKt.convert(this)

/** Hands on to [WatchUserAccountModelKt.convert]. */
fun WatchUserAccountModel.convert() = WatchUserAccountModelKt.convert(this)

/** Hands on to [WatchUserAccountModelKt.convert]. */
fun WatchUserAccount.convert() = WatchUserAccountModelKt.convert(this)
