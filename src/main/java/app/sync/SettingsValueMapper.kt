/*
 * Adapts one upstream flow for a consumer by casting each collected value to the type its selector
 * case expects, converting or defaulting it, and passing the result to the wrapped downstream
 * collector. The selector is fixed at construction, so one instance applies the same mapping to
 * every value. Some cases emit once per input and others filter by emitting nothing. Any selector
 * outside 0 to 28 treats the value as an ActivitySummary and substitutes EMPTY for null. A value
 * of the wrong runtime type makes the cast throw ClassCastException inside emit.
 */
package app.sync

import app.activity.map.FullScreenMapUiState
import app.alarm2.Timezone
import app.appearance.AppearanceUiState
import app.chrono.entity.CountDownEntity
import app.logging.TogLogger
import app.releasenote.ReleaseNoteUiState
import app.track.points.ActivitySummary
import app.userdata.SettingEntity
import app.userdata.UserPreferenceEntity
import app.user.dao.AppUtils
import app.watch.ReleaseNoteModel
import app.watch2.WatchInformation
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import mapdata.toMapData
import mapper.toDomainModel
import app.userdata.toDomain as toBytes

/**
 * Maps each collected value to the type expected downstream; [selector] chooses the mapping.
 */
class SettingsValueMapper(private val downstream: FlowCollector<Any?>, val selector: Int) : FlowCollector<Any?> {

    /**
     * emit suspends while downstream.emit runs, so the consumer's pace reaches the upstream
     * producer unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            // Unlike selectors 1 and 2, this parses with toBoolean, which gives true only for
            // "true" in any letter case and false for any other string. ON is passed as the second
            // argument to fromBoolean, and comparing with ON reduces the result to a plain
            // Boolean.
            0 -> downstream.emit(OffOnBoolean.fromBoolean((value as SettingEntity?)?.valueCouchDb?.toString()?.toBoolean(), OffOnBoolean.ON) == OffOnBoolean.ON)
            // toBooleanStrictOrNull yields null for anything but exactly "true" or "false". That
            // null, like a missing entity, is handed to OffOnBoolean.of.
            1 -> downstream.emit(OffOnBoolean.of((value as SettingEntity?)?.valueCouchDb?.toString()?.toBooleanStrictOrNull()))
            // A missing entity or a non-strict string such as "TRUE" becomes true before of is
            // called.
            2 -> downstream.emit(OffOnBoolean.of((value as SettingEntity?)?.valueCouchDb?.toString()?.toBooleanStrictOrNull() ?: true))// Default ON
            // valueOf reads the entity's value field, not valueCouchDb, and throws
            // IllegalArgumentException for a name that matches no constant. Only a null entity
            // reaches the default, and the same holds for selectors 4 and 5.
            3 -> downstream.emit((value as SettingEntity?)?.let { DateFormat.valueOf(it.value) } ?: DateFormat.DD_MM_YY)
            4 -> downstream.emit((value as SettingEntity?)?.let { FirstDayOfWeekFormat.valueOf(it.value) } ?: FirstDayOfWeekFormat.Monday)
            5 -> downstream.emit((value as SettingEntity?)?.let { TimeFormat.valueOf(it.value) } ?: TimeFormat.H24)
            6 -> downstream.emit((value as CountDownEntity?)?.toModel())
            // Unlike selector 6, the list itself must be non-null; an empty list emits an empty
            // list.
            7 -> downstream.emit((value as List<CountDownEntity>).map { it.toModel() })
            // find returns the first timezone of type T1, so null is emitted when none matches,
            // including for an empty list.
            8 -> downstream.emit((value as List<Timezone>).find { it.type == TimezoneType.T1 })
            // A stored value that is not an integer makes toInt throw NumberFormatException.
            9 -> downstream.emit(Language.fromId((value as SettingEntity?)?.let { AppUtils.wrapSettingEntity(it) }?.valueCouchDb?.toString()?.toInt()))
            10 -> {// NotificationSoundMode
                // The bare cast smart-casts value to SettingEntity? for the rest of this branch.
                value as SettingEntity?
                TogLogger.logDebug(TogPrivacy.N, "NOTIFICATION_SOUND_MODE change by $value")
                // This gives the same result as selector 11, with a debug log written first.
                downstream.emit(OffOnNumber.fromRemoteValue(value?.valueCouchDb?.toString()?.toInt()) == OffOnNumber.ON)
            }
            11 -> downstream.emit(OffOnNumber.fromRemoteValue((value as SettingEntity?)?.valueCouchDb?.toString()?.toInt()) == OffOnNumber.ON)
            // Emits the OffOnWithValidation result itself rather than comparing it against ON as
            // selectors 10 and 11 do.
            12 -> downstream.emit(OffOnWithValidation.fromRemoteValue((value as SettingEntity?)?.valueCouchDb?.toString()?.toInt()))
            13 -> downstream.emit(OffOnWithValidation.fromRemoteValue((value as SettingEntity?)?.valueCouchDb?.toString()?.toInt()))
            14 -> {
                value as WatchInformation?
                val domainModel = value?.toDomainModel()

                domainModel?.also {
                    downstream.emit(it)
                }
            }
            // Emits true only for INVALID_INSUFFICIENT_PRIVILEGES and false for any other status;
            // a null value fails the non-null cast.
            15 -> downstream.emit((value as PositionStatus) == PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES)
            // Selectors 16 to 18 pass the unit through and substitute a default only when it is
            // null.
            16 -> downstream.emit((value as DistanceUnit?) ?: DistanceUnit.KILOMETERS)// DISTANCE UNIT
            17 -> downstream.emit((value as ElevationUnit?) ?: ElevationUnit.METERS)// ElevationUnit
            18 -> downstream.emit((value as HorizontalSpeedUnit?) ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR)// HorizontalSpeedUnit
            19 -> downstream.emit((value as UserPreferenceEntity?)?.toBytes())
            20 -> {
                // Selectors 20, 22 and 26 to 28 act as filters: true passes through and false is
                // dropped, so downstream only ever sees true.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            21 ->
                (value as List<Any?>).also { downstream.emit(FullScreenMapUiState(it.toMapData(true), false, false)) }
            22 ->
                if (value as Boolean) {
                    downstream.emit(value)
                }
            23 -> {
                // Only CONNECTED passes through; every other connection state is dropped.
                if (value as ConnectionStateApp == ConnectionStateApp.CONNECTED) {
                    downstream.emit(value)
                }
            }
            24 -> {
                (value as ReleaseNoteModel).also {
                    downstream.emit(ReleaseNoteUiState(it))
                }
            }
            25 -> {
                (value as Appearance).also {
                    downstream.emit(AppearanceUiState(it))
                }
            }
            26 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            else ->
                downstream.emit((value as ActivitySummary?) ?: ActivitySummary.EMPTY)
        }
    }
}
