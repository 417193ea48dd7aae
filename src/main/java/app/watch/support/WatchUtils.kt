/*
 * Collects static helpers for a watch companion app around one abstract class whose subclasses
 * receive Int and Typeface results on the main thread. The companion converts between watch-side
 * and app-side enums, checks runtime permissions and GPS state, and writes bitmaps to PNG files.
 * It also draws small Compose pieces for an activity summary, where ActivityChartHeader picks
 * between ChartLabel and SpeedCard. checkMatchParent writes fixed equalities for match-parent
 * widgets into a constraint LinearSystem, and the private extension properties at the end route
 * its member-style field names to the library's public accessors. All companion fields are
 * process-wide static state shared by every caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.watch.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.input.pointer.PointerIcon as AndroidPointerIconType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.core.content.ContextCompat
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotble.models.NotificationDataWatch
import com.fenbetia.tissotble.models.UnitSettingsWatch
import com.fenbetia.tissotble.worker.dfu.DfuWorker
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotble.bleservice.GeneralLogTransferOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import androidx.constraintlayout.compose.VerticalAnchorable as ConstraintSource
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor as LinkAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable as MarginConstraintSource
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor as MarginLinkAnchor
import entries.Entry
import keys.IdKey
import app.logging.TogLogger as Logger
import options.Options
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource as OpCode
import sources.Source
import app.track.points.ActivitySummary
import theme.appColors
import theme.appTypography
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import horizontalspeed.toHorizontalSpeedUnit as horizontalSpeedUnitOf
import horizontalspeed.toWatchHorizontalSpeed as watchHorizontalSpeedOf

/**
 * Subclasses supply onIntResult and onTypefaceResult; the post methods hop to the main thread
 * before calling them, so the callbacks can touch UI even when results arrive on a worker thread.
 */
abstract class WatchUtils {
    abstract fun onIntResult(result: Int)
    abstract fun onTypefaceResult(result: Typeface)

    /**
     * Builds a fresh Handler on the main Looper on each call and posts to it, so onIntResult runs
     * later on the main thread. Even when the caller is already there, the callback waits until
     * the current message finishes.
     */
    open fun postIntResult(result: Int) {
        Handler(Looper.getMainLooper()).post { onIntResult(result) }
    }

    /**
     * Takes the same route as postIntResult for Typeface results; overriding either post method
     * changes which thread the callback runs on.
     */
    open fun postTypefaceResult(result: Typeface) {
        Handler(Looper.getMainLooper()).post { onTypefaceResult(result) }
    }
    companion object {
        /** The watch's alarm level for [level]; same mapping as toAlarmLevelWatch. */
        @JvmStatic
        fun toWatchAlarmLevel(level: AlarmLevel): NotificationDataWatch.AlarmLevelWatch = level.toAlarmLevelWatch()

        @JvmField
        var contextManager: ClassContextManager? = null

        @JvmField
        var contextManagerCreationAttempted: Boolean = false

        /** Default pointer icon (type 1000). */
        @JvmField
        val defaultPointerIcon = AndroidPointerIconType(1000)

        init {
            AndroidPointerIconType(1007)
            AndroidPointerIconType(1008)
            AndroidPointerIconType(1002)
        }

        /**
         * Built once and handed by createEntry to every Entry it makes, so all those entries share
         * this one Options object.
         */
        @JvmField
        val sharedOptions = Options(12)

        // CIE standard illuminant white points
        @JvmField
        val illuminantC = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val illuminantD50 = WhitePoint(0.34567f, 0.3585f)

        @JvmField
        val illuminantD60 = WhitePoint(0.32168f, 0.33767f)

        @JvmField
        val illuminantD65 = WhitePoint(0.31271f, 0.32902f)

        /**
         * The D50 white in XYZ, scaled so Y is 1.0, which matches illuminantD50: X = 0.34567 /
         * 0.3585 ≈ 0.9642 and Z = (1 − 0.34567 − 0.3585) / 0.3585 ≈ 0.8252.
         */
        @JvmField
        val illuminantD50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * Has three slots, all false until written; because it is a shared static array, every
         * caller sees the others' writes.
         */
        @JvmField
        val flags = BooleanArray(3)

        /**
         * These are runtime permissions from API 31 on; passed to hasAllPermissions, the array
         * gives true only when both are granted.
         */
        @JvmField
        val bluetoothPermissions = arrayOf(
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"
        )

        /**
         * Forms one group: hasAllPermissions returns false if either permission is missing.
         */
        @JvmField
        val phonePermissions = arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.ANSWER_PHONE_CALLS"
        )

        /**
         * When passed to hasAllPermissions, the permissions are checked one by one in array order,
         * stopping at the first denied one.
         */
        @JvmField
        val calendarPermissions = arrayOf(
            "android.permission.WRITE_CALENDAR",
            "android.permission.READ_CALENDAR"
        )

        /** The same permissions as [bluetoothPermissions], under the name the receivers use. */
        @JvmField
        val blePermissions = bluetoothPermissions

        /** [hasPermission] in the call form its Kotlin callers use. */
        @JvmName("hasPermissionFor")
        fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

        /** [hasBluetoothConnectPermission] in the call form its Kotlin callers use. */
        @JvmName("hasBluetoothConnectPermissionFor")
        fun hasBluetoothConnectPermission(context: Context): Boolean = context.hasBluetoothConnectPermission()

        /** Whether every one of [permissions] is granted (see [hasPermissions]). */
        @JvmStatic
        fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean = context.hasPermissions(permissions)

        /** Whether the phone can give the watch its location (see [isGpsLocationEnabled]). */
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean = context.isGpsLocationEnabled()

        /** Whether the received opcode byte [value] is [opCode]. */
        @JvmStatic
        fun matchesOpCode(value: Byte, opCode: CommandsOpCodeVal): Boolean = value == opCode.opCode

        /** Whether the received opcode byte [value] is [opCode]. */
        @JvmStatic
        fun matchesOpCode(value: Byte, opCode: GeneralLogTransferOpCodeVal): Boolean = value == opCode.opCode

        /**
         * Writes the message and a fixed label to standard error, then the stack trace, which
         * printStackTrace also sends there. Nothing is rethrown.
         */
        @JvmStatic
        fun reportException(message: String, throwable: Throwable) {
            System.err.println(message)
            System.err.println("Reported exception:")
            throwable.printStackTrace()
        }

        /**
         * Goes straight to System.err with an "SLF4J: " prefix, not through Logger.
         */
        @JvmStatic
        fun report(message: String) {
            System.err.println("SLF4J: $message")
        }

        /**
         * Always writes user_profile_picture.png inside directory, replacing any earlier picture
         * there. Any exception from opening, compressing or closing is logged with its message
         * only and then swallowed, so the caller gets no sign of failure.
         */
        @JvmStatic
        fun saveProfilePicture(bitmap: Bitmap, directory: File) {
            val file = File(directory, "user_profile_picture.png")
            try {
                val stream = FileOutputStream(file)
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
                } finally {
                    // Closing in finally releases the file handle even when compress throws; a
                    // failure in close then reaches the outer catch.
                    stream.close()
                }
            } catch (e: Exception) {
                Logger.logError("Error when saving the user profile picture: ", e.message, TogPrivacy.N)
            }
        }

        /**
         * Writes [bitmap] as a PNG into [file], creating the file and its parent folders if needed,
         * and returns the file's [Uri].
         */
        @JvmStatic
        @Throws(IOException::class)
        suspend fun saveBitmapToFile(bitmap: Bitmap, file: File): Uri {
            // An existing file is reused without being deleted, because FileOutputStream truncates
            // it on open.
            if (!file.exists()) {
                // The result of mkdirs is ignored; if the folders cannot be made, createNewFile
                // throws IOException, which propagates to the caller.
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            val format = Bitmap.CompressFormat.PNG
            // The function has no suspension point, so the whole blocking write runs on whichever
            // dispatcher the caller is using. use closes the stream even if compress throws.
            FileOutputStream(file).use { stream ->
                bitmap.compress(format, 100, stream)
                stream.flush()
            }
            return Uri.fromFile(file)
        }

        @JvmStatic
        fun createEntry(id: Int, source: Source): Entry {
            // Wraps the Int id in IdKey; the same sharedOptions goes into every entry.
            return Entry(IdKey(id), source, sharedOptions)
        }

        @JvmStatic
        fun describeLoadingStrategy(value: Int): String {
            // Maps the three known codes to names; any other value, such as 7, gives
            // "Invalid(value=7)" rather than throwing.
            return when (value) {
                0 -> "Blocking"
                1 -> "Optional"
                2 -> "Async"
                else -> "Invalid(value=$value)"
            }
        }

        @JvmStatic
        @Composable
        fun AttentionNote(textRes: Int) {
            // Puts 15dp of padding around a full-width row, with the icon and the text centered
            // vertically.
            Row(
                modifier = Modifier.padding(15.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 4dp padding sits inside the 24dp size, leaving 16dp for the drawing; the
                // empty contentDescription gives the icon no spoken label.
                Icon(
                    painter = painterResource(R.drawable.ic_attention_note),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).padding(4.dp),
                    tint = appColors().attentionIcon
                )
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier,
                    color = appColors().attentionText,
                    style = appTypography().body
                )
            }
        }

        @JvmStatic
        @Composable
        fun EmptyBox() {
            Box {}
        }

        /** Shows the chart header matching the activity type and the watch model. */
        @JvmStatic
        @Composable
        fun ActivityChartHeader(activities: ActivitySummary, missingDataInfo: () -> Unit) {
            // WORKOUT is tested first, so it always gets the heart-rate label whatever the watch
            // type.
            val type = activities.type
            if (type == ActivityType.WORKOUT) {
                ChartLabel(
                    icon = R.drawable.ic_activities_heart,
                    label = R.string.ActivitySummaryScreen_Title_HeartRate
                )
            } else {
                val watchType = activities.watchType
                // Because && binds tighter than ||, RUNNING shows the pace card on every watch
                // type, while HIKING does so only on FenbetiaSportConnect. For example, HIKING on
                // FenbetiaTTouchConnect falls through to the altitude label below.
                if (type == ActivityType.HIKING && watchType == WatchType.FenbetiaSportConnect || type == ActivityType.RUNNING) {
                    SpeedCard(true)
                } else if (type == ActivityType.CYCLING) {
                    // Cycling shows the same card but passes false for showPace.
                    SpeedCard(false)
                } else if (type == ActivityType.UNKNOWN) {
                    // nothing to show
                } else if (watchType == WatchType.FenbetiaTTouchConnect) {
                    // Reached for any type other than WORKOUT, RUNNING, CYCLING and UNKNOWN, or
                    // for HIKING off SportConnect. Only FenbetiaTTouchConnect gets the altitude
                    // label; other watch types draw nothing. missingDataInfo fires only through
                    // the missing-data icon, which appears only when hasMissingData is true.
                    ChartLabel(
                        icon = R.drawable.ic_max_altitude,
                        label = R.string.ActivitySummaryScreen_ChartLabel_Altitude,
                        showMissingData = activities.hasMissingData(),
                        onMissingDataClick = missingDataInfo
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun IconTitleRow(icon: Int, tint: Color? = null, title: String) {
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null tint leaves the image in its own colors; a non-null one recolors it
                // through ColorFilter.tint with that Color.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    colorFilter = tint?.let { ColorFilter.tint(it) }
                )
                // The 8dp start padding separates the title from the icon.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = appColors().textPrimary,
                    style = appTypography().label
                )
            }
        }

        @JvmStatic
        @Composable
        fun SpeedCard(showPace: Boolean) {
            // heightIn lets the content make the card taller than 37dp but never shorter; zero
            // elevation draws no shadow.
            Card(
                modifier = Modifier.fillMaxWidth(1.0f).heightIn(min = 37.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = appColors().cardBackground,
                elevation = 0.dp
            ) {
                // Passes showPace on unchanged to SpeedCardContent.
                SpeedCardContent(showPace)
            }
        }

        @JvmStatic
        @Composable
        fun ChartLabel(
            icon: Int,
            label: Int,
            showMissingData: Boolean = false,
            onMissingDataClick: (() -> Unit)? = null
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Locale.ROOT keeps uppercasing independent of the device language; a Turkish
                // locale, for instance, would turn i into a dotted İ.
                val text = stringResource(label).uppercase(Locale.ROOT)
                Image(painter = painterResource(icon), contentDescription = null)
                Text(
                    text = text,
                    color = appColors().textPrimary,
                    style = appTypography().label
                )
                // When onMissingDataClick is null, the icon is still clickable and still shows a
                // ripple, but the click does nothing.
                if (showMissingData) {
                    // remember keeps one MutableInteractionSource across recompositions, and the
                    // unbounded ripple spreads beyond the icon's bounds.
                    Image(
                        painter = painterResource(R.drawable.activity_missing_data),
                        contentDescription = "",
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            onClick = onMissingDataClick ?: {}
                        )
                    )
                }
            }
        }

        /**
         * Stops at the first permission that is not granted; an empty array returns true.
         */
        @JvmStatic
        fun Context.hasPermissions(permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (!hasPermission(permission)) {
                    return false
                }
            }
            return true
        }

        /**
         * Below API 31, BLUETOOTH_CONNECT is not a runtime permission, so older versions return
         * true without checking.
         */
        @JvmStatic
        fun Context.hasBluetoothConnectPermission(): Boolean {
            return Build.VERSION.SDK_INT < 31 || hasPermission("android.permission.BLUETOOTH_CONNECT")
        }

        /**
         * Pins a widget that matches its parent directly to the container's edges,
         * unless the container wraps its content in that direction.
         */
        @JvmStatic
        fun checkMatchParent(container: ConstraintWidgetContainer, system: LinearSystem, widget: ConstraintWidget) {
            // Both resolutions are reset to -1 first, so an axis this method does not pin keeps
            // -1; a pinned axis is set to 2 below.
            widget.mHorizontalResolution = -1
            widget.mVerticalResolution = -1
            // Index 0 of the behaviour lists is horizontal and index 1 is vertical; the container
            // must not wrap and the widget must match its parent on that axis.
            val containerHorizontal = container.mListDimensionBehaviors[0]
            val wrapContent = DimensionBehaviour.WRAP_CONTENT
            val behaviors = widget.mListDimensionBehaviors
            // For example, with a container width of 400, a left margin of 8 and a right margin of
            // 12, left is 8, right is 388 and the width becomes 380.
            if (containerHorizontal != wrapContent && behaviors[0] == DimensionBehaviour.MATCH_PARENT) {
                val leftAnchor = widget.mLeft
                val left = leftAnchor.mMargin
                val containerWidth = container.width
                val rightAnchor = widget.mRight
                val right = containerWidth - rightAnchor.mMargin
                // createObjectVariable must come before the assignment, because the
                // mSolverVariable setter accepts only the variable already stored on the anchor.
                leftAnchor.mSolverVariable = system.createObjectVariable(leftAnchor)
                rightAnchor.mSolverVariable = system.createObjectVariable(rightAnchor)
                // These are fixed equalities, so the solver must keep both edges at exactly these
                // positions.
                system.addEquality(leftAnchor.mSolverVariable, left)
                system.addEquality(rightAnchor.mSolverVariable, right)
                widget.mHorizontalResolution = 2
                widget.mX = left
                widget.mWidth = right - left
                // For example, margins of 200 and 210 in a width of 400 give -10, which is raised
                // to mMinWidth; the equalities already added are left as they are.
                if (widget.mWidth < widget.mMinWidth) {
                    widget.mWidth = widget.mMinWidth
                }
            }
            // Follows the same steps for the vertical axis, using index 1 and the top and bottom
            // anchors.
            if (container.mListDimensionBehaviors[1] != wrapContent && behaviors[1] == DimensionBehaviour.MATCH_PARENT) {
                val topAnchor = widget.mTop
                val top = topAnchor.mMargin
                val containerHeight = container.height
                val bottomAnchor = widget.mBottom
                // For example, a height of 600, a top margin of 20 and a bottom margin of 30 give
                // a bottom of 570 and a height of 550.
                val bottom = containerHeight - bottomAnchor.mMargin
                topAnchor.mSolverVariable = system.createObjectVariable(topAnchor)
                bottomAnchor.mSolverVariable = system.createObjectVariable(bottomAnchor)
                system.addEquality(topAnchor.mSolverVariable, top)
                system.addEquality(bottomAnchor.mSolverVariable, bottom)
                // The baseline is pinned when its distance is positive or the widget is GONE. For
                // example, a top of 20 and a distance of 14 give 34, while a GONE widget with
                // distance 0 has its baseline at the top.
                if (widget.mBaselineDistance > 0 || widget.visibility == ConstraintWidget.GONE) {
                    val baselineAnchor = widget.mBaseline
                    baselineAnchor.mSolverVariable = system.createObjectVariable(baselineAnchor)
                    system.addEquality(baselineAnchor.mSolverVariable, widget.mBaselineDistance + top)
                }
                widget.mVerticalResolution = 2
                widget.mY = top
                widget.mHeight = bottom - top
                if (widget.mHeight < widget.mMinHeight) {
                    widget.mHeight = widget.mMinHeight
                }
            }
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823, and a min above it throws
            // IllegalArgumentException.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    String.format("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            // For example, value 5 with min 10 gives 10, value 50 with min 10 gives 50, and
            // 2,000,000,000 gives 1073741823.
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun UnitSettingsWatch.HorizontalSpeed.toHorizontalSpeedUnit(): HorizontalSpeedUnit {
            // The mapping lives in horizontalspeed/HorizontalSpeedUnits.kt, which the repositories import.
            return this.horizontalSpeedUnitOf()
        }

        /**
         * Reverses toAlarmLevelWatch; because a when expression must be exhaustive, a new constant
         * fails to compile until it is mapped here.
         */
        @JvmStatic
        fun NotificationDataWatch.AlarmLevelWatch.toAlarmLevel(): AlarmLevel {
            return when (this) {
                NotificationDataWatch.AlarmLevelWatch.Low -> AlarmLevel.LOW
                NotificationDataWatch.AlarmLevelWatch.Medium -> AlarmLevel.MEDIUM
                NotificationDataWatch.AlarmLevelWatch.High -> AlarmLevel.HIGH
            }
        }

        /**
         * Maps each state one to one by name; the exhaustive when forces a new DfuState to be
         * mapped before the code compiles.
         */
        @JvmStatic
        fun DfuWorker.DfuState.toDfuStateApp(): DfuStateApp {
            return when (this) {
                DfuWorker.DfuState.READY -> DfuStateApp.READY
                DfuWorker.DfuState.INITIALIZING -> DfuStateApp.INITIALIZING
                DfuWorker.DfuState.TRANSFERRING -> DfuStateApp.TRANSFERRING
                DfuWorker.DfuState.CONFIGURATION_IN_PROGRESS -> DfuStateApp.CONFIGURATION_IN_PROGRESS
                DfuWorker.DfuState.VERIFYING -> DfuStateApp.VERIFYING
                DfuWorker.DfuState.WAITING_FOR_RECONNECTION -> DfuStateApp.WAITING_FOR_RECONNECTION
                DfuWorker.DfuState.FINISHED -> DfuStateApp.FINISHED
                DfuWorker.DfuState.DISCONNECTED -> DfuStateApp.DISCONNECTED
                DfuWorker.DfuState.ERROR -> DfuStateApp.ERROR
                DfuWorker.DfuState.LOW_POWER -> DfuStateApp.LOW_POWER
            }
        }

        /**
         * Mirrors toAlarmLevel, so converting a level there and back returns it unchanged.
         */
        @JvmStatic
        fun AlarmLevel.toAlarmLevelWatch(): NotificationDataWatch.AlarmLevelWatch {
            return when (this) {
                AlarmLevel.LOW -> NotificationDataWatch.AlarmLevelWatch.Low
                AlarmLevel.MEDIUM -> NotificationDataWatch.AlarmLevelWatch.Medium
                AlarmLevel.HIGH -> NotificationDataWatch.AlarmLevelWatch.High
            }
        }

        /**
         * Delegates to the imported watchHorizontalSpeedOf, so any change to the mapping belongs
         * there.
         */
        @JvmStatic
        fun HorizontalSpeedUnit.toWatchHorizontalSpeed(): UnitSettingsWatch.HorizontalSpeed {
            return this.watchHorizontalSpeedOf()
        }

        /**
         * True only when every bit of flag is set in value. For example, 0b1011 with 0b0011 is
         * true, with 0b0110 is false, and a flag of 0 is always true.
         */
        @JvmStatic
        fun hasFlag(value: Int, flag: Int): Boolean {
            return (value and flag) == flag
        }

        /** True when fine and background location are granted and the GPS provider is enabled. */
        @JvmStatic
        fun Context.isGpsLocationEnabled(): Boolean {
            // Looks up the service by its string name; the three conditions are checked in order,
            // stopping at the first false one.
            val manager = getSystemService("location") as LocationManager
            return hasPermission("android.permission.ACCESS_FINE_LOCATION") &&
                hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION") &&
                manager.isProviderEnabled("gps")
        }

        @JvmStatic
        fun Context.hasPermission(permission: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED; a denied permission gives -1.
            return ContextCompat.checkSelfPermission(this, permission) == 0
        }

        /**
         * Compares this byte directly with the opcode's code, with no conversion.
         */
        @JvmStatic
        fun UByte.isOpCode(opCodeVal: OpCode): Boolean {
            return this == opCodeVal.code
        }

        /** Queues a constraint linking [source] to [anchor]. */
        @JvmStatic
        fun addAnchorConstraint(source: ConstraintSource, anchor: LinkAnchor) {
            source.linkTo(anchor)
        }

        /** Queues a constraint linking [source] to [anchor] with the given [offset]. */
        @JvmStatic
        fun addOffsetConstraint(source: MarginConstraintSource, anchor: MarginLinkAnchor, offset: Float = 0.0f) {
            // Turns the Float offset into dp; the default of 0 links the edges with no gap.
            source.linkTo(anchor, offset.dp)
        }
    }
}

/*
 * checkMatchParent reads and writes fields that constraintlayout-core keeps protected (mX, mY,
 * mMinWidth, mMinHeight) or package-private (mWidth, mHeight, mBaselineDistance, mSolverVariable).
 * Reached through the file's INVISIBLE_MEMBER suppression, the compiler's backend has to make
 * synthetic accessors for them inside the library's classes, which it cannot do (it fails in
 * SyntheticAccessorLowering, or emits calls to accessors that do not exist). A visible extension
 * wins over an invisible member, so these properties take those names and hand on to the
 * library's public getters and setters instead.
 */

private var ConstraintWidget.mX: Int
    get() = x
    set(value) { x = value }

/**
 * Reads and writes through the public y accessors, as mX does for x.
 */
private var ConstraintWidget.mY: Int
    get() = y
    set(value) { y = value }

/** setWidth also raises the width to the minimum width, as checkMatchParent does after it. */
private var ConstraintWidget.mWidth: Int
    get() = width
    set(value) { width = value }

/**
 * Hands on to the library's height setter; checkMatchParent then raises the height to mMinHeight
 * if it is smaller.
 */
private var ConstraintWidget.mHeight: Int
    get() = height
    set(value) { height = value }

/**
 * Read-only, because checkMatchParent only compares against it.
 */
private val ConstraintWidget.mMinWidth: Int get() = minWidth

/**
 * Read-only, like mMinWidth, for the vertical clamp.
 */
private val ConstraintWidget.mMinHeight: Int get() = minHeight

/**
 * Read-only; checkMatchParent uses it both to decide whether to pin the baseline and to place it.
 */
private val ConstraintWidget.mBaselineDistance: Int get() = baselineDistance

/**
 * LinearSystem.createObjectVariable already stores the variable it makes on the anchor, so the
 * assignment checkMatchParent makes only has to find that same variable there.
 */
private var ConstraintAnchor.mSolverVariable: SolverVariable?
    get() = solverVariable
    set(value) {
        // Throws IllegalStateException for any other variable, including null while the anchor
        // already holds one, so moving createObjectVariable after the assignment breaks
        // checkMatchParent.
        check(value === solverVariable) { "The anchor's solver variable is set by LinearSystem.createObjectVariable" }
    }
