@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.sync.webservice.model

import app.nba.parcel.FavoriteTeam
import app.resource.ResourceKey
import app.watch.WatchSetting
import chrono.ChronoLog
import com.fenbetia.chronosnba.domain.model.WatchSettingKey
import com.google.gson.Gson
import com.google.gson.JsonObject

// Extension forms of the static converters in this package's *Kt classes, as Kotlin callers
// write them (model.convert(), jsonObject.toSettingsModel(gson)...).

/** Hands on to [ActivityModelKt.toActivityModel]. */
fun JsonObject.toActivityModel(gson: Gson) = ActivityModelKt.toActivityModel(this, gson)

/** Hands on to [AlarmListModelKt.toAlarmListModel]. */
fun JsonObject.toAlarmListModel(gson: Gson) = AlarmListModelKt.toAlarmListModel(this, gson)

/** Hands on to [ChronoLogModelKt.convert]. */
fun ChronoLog.convert() = ChronoLogModelKt.convert(this)

/** Hands on to [ChronoLogModelKt.convert]. */
fun ChronoLogModel.convert() = ChronoLogModelKt.convert(this)

/** Hands on to [ChronoLogModelKt.toChronoLogModel]. */
fun JsonObject.toChronoLogModel(gson: Gson) = ChronoLogModelKt.toChronoLogModel(this, gson)

/** Hands on to [CountdownModelKt.toCountdownModel]. */
fun JsonObject.toCountdownModel(gson: Gson) = CountdownModelKt.toCountdownModel(this, gson)

/** Hands on to [FavoriteTeamModelKt.convert]. */
fun FavoriteTeamModel.convert() = FavoriteTeamModelKt.convert(this)

/** Hands on to [FavoriteTeamModelKt.convertModel]. */
fun FavoriteTeam.convertModel() = FavoriteTeamModelKt.convertModel(this)

/** Hands on to [FavoriteTeamModelKt.toFavoriteTeamModel]. */
fun JsonObject.toFavoriteTeamModel(gson: Gson) = FavoriteTeamModelKt.toFavoriteTeamModel(this, gson)

/** Hands on to [HeartRateModelKt.toPagingCollectionModelHeartRate]. */
fun JsonObject.toPagingCollectionModelHeartRate(gson: Gson) = HeartRateModelKt.toPagingCollectionModelHeartRate(this, gson)

/** Hands on to [PushTagsModelKt.convertEntity]. */
fun PushTagsModel.convertEntity() = PushTagsModelKt.convertEntity(this)

/** Hands on to [PushTagsModelKt.convertModel]. */
fun ResourceKey.convertModel() = PushTagsModelKt.convertModel(this)

/** Hands on to [PushTagsModelKt.convertToPushTags]. */
fun List<PushTagsModel>.convertToPushTags() = PushTagsModelKt.convertToPushTags(this)

/** Hands on to [PushTagsModelKt.toPushTagsTeamModel]. */
fun JsonObject.toPushTagsTeamModel(gson: Gson) = PushTagsModelKt.toPushTagsTeamModel(this, gson)

/** Hands on to [SettingsKeyModelKt.convert]. */
fun SettingsKeyModel.convert() = SettingsKeyModelKt.convert(this)

/** Hands on to [SettingsKeyModelKt.convertToSettingsKeyModel]. */
fun convertToSettingsKeyModel(watchSettingKey: WatchSettingKey) = SettingsKeyModelKt.convertToSettingsKeyModel(watchSettingKey)

/** The same, in extension form. */
@JvmName("convertToSettingsKeyModelOf")
fun WatchSettingKey.convertToSettingsKeyModel() = SettingsKeyModelKt.convertToSettingsKeyModel(this)

/** Hands on to [SettingsKeyModelKt.toEnumName]. */
fun SettingsKeyModel.toEnumName(valueCouch: Any?) = SettingsKeyModelKt.toEnumName(this, valueCouch)

/** Hands on to [SettingsModelKt.convertToSettingsModel]. */
fun WatchSetting.convertToSettingsModel() = SettingsModelKt.convertToSettingsModel(this)

/** Hands on to [SettingsModelKt.toSettingsModel]. */
fun JsonObject.toSettingsModel(gson: Gson) = SettingsModelKt.toSettingsModel(this, gson)

/** Hands on to [SettingsModelKt.toWatchSetting]. */
fun SettingsModel.toWatchSetting() = SettingsModelKt.toWatchSetting(this)

/** Hands on to [SpeedModelKt.toPagingCollectionModelSpeed]. */
fun JsonObject.toPagingCollectionModelSpeed(gson: Gson) = SpeedModelKt.toPagingCollectionModelSpeed(this, gson)

/** Hands on to [SyncCollectionNameKt.supportedSchemaVersion]. */
fun supportedSchemaVersion(name: SyncCollectionName) = SyncCollectionNameKt.supportedSchemaVersion(name)

/** The same, in extension form. */
@JvmName("supportedSchemaVersionOf")
fun SyncCollectionName.supportedSchemaVersion() = SyncCollectionNameKt.supportedSchemaVersion(this)

/** Hands on to [TimezonesModelKt.toTimezoneModel]. */
fun JsonObject.toTimezoneModel(gson: Gson) = TimezonesModelKt.toTimezoneModel(this, gson)

/** Hands on to [WayPointModelKt.toPagingCollectionModelWayPoint]. */
fun JsonObject.toPagingCollectionModelWayPoint(gson: Gson) = WayPointModelKt.toPagingCollectionModelWayPoint(this, gson)
