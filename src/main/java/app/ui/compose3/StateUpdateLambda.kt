/*
 * Writes a value into one MutableState on each call, with caseId deciding how the argument is cast
 * and converted first. The generic invoke casts the argument and passes it to one typed helper.
 * Most helpers store the argument as is. Others store a copy, just the focus flag, an enum
 * constant picked by index, a same-kind unit picker, or a Joda date-time moved to a new date.
 * Nothing is returned, so the state write is the only effect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import android.content.res.Configuration
import androidx.compose.ui.geometry.Offset
import app.settings.units.DateFormatPicker
import app.settings.units.DistancePicker
import app.settings.units.ElevationPicker
import app.settings.units.FirstDayOfWeekPicker
import app.settings.units.HeightPicker
import app.settings.units.NoUnitPicker
import app.settings.units.PressurePicker
import app.settings.units.SpeedPicker
import app.settings.units.TemperaturePicker
import app.settings.units.TimeFormatPicker
import app.settings.units.UnitPicker
import app.settings.units.VerticalSpeedPicker
import app.settings.units.WeightPicker
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.EndAfter
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.ForceGameOver
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsEvent
import java.time.LocalDate

class StateUpdateLambda(val state: androidx.compose.runtime.MutableState<Any?>, val caseId: Int) : Function1<Any?, Unit> {

    /**
     * Cases 0 to 23 are listed, and any other caseId treats the argument as a Number. An argument
     * whose type does not match its case fails with ClassCastException before the state changes.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> updateState(p1 as androidx.compose.ui.layout.LayoutCoordinates)
            1 -> updateState(p1 as List<*>)
            2 -> updateState(p1 as Configuration)
            3 -> updateFlag(p1 as Boolean)
            4 -> updateDate(p1 as LocalDate)
            // Any Number is accepted and truncated by toInt, so a Float 2.9 selects index 2.
            5 -> invoke((p1 as Number).toInt())
            6 -> updateFlag(p1 as Boolean)
            7 -> updateFlag(p1 as Boolean)
            8 -> invoke((p1 as Number).toInt())
            9 -> invoke((p1 as Number).toInt())
            10 -> updateFlag(p1 as Boolean)
            11 -> updateFocus(p1 as androidx.compose.ui.focus.FocusState)
            12 -> updateFlag(p1 as Boolean)
            13 -> updateState((p1 as Number).toFloat())
            14 -> updateFlag(p1 as Boolean)
            15 -> updateState(p1 as UserSettingsEvent)
            16 -> updateState(p1 as UserSettingsEvent)
            17 -> updateFocus(p1 as androidx.compose.ui.focus.FocusState)
            18 -> updateState(p1 as String)
            19 -> updateFlag(p1 as Boolean)
            20 -> updateDate(p1 as LocalDate)
            21 -> invoke((p1 as Number).toInt())
            22 -> invoke((p1 as Number).toInt())
            23 -> updateFlag(p1 as Boolean)
            else -> invoke((p1 as Number).toInt())
        }
    }

    /**
     * For the enum cases the index is the constant's position in values(), so 0 picks the first
     * declared one. An index outside that range throws ArrayIndexOutOfBoundsException and leaves
     * the state unchanged. Cases not listed here store the raw Int.
     */
    fun invoke(index: Int) {
        when (caseId) {
            5 -> state.value = AncsCategory.values()[index]
            8 -> state.value = EndAfter.values()[index]
            9 -> state.value = ForceGameOver.values()[index]
            21 -> state.value = Gender.values()[index]
            22 -> {
                // Same kind of picker, with the unit chosen by index
                val unit = when (state.value as UnitPicker) {
                    is TemperaturePicker -> {
                        TemperaturePicker(TemperatureUnit.values()[index])
                    }
                    is VerticalSpeedPicker -> {
                        VerticalSpeedPicker(VerticalSpeedUnit.values()[index])
                    }
                    is PressurePicker -> {
                        PressurePicker(PressureUnit.values()[index])
                    }
                    is DistancePicker -> {
                        DistancePicker(DistanceUnit.values()[index])
                    }
                    is ElevationPicker -> {
                        ElevationPicker(ElevationUnit.values()[index])
                    }
                    is HeightPicker -> {
                        HeightPicker(HeightUnit.values()[index])
                    }
                    is WeightPicker -> {
                        WeightPicker(WeightUnit.values()[index])
                    }
                    is NoUnitPicker -> {
                        // The index is not used for this picker.
                        NoUnitPicker.INSTANCE
                    }
                    is SpeedPicker -> {
                        SpeedPicker(HorizontalSpeedUnit.values()[index])
                    }
                    is TimeFormatPicker -> {
                        TimeFormatPicker(TimeFormat.values()[index])
                    }
                    is FirstDayOfWeekPicker -> {
                        FirstDayOfWeekPicker(FirstDayOfWeekFormat.values()[index])
                    }
                    is DateFormatPicker -> {
                        DateFormatPicker(DateFormat.values()[index])
                    }
                }
                state.value = unit
            }
            else -> state.value = index
        }
    }

    /**
     * Both branches store the event unchanged, so caseIds 15 and 16 behave the same.
     */
    fun updateState(onKeyboardDoneAction: UserSettingsEvent) {
        when (caseId) {
            15 -> state.value = onKeyboardDoneAction
            else -> state.value = onKeyboardDoneAction
        }
    }

    private fun updateState(list: List<*>) {
        state.value = list
    }

    private fun updateState(offset: Float) {
        when (caseId) {
            13 -> {
                state.value = offset
            }
            else -> state.value = offset
        }
    }

    private fun updateState(configuration: Configuration) {
        // Stores a new Configuration built from the argument rather than the argument itself, so
        // later changes to the caller's object do not reach the state.
        state.value = Configuration(configuration)
    }

    private fun updateState(layoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        state.value = Offset(androidx.compose.ui.layout.r_2.r(layoutCoordinates))
    }

    private fun updateState(value: String) {
        state.value = value
    }

    /**
     * Only the isFocused flag is kept, so the state holds a Boolean, not the FocusState.
     */
    fun updateFocus(focusState: androidx.compose.ui.focus.FocusState) {
        when (caseId) {
            11 -> {
                state.value = focusState.isFocused
            }
            else -> {
                state.value = focusState.isFocused
            }
        }
    }

    /**
     * Only case 4 expects the state to already hold a org.joda.time.DateTime. Every other case replaces the state
     * with the bare date.
     */
    fun updateDate(date: LocalDate) {
        when (caseId) {
            4 -> {
                // Keeps the time of day and moves the date-time to the picked date
                state.value = (state.value as org.joda.time.DateTime).let {
                    it.withDate(
                        date.year,
                        date.monthValue,
                        date.dayOfMonth
                    )
                }
            }
            else -> state.value = date
        }
    }

    /**
     * Every branch stores the flag unchanged, so each caseId reaching here gives the same result.
     */
    fun updateFlag(value: Boolean) {
        when (caseId) {
            3 -> state.value = value
            6 -> state.value = value
            7 -> state.value = value
            10 -> state.value = value
            12 -> state.value = value
            14 -> state.value = value
            19 -> state.value = value
            else -> state.value = value
        }
    }
}
