// The app's merged holder: the base of the DFU dialog states (NoDialog,
// Dismissed, AskUpdate) and a set of static helpers. The Room cursor helpers hand on to
// Room's CursorUtil; the analytics-name mappers and the small formatters read the same
// as their named forms in UiUtils.kt.
package app.internal

import kotlin.jvm.internal.*

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import app.network.ApiResult
import app.network.ErrorResult
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.tissotwatches.smartwatch.solar.R
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Holds no state of its own: subclasses are the dialog states of the DFU settings screen.
 */
abstract class j_2 {

    companion object {
        /** rememberLazyListState() in the given composer. */
        @JvmStatic
        fun V(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.lazy.LazyListState {
            val content: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.lazy.LazyListState =
                { androidx.compose.foundation.lazy.rememberLazyListState() }
            @Suppress("UNCHECKED_CAST")
            return (content as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.lazy.LazyListState)(composer, 0)
        }


        /** A divider between the rows of a column. */
        fun f(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material.Divider() }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** One content item: its title. */
        fun i(item: app.content.ContentItem, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material.Text(item.title) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** Room's column lookup: a missing column throws, naming the columns the cursor has. */
        @JvmStatic
        fun L(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

        /** Room's column lookup that gives -1 when the column (plain or backtick-quoted) is missing. */
        @JvmStatic
        fun K(cursor: Cursor, name: String): Int = getColumnIndex(cursor, name)

        /**
         * Runs one backend call. Its own result is handed back as is; a thrown exception becomes an
         * ErrorResult carrying the exception, with no HTTP code (-42). Cancellation is not caught.
         */
        @JvmStatic
        suspend fun <T> Y(call: suspend () -> ApiResult<T>): ApiResult<T> =
            try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorResult(e.message ?: e.toString(), e, 0, 4)
            }

        /** SHA-256 of the UTF-8 bytes, as lowercase hex: the hash sent to analytics instead of ids. */
        @JvmStatic
        fun b0(input: String): String =
            MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }

        /**
         * The AM/PM marker of [time] (the current time unless given) in [zone], uppercased, in 12-hour
         * mode; an empty string in 24-hour mode. A null zone is the default zone.
         */
        @JvmStatic
        fun t(is24Hour: Boolean, zone: DateTimeZone?, time: DateTime = DateTime()): String =
            if (!is24Hour) {
                DateTimeFormat.forPattern("a").print(time.withZone(zone)).uppercase(Locale.getDefault())
            } else {
                ""
            }

        /** First letter uppercased, the rest lowercased ("hELLO" gives "Hello"). */
        @JvmStatic
        fun u(s: String): String =
            if (s.isEmpty()) s
            else s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1).lowercase(Locale.getDefault())

        /** Whether the uri is a MediaStore content uri; null gives false. */
        @JvmStatic
        fun O(uri: Uri?): Boolean = uri != null && "content" == uri.scheme && "media" == uri.authority

        /**
         * A chrono time given in hundredths of a second, as hh:mm'ss"cc, with the day count in front
         * past one day.
         */
        @JvmStatic
        fun M(hundredthsOfSecond: Long, context: Context): String {
            val time = hundredthsOfSecond / 100f
            val hours = (time / 3600).toInt() % 24
            val minutes = (time / 60).toInt() % 60
            val hundredths = ((time - time.toInt()) * 100).roundToInt()
            val days = (time / 86400).toInt()

            val formattedDay = "%02d".format(days) + context.getString(R.string.Common_Label_ThursdayAbbreviation)
            val formattedHours = "%02d".format(hours)
            val formattedMinutes = "%02d".format(minutes)
            val formattedSeconds = "%02d".format((time % 60).toInt())
            val formattedHundredths = "%02d".format(hundredths)

            return if (time >= 86400f) "$formattedDay$formattedHours:$formattedMinutes'$formattedSeconds\"$formattedHundredths"
            else "$formattedHours:$formattedMinutes'$formattedSeconds\"$formattedHundredths"
        }

        @JvmStatic
        fun M(hundredthsOfSecond: Int, context: Context): String = M(hundredthsOfSecond.toLong(), context)

        // Analytics values of the settings (the names logged as watch/app values).

        @JvmStatic
        fun g0(dateFormat: DateFormat): String = when (dateFormat) {
            DateFormat.DD_MM_YY -> "d_m_y"
            DateFormat.MM_DD_YY -> "m_d_y"
            DateFormat.YY_MM_DD -> "y_m_d"
        }

        @JvmStatic
        fun h0(distanceUnit: DistanceUnit): String = when (distanceUnit) {
            DistanceUnit.KILOMETERS -> "kilometer"
            DistanceUnit.MILES -> "mile"
        }

        @JvmStatic
        fun i0(elevationUnit: ElevationUnit): String = when (elevationUnit) {
            ElevationUnit.METERS -> "meter"
            ElevationUnit.FEET -> "feet"
        }

        @JvmStatic
        fun j0(firstDayOfWeekFormat: FirstDayOfWeekFormat): String = when (firstDayOfWeekFormat) {
            FirstDayOfWeekFormat.Sunday -> "sunday"
            FirstDayOfWeekFormat.Monday -> "monday"
        }

        @JvmStatic
        fun k0(heightUnit: HeightUnit): String = when (heightUnit) {
            HeightUnit.CENTIMETERS -> "centimeter"
            HeightUnit.FEET -> "feet"
        }

        @JvmStatic
        fun l0(horizontalSpeedUnit: HorizontalSpeedUnit): String = when (horizontalSpeedUnit) {
            HorizontalSpeedUnit.KILOMETERS_PER_HOUR -> "kilometer_per_hour"
            HorizontalSpeedUnit.MILES_PER_HOUR -> "mile_per_hour"
        }

        @JvmStatic
        fun m0(status: PasswordStatus): String = when (status) {
            PasswordStatus.ENABLED -> "enabled"
            PasswordStatus.DISABLED -> "disabled"
            else -> "unknown"
        }

        @JvmStatic
        fun n0(pressureUnit: PressureUnit): String = when (pressureUnit) {
            PressureUnit.MILLIBAR -> "millibar"
            PressureUnit.MILIMETERS_MERCURY -> "millimeter_of_mercury"
            PressureUnit.INCH_MERCURY -> "inch_of_mercury"
            PressureUnit.HECTO_PASCAL -> "hecto_pascal"
        }

        @JvmStatic
        fun o0(temperatureUnit: TemperatureUnit): String = when (temperatureUnit) {
            TemperatureUnit.CELSIUS -> "celsius"
            TemperatureUnit.FAHRENHEIT -> "fahrenheit"
        }

        @JvmStatic
        fun p0(timeFormat: TimeFormat): String = when (timeFormat) {
            TimeFormat.H24 -> "h24"
            TimeFormat.H12 -> "h12"
        }

        @JvmStatic
        fun q0(verticalSpeedUnit: VerticalSpeedUnit): String = when (verticalSpeedUnit) {
            VerticalSpeedUnit.METERS_PER_MIN -> "meter_per_minute"
            VerticalSpeedUnit.FEET_PER_MIN -> "feet_per_minute"
        }

        @JvmStatic
        fun r0(weightUnit: WeightUnit): String = when (weightUnit) {
            WeightUnit.KILOGRAMS -> "kilogram"
            WeightUnit.POUNDS -> "pound"
        }

        @JvmStatic
        fun s0(hemisphere: Hemisphere): String = when (hemisphere) {
            // STANDARD is reported as north.
            Hemisphere.STANDARD, Hemisphere.NORTH -> "north"
            Hemisphere.SOUTH -> "south"
        }

        @JvmStatic
        fun t0(mode: UpdateMode): String = when (mode) {
            UpdateMode.NOT_SET -> "not_set"
            UpdateMode.AUTO -> "automatic"
            UpdateMode.MANUAL -> "manual"
        }

        @JvmStatic
        fun u0(zone: Zone): String = when (zone) {
            Zone.POLAR -> "polar"
            Zone.TEMPERATE -> "temperate"
            Zone.ARID -> "arid"
            Zone.TROPICAL -> "tropical"
            Zone.MEDITERRANEAN -> "mediterranean"
        }

        @JvmStatic
        fun v0(language: Language): String = when (language) {
            Language.GERMAN -> "german"
            Language.ENGLISH -> "english"
            Language.SPANISH -> "spanish"
            Language.FRENCH -> "french"
            Language.ITALIAN -> "italian"
            Language.CHINESE -> "chinese"
            Language.JAPANESE -> "japanese"
            Language.RUSSIAN -> "russian"
            Language.KOREAN -> "korean"
        }

        @JvmStatic
        fun w0(offOnNumber: OffOnNumber): String = when (offOnNumber) {
            OffOnNumber.ON -> "on"
            OffOnNumber.OFF -> "off"
        }

        @JvmStatic
        fun x0(offOnValidation: OffOnWithValidation): String = when (offOnValidation) {
            OffOnWithValidation.ON -> "on"
            OffOnWithValidation.OFF -> "off"
            OffOnWithValidation.VALIDATION_ONLY -> "validation_only"
        }
    }
}
