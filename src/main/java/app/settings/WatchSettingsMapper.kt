/*
 * Collects ready-made single-argument conversions as named values on the companion object of a
 * functional interface. Most turn watch-side settings models from the tissotble models package
 * into domain settings types by delegating to per-type mapper objects or companion factories. Each
 * type pair often has a second field that performs the same delegation. The rest are small
 * transforms for screen state, Compose graphics layers, content animations and list keys. None
 * holds state of its own, so any of them can be shared and called in any order.
 */
package app.settings

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.domain.model.settings.TimeDateSettings.Weekdays
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.DateFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.FirstDayOfWeekWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.TimeFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.WeekdaysWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation
import activitydetail.ActivityDetailCacheState
import activitydetail.ActivityDetailPartialState
import com.fenbetia.chronosnba.domain.model.settings.BacklightIntensity
import app.parcel.DateFormatMapper
import app.parcel.FirstDayOfWeekMapper
import app.parcel.TimeFormatMapper
import listitems.ListItem
import app.viewmodel.coroutines.BacklightWatchData
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Being a fun interface lets each mapper below be written as a lambda, and the operator invoke
 * lets callers write mapper(value).
 */
fun interface WatchSettingsMapper<T, R> {
    operator fun invoke(setting: T): R

    companion object {
        /**
         * The conversion itself lives in DateFormatMapper.fromWatch; this value only adapts it to
         * the common interface.
         */
        val dateFormatMapper = WatchSettingsMapper<DateFormatWatch, DateFormat> {
            DateFormatMapper.fromWatch(it)
        }

        /**
         * This makes the same DateFormatMapper.fromWatch call as dateFormatMapper, so both give
         * equal results for the same input; likewise every Alt or secondary field below matches
         * its counterpart of the same types.
         */
        val dateFormatAltMapper = WatchSettingsMapper<DateFormatWatch, DateFormat> {
            DateFormatMapper.fromWatch(it)
        }

        val firstDayOfWeekMapper = WatchSettingsMapper<FirstDayOfWeekWatch, FirstDayOfWeekFormat> {
            FirstDayOfWeekMapper.fromWatch(it)
        }

        val firstDayOfWeekAltMapper = WatchSettingsMapper<FirstDayOfWeekWatch, FirstDayOfWeekFormat> {
            FirstDayOfWeekMapper.fromWatch(it)
        }

        val timeFormatMapper = WatchSettingsMapper<TimeFormatWatch, TimeFormat> {
            TimeFormatMapper.fromWatch(it)
        }

        val timeFormatAltMapper = WatchSettingsMapper<TimeFormatWatch, TimeFormat> {
            TimeFormatMapper.fromWatch(it)
        }

        /**
         * Conversion is element by element with map, so order and length are kept and an empty
         * list yields an empty list.
         */
        val weekdaysMapper = WatchSettingsMapper<List<WeekdaysWatch>, List<Weekdays>> { list ->
            list.map { WeekdaysWatchMapper.convertToWeekdays(it) }
        }

        // Converts a single watch weekday and wraps the result
        val weekdaysAltMapper = WatchSettingsMapper<WeekdaysWatch, Any> {
            // The declared result type is Any, so a caller must cast to List to read the single
            // wrapped weekday.
            listOf(WeekdaysWatchMapper.convertToWeekdays(it))
        }

        /**
         * The intensity is carried across by constant name, so each watch intensity name must also
         * exist in BacklightIntensity for valueOf to find it.
         */
        val watchStateMapper = WatchSettingsMapper<BacklightWatchData, Backlight> {
            // Only the intensity goes through the conversion; the update flag is passed on unchanged.
            Backlight(BacklightIntensity.valueOf(it.intensity.name), it.update)
        }

        val offOnValidationMapper = WatchSettingsMapper<OffOnDataModelWithValidation, OffOnWithValidation> {
            OffOnWithValidationMapper.toOffOnWithValidation(it)
        }

        val offOnValidationAltMapper = WatchSettingsMapper<OffOnDataModelWithValidation, OffOnWithValidation> {
            OffOnWithValidationMapper.toOffOnWithValidation(it)
        }

        val languageMapper = WatchSettingsMapper<LanguageWatch, Language> {
            Language.toLanguage(it)
        }

        val offOnNumberMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnNumber> {
            OffOnNumberMapper.toOffOnNumber(it)
        }

        val offOnNumberAltMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnNumber> {
            OffOnNumberMapper.toOffOnNumber(it)
        }

        val offOnBooleanMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnBoolean> {
            OffOnBoolean.toOffOnBoolean(it)
        }

        val offOnBooleanAltMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnBoolean> {
            OffOnBoolean.toOffOnBoolean(it)
        }

        val watchStateAltMapper = WatchSettingsMapper<BacklightWatchData, Backlight> {
            Backlight(BacklightIntensity.valueOf(it.intensity.name), it.update)
        }

        val secondaryOffOnValidationMapper = WatchSettingsMapper<OffOnDataModelWithValidation, OffOnWithValidation> {
            OffOnWithValidationMapper.toOffOnWithValidation(it)
        }

        val secondaryOffOnValidationAltMapper = WatchSettingsMapper<OffOnDataModelWithValidation, OffOnWithValidation> {
            OffOnWithValidationMapper.toOffOnWithValidation(it)
        }

        val secondaryLanguageMapper = WatchSettingsMapper<LanguageWatch, Language> {
            Language.toLanguage(it)
        }

        val secondaryOffOnNumberMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnNumber> {
            OffOnNumberMapper.toOffOnNumber(it)
        }

        val secondaryOffOnNumberAltMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnNumber> {
            OffOnNumberMapper.toOffOnNumber(it)
        }

        val secondaryOffOnBooleanMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnBoolean> {
            OffOnBoolean.toOffOnBoolean(it)
        }

        val secondaryOffOnBooleanAltMapper = WatchSettingsMapper<OffOnDataModelWatch, OffOnBoolean> {
            OffOnBoolean.toOffOnBoolean(it)
        }

        val clearCacheState = WatchSettingsMapper<ActivityDetailCacheState, ActivityDetailCacheState> {
            // The input is ignored; every call returns a new state with both fields null, whatever
            // the cache held before.
            ActivityDetailCacheState(null, null)
        }

        val stopLoadingState = WatchSettingsMapper<ActivityDetailPartialState, ActivityDetailPartialState> {
            // copy keeps every other field of the partial state and only sets mapLoading to false;
            // startLoadingState below sets it to true.
            it.copy(mapLoading = false)
        }

        val startLoadingState = WatchSettingsMapper<ActivityDetailPartialState, ActivityDetailPartialState> {
            it.copy(mapLoading = true)
        }

        // Shifts the layer by -8 x -6 density-scaled units
        val offsetGraphicsLayer = WatchSettingsMapper<GraphicsLayerScope, Unit> {
            // Translation is in pixels, so at density 2.5 this gives translationX -20 and
            // translationY -15; the received scope is mutated in place.
            it.translationX = -(it.density * 8)
            it.translationY = -(it.density * 6)
        }

        val fadeContentTransform = WatchSettingsMapper<AnimatedContentTransitionScope<*>, ContentTransform> {
            // tween(200, 200) delays the fade-in by 200 ms, so the old content fades out over
            // 0–200 ms and the new one fades in over 200–400 ms without overlap.
            ContentTransform(fadeIn(tween(200, 200)), fadeOut(tween(200)))
        }

        val itemKey = WatchSettingsMapper<ListItem, Any> {
            // The key is just the item's id, so two items count as the same key exactly when their
            // ids are equal.
            it.id
        }
    }
}
