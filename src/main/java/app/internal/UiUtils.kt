/*
 * Collects top-level helpers for a Compose UI layer: color constants and L* or sRGB conversions,
 * text-selection handle drawing and popup placement, ConstraintLayout grouping and measuring,
 * binary searches, duration and elapsed-time formatting, cursor column lookup, enum-to-string
 * mappings for settings, and a standings screen. The selection handle path runs from
 * SelectionHandle through HandlePopup to SelectionHandleIcon. createHandleImage draws into a
 * bitmap, canvas and draw scope kept in HandleImageCache, and every call shares that state. The
 * standings screen runs StandingsScreen into StandingsTabs and StandingsContent, which picks
 * ConferenceStandingsList or StaticStandingsList. Each conference list emits StandingsHeader and
 * TeamStandingRow items, both laid out with StatCell; most other functions are independent and
 * keep no state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.internal

import kotlin.jvm.internal.*

import app.activity2.ActivityEntity as ActivityRecord
import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import handles.HandleReferencePoint
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.SingleLocalMap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.font.TypefaceHelperMethodsApi28
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.compose.ui.text.font.AndroidFontLoader as p_2
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import colorspace.xyzToArgb
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import com.fenbetia.chronosnba.data.sync.webservice.model.ActivityModel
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
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.FirstDayOfWeekWatch
import com.tissotwatches.smartwatch.solar.R
import constraints.InlineConstraintMeasurePolicy
import dialog.AppDialog
import fonts.threadLocalPaint
import handlecache.HandleImageCache
import handles.HandleHeight
import handles.HandlePositionProvider
import handles.HandleWidth
import handles.drawSelectionHandle
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.integration.compose.GlideImage as RemoteImage
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import app.logos.TeamLogos
import app.nba.NbaUiState
import nba.StandingsTabItems
import app.ui.screens.ComposeContent.listContent as standingsTabIndicator
import app.nba.parcel.StandingHeader
import app.nba.parcel.StandingLine as StandingRow
import nbadata.TeamStandingDto
import nbamodel.TeamStandingModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import app.network.ErrorResult
import app.network.ApiResult
import shape.ShapeHolder
import sideeffect.CommitPolicy
import sideeffect.CommittedValueHolder
import app.login.UiMutator.Companion.listSections
import app.watch.DalbeTro
import theme.appColors
import theme.appTypography
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.time.Duration
import java.util.ArrayList
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt

val ZERO_INT = 0
val DEFAULT_SHAPE_HOLDER = ShapeHolder()
/**
 * Zero-length arrays have no elements that can change, so these single shared instances can be
 * handed out wherever an empty array is needed instead of allocating one per call.
 */
val EMPTY_INT_ARRAY = IntArray(0)
val EMPTY_LONG_ARRAY = LongArray(0)
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

/**
 * Conversion matrix applied to XYZ coordinates.
 */
val CAT02_MATRIX = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
)

/**
 * Reverses [CAT02_MATRIX], going back to XYZ space.
 */
val CAT02_INVERSE_MATRIX = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
)

/**
 * The D65 white point in XYZ, scaled so that Y is 100.
 */
val D65_WHITE_POINT = floatArrayOf(95.047f, 100f, 108.883f)

/**
 * Linear sRGB to XYZ conversion matrix.
 */
val SRGB_TO_XYZ = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
)

// The bitmap, canvas and draw scope are cached and reused while they are large enough.
fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
    // The side is twice the rounded-up radius so the whole circle fits, e.g. a radius of 10.5
    // gives ceil 11 and a 22 by 22 bitmap.
    val bitmapSize = ceil(radius).toInt() * 2
    var imageBitmap = HandleImageCache.imageBitmap
    var canvas = HandleImageCache.canvas
    var drawScope = HandleImageCache.canvasDrawScope
    // The cached bitmap is replaced only when it is missing or smaller than needed, and a larger
    // cached bitmap is kept, so the returned image can be larger than 2 × ceil(radius) on a side.
    // The canvas is recreated together with the bitmap because it draws into that specific bitmap.
    if (imageBitmap == null || canvas == null || bitmapSize > imageBitmap.width || bitmapSize > imageBitmap.height) {
        imageBitmap = ImageBitmap(bitmapSize, bitmapSize, ImageBitmapConfig.Alpha8)
        HandleImageCache.imageBitmap = imageBitmap
        canvas = Canvas(imageBitmap)
        HandleImageCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        HandleImageCache.canvasDrawScope = drawScope
    }
    // Drawing covers the full size of the cached bitmap, not bitmapSize. The returned bitmap is
    // the shared cached instance, so the next call draws over the same pixels.
    drawScope.draw(
        scope,
        scope.layoutDirection,
        canvas,
        Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
    ) {
        // A reused bitmap still holds the previous handle, so every pixel is cleared first. Alpha8
        // stores only coverage, so the colors here only supply opaque alpha.
        drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
        // A radius-by-radius square in the top-left quarter, plus a circle centred at (radius,
        // radius), gives a round shape with one square corner at the top left.
        drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
        drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    }
    return imageBitmap
}

/**
 * Kotlin's == already handles null: two nulls are equal, one null gives false, and otherwise a's
 * equals decides.
 */
fun objectEqualsNullSafe(a: Any?, b: Any?): Boolean = a == b

/**
 * Places run into a group for the given orientation and returns the group it ends up in.
 * Orientation 0 reads and writes horizontalGroup, and any other value uses the vertical fields; an
 * id of -1 means the run has no group yet.
 */
fun resolveRunGroup(
    run: ConstraintWidget,
    orientation: Int,
    groups: ArrayList<WidgetGroup>,
    currentGroup: WidgetGroup?
): WidgetGroup? {
    var group = currentGroup

    val existingId = if (orientation == 0) run.horizontalGroup else run.verticalGroup
    // The run already carries a group id that differs from the current group, so that group is
    // looked up in groups. If there is a current group, it is moved into the found group and
    // removed from the list, and the found group becomes the result. If the id is not in the list,
    // the current group is kept.
    if (existingId != -1 && (group == null || existingId != group.id)) {
        for (i in groups.indices) {
            val g = groups[i]
            if (g.id == existingId) {
                if (group != null) {
                    group.moveTo(orientation, g)
                    groups.remove(group)
                }
                group = g
                break
            }
        }
    } else if (existingId != -1) {
        return group
    }

    // With no group yet, a helper widget joins the group of its first child that already has one
    // for this orientation; otherwise a new group for this orientation is created. Either way the
    // group is appended to groups.
    if (group == null) {
        if (run is HelperWidget) {
            var firstChildGroup = -1
            for (i in 0 until run.mWidgetsCount) {
                val child = run.mWidgets[i]
                if (orientation == 0) {
                    // The loop stops at the first child with an assigned id. When no child has
                    // one, the value left after the last child is -1, which is also the result for
                    // a helper with no children.
                    firstChildGroup = child.horizontalGroup
                    if (firstChildGroup != -1) break
                }
                if (orientation == 1) {
                    firstChildGroup = child.verticalGroup
                    if (firstChildGroup != -1) break
                }
            }
            if (firstChildGroup != -1) {
                for (i in groups.indices) {
                    val g = groups[i]
                    if (g.id == firstChildGroup) {
                        group = g
                        break
                    }
                }
            }
        }
        if (group == null) {
            group = WidgetGroup(orientation)
        }
        groups.add(group)
    }

    val affectedGroup = group!!
    val widgets = affectedGroup
    if (widgets.add(run)) {
        // WidgetGroup.add adds run only when the group does not hold it yet, and then returns true.
        // A guideline's anchor runs across its own orientation, so a horizontal guideline
        // (orientation 0) is searched with orientation 1 and vice versa.
        if (run is Guideline) {
            run.anchor.findDependents(if (run.orientation == 0) 1 else 0, groups, affectedGroup)
        }

        // The group id is written before the anchor searches, so a later resolveRunGroup call for
        // this run with the same group returns at the early exit above. The horizontal case passes
        // the left and right anchors, the vertical case passes top, baseline and bottom, and both
        // pass the centre anchor.
        if (orientation == 0) {
            run.horizontalGroup = affectedGroup.id
            run.mLeft.findDependents(orientation, groups, affectedGroup)
            run.mRight.findDependents(orientation, groups, affectedGroup)
        } else {
            run.verticalGroup = affectedGroup.id
            run.mTop.findDependents(orientation, groups, affectedGroup)
            run.mBaseline.findDependents(orientation, groups, affectedGroup)
            run.mBottom.findDependents(orientation, groups, affectedGroup)
        }
        run.mCenter.findDependents(orientation, groups, affectedGroup)
    }

    return group
}

// Binary search; returns -(insertionPoint + 1) when no paragraph contains the index.
fun findParagraphForTextIndex(index: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
    // Paragraphs must be sorted and must not overlap; each covers startIndex inclusive to endIndex
    // exclusive. Example with [0,5) and [5,12): index 7 moves low to 1 and then matches paragraph
    // 1, index 12 ends with low 2 and returns -3, and an empty list returns -1.
    var low = 0
    var high = paragraphInfoList.size - 1

    while (low <= high) {
        // ushr 1 halves the sum as an unsigned value, so a sum that overflows Int still gives the
        // right midpoint.
        val mid = (low + high) ushr 1
        val paragraphInfo = paragraphInfoList[mid]
        val comparison = if (paragraphInfo.startIndex > index) 1 else if (paragraphInfo.endIndex <= index) -1 else 0

        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Runs the same search as findParagraphForTextIndex, but over line ranges from startLineIndex
 * inclusive to endLineIndex exclusive. When no paragraph holds the line it returns
 * -(insertionPoint + 1) in the same way.
 */
fun findParagraphForLineIndex(index: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
    var low = 0
    var high = paragraphInfoList.size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraphInfo = paragraphInfoList[mid]
        val comparison = if (paragraphInfo.startLineIndex > index) 1 else if (paragraphInfo.endLineIndex <= index) -1 else 0

        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * A paragraph matches when top <= offset < bottom, so an offset exactly on a shared boundary
 * belongs to the paragraph that starts there. Offsets above the first paragraph give -1, and
 * offsets at or below the last bottom give -(size + 1).
 */
fun findParagraphForVerticalOffset(paragraphInfoList: ArrayList<ParagraphInfo>, offset: Float): Int {
    var low = 0
    var high = paragraphInfoList.size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraphInfo = paragraphInfoList[mid]
        val comparison = if (paragraphInfo.top > offset) 1 else if (paragraphInfo.bottom <= offset) -1 else 0

        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Each side pairs one behaviour with a companion: typeLeft goes with typeH and typeRight with
 * typeV. A side counts when it is FIXED or WRAP_CONTENT, or MATCH_PARENT while its companion is
 * not WRAP_CONTENT, and the result is true if either side counts. Example: typeLeft MATCH_PARENT
 * with typeH WRAP_CONTENT, and typeRight MATCH_CONSTRAINT, gives false.
 */
fun isDimensionFixedOrWrapped(
    typeH: DimensionBehaviour,
    typeV: DimensionBehaviour,
    typeLeft: DimensionBehaviour,
    typeRight: DimensionBehaviour
): Boolean {
    val horizontal = typeLeft == DimensionBehaviour.FIXED ||
            typeLeft == DimensionBehaviour.WRAP_CONTENT ||
            (typeLeft == DimensionBehaviour.MATCH_PARENT && typeH != DimensionBehaviour.WRAP_CONTENT)
    val vertical = typeRight == DimensionBehaviour.FIXED ||
            typeRight == DimensionBehaviour.WRAP_CONTENT ||
            (typeRight == DimensionBehaviour.MATCH_PARENT && typeV != DimensionBehaviour.WRAP_CONTENT)
    return horizontal || vertical
}

fun formatDurationHms(duration: Duration): String {
    // Only whole seconds are used, and the sign is added to the formatted text. java.time floors
    // seconds for negative durations, so -0.5 s has seconds -1 and prints -00:00:01. Hours do not
    // wrap at 24: 90000 s gives 25:00:00, and -3725 s gives -01:02:05.
    val s = duration.seconds
    val totalSeconds = kotlin.math.abs(s)
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val sec = (totalSeconds % 60)
    return "%02d:%02d:%02d".format(h, m, sec).let { if (s < 0) "-$it" else it }
}

fun formatDurationMs(duration: Duration): String {
    // Minutes are unbounded and printed with at least one digit: 125 s gives 2'05" and -65 s gives
    // -1'05".
    val s = duration.seconds
    val totalSeconds = kotlin.math.abs(s)
    val m = totalSeconds / 60
    val sec = totalSeconds % 60
    return "%01d'%02d\"".format(m, sec).let { if (s < 0) "-$it" else it }
}

fun getBooleanOrThrow(typedArray: TypedArray, index: Int): Boolean {
    // hasValue tells an attribute that was never set apart from one set to false, which
    // getBoolean's default alone could not show.
    if (!typedArray.hasValue(index))
        throw IllegalArgumentException("Attribute not defined in set.")
    return typedArray.getBoolean(index, false)
}

/**
 * Reading the composition local ties the caller to the nearest provided color scheme, so the
 * caller recomposes when that scheme changes.
 */
@Composable
fun currentColorSchemeOf(): ColorScheme = LocalColorScheme.current

fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
    // Looks the name up as given first, then wrapped in backticks for cursors whose column names
    // carry the quotes, and returns -1 when neither form exists.
    val index = cursor.getColumnIndex(name)
    if (index >= 0) return index
    val escaped = cursor.getColumnIndex("`$name`")
    return if (escaped >= 0) escaped else -1
}

fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    val index = getColumnIndexSafe(cursor, name)
    if (index >= 0) return index

    // The names are collected only for the error text. If collecting them fails, the failure is
    // logged and replaced by unknown, so the missing-column error below is still the one thrown.
    val names = try {
        cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }

    throw IllegalArgumentException("column '$name' does not exist. Available columns: $names")
}

// The value is given in hundredths of a second.
fun formatElapsedTime(hundredthsOfSecond: Long, context: Context): String {
    // Hundredths become seconds as a Float. For example 12345 becomes 123.45 s, which is 0 hours,
    // 2 minutes, 3 seconds and 45 hundredths, formatted 00:02'03"45. Hours wrap at 24, and days
    // appear only from 86400 s on, as a two-digit count followed by a string resource.
    val time = hundredthsOfSecond / 100f
    val hours = ((time / 3600).toInt() % 24)
    val minutes = ((time / 60).toInt() % 60)
    // The fraction left after whole seconds is scaled to hundredths and rounded. This absorbs the
    // small error of storing values such as 123.45 in a Float, so it still yields 45.
    val hundredths = ((time - time.toInt()) * 100).roundToInt()
    val days = (time / 86400).toInt()

    val formattedDay = "%02d".format(days) + context.getString(R.string.Common_Label_ThursdayAbbreviation)
    val formattedHours = "%02d".format(hours)
    val formattedMinutes = "%02d".format(minutes)
    val formattedSeconds = "%02d".format((time % 60).toInt())
    val formattedMilliseconds = "%02d".format(hundredths)

    return if (time >= 86400f) "$formattedDay$formattedHours:$formattedMinutes'$formattedSeconds\"$formattedMilliseconds"
    else "$formattedHours:$formattedMinutes'$formattedSeconds\"$formattedMilliseconds"
}

// Converts an L* lightness to the gray ARGB color of that lightness.
fun lightnessToGrayColor(lightness: Float): Int {
    // Lightness below 1 returns opaque black (0xFF000000 as a signed Int) and above 99 returns
    // opaque white (-1, all bits set), so the conversion is skipped at both ends.
    if (lightness < 1f) {return -16777216}
    if (lightness > 99f) {return -1}

    val fy = (lightness + 16f) / 116f
    val y = if (lightness > 8f) fy * fy * fy else lightness / 903.2963f
    val cube = fy * fy * fy
    val isAboveEpsilon = cube > 0.008856452f
    val x = if (isAboveEpsilon) cube else (fy * 116f - 16f) / 903.2963f
    val z = if (!isAboveEpsilon) (fy * 116f - 16f) / 903.2963f else cube

    return xyzToArgb(x * D65_WHITE_POINT[0], y * D65_WHITE_POINT[1], z * D65_WHITE_POINT[2])
}

@Composable
fun rememberConstraintMeasurer(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    // The constant key 257 never changes, so the policy and the callback are created once per call
    // site and keep the measurer and constraint set from the first composition. Different
    // arguments passed later are not picked up.
    return remember(257) {
        val measurePolicy = InlineConstraintMeasurePolicy(measurer, constraintSet, remeasureRequesterState)
        Pair<MeasurePolicy, () -> Unit>(measurePolicy) {
            // Flipping the Boolean always writes a new value, so anything reading
            // remeasureRequesterState sees a change even when nothing else changed. knownDirty is
            // set at the same time so the constraint set is treated as changed.
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
    }
}

fun capitalizeFirst(s: String): String {
    // Both parts use the default locale, and the rest of the string is lowercased rather than
    // kept, e.g. hELLO becomes Hello.
    return if (s.isEmpty()) s else s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1).lowercase(Locale.getDefault())
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    // Matches only a content URI whose authority is exactly media. The string comparisons are
    // case-sensitive, and a null URI gives false.
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

fun isValidZoneId(zoneId: String): Boolean {
    // Checks the id against the Joda-Time zone provider's known ids; an empty id returns false
    // before the provider is asked.
    return zoneId.isNotEmpty() && DateTimeZone.getProvider().availableIDs.contains(zoneId)
}

// Relative luminance Y of the L* = 50 lightness.
fun labEpsilonLimit(): Float
{
    // (66/116) cubed is about 0.1842, and times 100 that is about 18.42 on the 0 to 100 luminance
    // scale.
    return ((50.0f + 16.0) / 116.0).pow(3.0).toFloat() * 100f
}

fun srgbChannelToLinear(v: Int): Float
        {
    val l = v / 255f
    // Applies the sRGB decoding curve to one 0 to 255 channel and scales the result to 0 to 100.
    // 255 gives 100 and 0 gives 0. 10 becomes 0.0392, which is below the 0.04045 break, so it
    // takes the linear part: 0.0392 / 12.92 × 100 ≈ 0.30.
    return (if (l <= 0.04045f) l / 12.92f else ((l + 0.055f) / 1.055f).pow(2.4f)) * 100f
}

// Alternates the characters of both strings, starting with [first].
fun interleave(first: String, second: String): String {
    // first must be as long as second or exactly one character longer, otherwise this throws.
    // Example: abc and xy give axbyc, while ab and xyz throw.
    val difference = first.length - second.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (i in first.indices) {
        builder.append(first[i])
        if (second.length > i) {
            builder.append(second[i])
        }
    }
    return builder.toString()
}

fun modifierLocalMapOf(entry: Pair<ModifierLocal<Any?>, Any?>): SingleLocalMap {
    // The map is built for the entry's key, and then the value is stored under that key.
    val map = SingleLocalMap(entry.first)
    map[entry.first] = entry.second
    return map
}

fun buildNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions {
    // Runs the caller's block on a fresh builder, so each call starts from default options.
    val optionsBuilder = NavOptionsBuilder()
    optionsBuilder.block()
    return optionsBuilder.build()
}

/**
 * The saver stores the first visible item and its offset, so the scroll position survives
 * recreation; a new state starts at item 0 with offset 0.
 */
@Composable
fun rememberDefaultLazyListState(): LazyListState =
    rememberSaveable(saver = LazyListState.Saver) { LazyListState(0, 0) }

// Returns the value committed by the last successful composition.
@Composable
fun rememberCommittedValue(value: Any?): Any? {
    // SideEffect runs only after a composition is applied, so the value read below is the one
    // committed by an earlier composition, not this call's argument. On the first composition it
    // is whatever a new holder starts with.
    val policy = CommitPolicy
    val holder = remember { CommittedValueHolder() }
    SideEffect { holder.commit(policy, value) }
    return holder.value
}

fun timeFormatToString(timeFormat: TimeFormat): String {
    // The when has no else, so adding a TimeFormat entry stops compilation until the entry is
    // mapped here. The same holds for the other enum mappings below, except
    // passwordStatusToString.
    return when (timeFormat) {
        TimeFormat.H24 -> "h24"
        TimeFormat.H12 -> "h12"
    }
}

fun dateFormatToString(dateFormat: DateFormat): String {
    return when (dateFormat) {
        DateFormat.DD_MM_YY -> "d_m_y"
        DateFormat.MM_DD_YY -> "m_d_y"
        DateFormat.YY_MM_DD -> "y_m_d"
    }
}

@Composable
fun rememberSnapFlingBehavior(lazyListState: LazyListState): SnapFlingBehavior {
    // The snap layout provider is rebuilt only when a different list state is passed, and it
    // aligns items to the centre of the viewport.
    val snapLayoutInfoProvider = remember(lazyListState) {
        SnapLayoutInfoProvider(lazyListState, SnapPosition.Center)
    }
    val density = LocalDensity.current
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // The behavior is rebuilt when the provider, the decay spec or the density changes. The spring
    // with stiffness 400 drives the final settle onto the snapped item.
    return remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
        SnapFlingBehavior(
            snapLayoutInfoProvider,
            // Compose 1.7 takes no low-velocity spec (was tween(easing = LinearEasing)),
            decayAnimationSpec,
            spring(stiffness = 400f),
            // and reads density and the velocity threshold (SnapVelocity.threshold) itself.
        )
    }
}

suspend fun safeSuspendCall(
    block: suspend () -> ApiResult<*>
): ApiResult<*> {
    // Catch order matters. An IOException is reported as a network error, and any other Exception
    // or remaining Throwable as an unexpected error. Each is wrapped with its cause in an
    // ErrorResult instead of being rethrown.
    return try {
        block()
    } catch (e: IOException) {
        ErrorResult<Any?>("Network error", e)
    } catch (e: Exception) {
        ErrorResult<Any?>("Unexpected error", e)
    } catch (e: Throwable) {
        ErrorResult<Any?>("Unexpected error", e)
    }
}

fun dismissIfShowing(dialog: AppDialog?) {
    // Accepts null, and dismisses only a dialog that is currently showing.
    if (dialog != null && dialog.isShowing()) {
        dialog.dismissDialog()
    }
}

@Composable
fun ClickableCard(content: @Composable () -> Unit, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    val color = appColors().cardBackground
    // IntrinsicSize.Min makes the card as tall as its content's minimum intrinsic height, so
    // children that fill the height size to that.
    val modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth()
        .padding(horizontal = 10.dp)
    // Remembering the wrapper keyed on onClick keeps the same lambda instance across
    // recompositions until onClick changes.
    val onCardClick = remember(onClick) { { onClick() } }
    Surface(
        onClick = onCardClick,
        modifier = modifier,
        enabled = true,
        shape = shape,
        color = color,
        elevation = 0.dp
    ) {
        content()
    }
}

fun applyFontVariationSettings(typeface: Typeface?, variationSettings: FontVariation.Settings, context: Context): Typeface? {
    if (typeface == null) {
        return null
    }
    // A null typeface returns null, and an empty settings list returns the typeface unchanged.
    // Otherwise the settings go through a per-thread Paint as a comma-separated list such as
    // 'wght' 700.0, 'opsz' 14.0, and the typeface the Paint holds afterwards is returned.
    val settings = variationSettings.settings
    if (settings.isEmpty()) {
        return typeface
    }
    var paint = threadLocalPaint.get()
    if (paint == null) {
        paint = Paint()
        threadLocalPaint.set(paint)
    }
    paint.typeface = typeface
    val density = androidx.compose.ui.unit.Density(context)
    paint.fontVariationSettings = settings.joinToString { setting ->
        "'${setting.axisName}' ${setting.toVariationValue(density)}"
    }
    return paint.typeface
}

@Composable
fun SelectionHandleIcon(
    modifier: Modifier,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean
) {
    // An empty Spacer sized to the handle; the handle shape is drawn by the composed modifier.
    Spacer(
        modifier
            .size(HandleWidth, HandleHeight)
            .composed { drawSelectionHandle(isStartHandle, direction, handlesCrossed) }
    )
}

/**
 * The UTF-8 bytes are hashed, and each of the 32 digest bytes is printed as two lowercase hex
 * digits, 64 characters in all. %02x on a negative Byte adds 256, so -1 prints ff.
 */
fun sha256Hex(input: String): String =
    MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8)).fold("") { str, b -> str + "%02x".format(b) }

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    // Hairline becomes one physical pixel, e.g. about 0.36 dp at density 2.75.
    val targetThickness = if (thickness == Dp.Hairline) (1f / LocalDensity.current.density).dp else thickness
    Box(
        modifier
            .fillMaxWidth()
            .height(targetThickness)
            .background(color)
    )
}

/**
 * An initialOffsetY of fullHeight starts the content one full height below its place, and it
 * slides up on a spring while fading in. exitTransition reverses this.
 */
fun enterTransition(): EnterTransition =
    slideInVertically(
        animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
        initialOffsetY = { fullHeight -> fullHeight }
    ) + fadeIn()

/**
 * The Blocking strategy loads the resource font synchronously when it is first resolved. The style
 * is always Normal, with no variation settings.
 */
fun createResourceFont(resId: Int, weight: FontWeight = FontWeight.Normal): ResourceFont =
    ResourceFont(resId, weight, FontStyle.Normal, FontVariation.Settings(), FontLoadingStrategy.Blocking)

fun exitTransition(): ExitTransition =
    slideOutVertically(
        animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
        targetOffsetY = { fullHeight -> fullHeight }
    ) + fadeOut()

@Composable
fun HandlePopup(
    position: Offset,
    handleReferencePoint: HandleReferencePoint,
    content: @Composable () -> Unit
) {
    // Rounding to whole pixels means sub-pixel moves keep the same offset and do not rebuild the
    // position provider.
    val intOffset = IntOffset(position.x.roundToInt(), position.y.roundToInt())
    val popupPositioner = remember(handleReferencePoint, intOffset) {
        HandlePositionProvider(handleReferencePoint, intOffset)
    }
    // excludeFromSystemGesture keeps the popup's area out of system gesture handling, so dragging
    // a handle near a screen edge stays with the popup. No dismiss callback is set.
    Popup(
        popupPositionProvider = popupPositioner,
        onDismissRequest = null,
        properties = PopupProperties(excludeFromSystemGesture = true),
        content = content
    )
}

fun adjustTypeface(
    fontSynthesis: Int,
    typeface: Any,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: Int
): Any {
    // Anything that is not a Typeface is returned unchanged, and font must be a ResourceFont or
    // the cast below throws. Weight is synthesized only when fontSynthesis is 1 or 2, the loaded
    // weight differs, the requested weight is at least W600 and the loaded one is below it. Style
    // is synthesized only when fontSynthesis is 1 or 3 and the requested style value differs.
    // Example: loaded W400, requested W700, fontSynthesis 1 and a matching style create the
    // typeface at weight 700 with the font's own style.
    if (typeface !is Typeface) {
        return typeface
    }
    val loadedWeight = (font as ResourceFont).weight
    val synthesizeWeight = (fontSynthesis == 1 || fontSynthesis == 2) &&
            loadedWeight != requestedWeight &&
            requestedWeight >= FontWeight.W600 && loadedWeight < FontWeight.W600
    val synthesizeStyle = (fontSynthesis == 1 || fontSynthesis == 3) && requestedStyle != font.style.value

    if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
    }

    val finalFontWeight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
    // The italic flag passed on is true when the chosen style value is 1. That value comes from
    // the request if style is synthesized and from the font otherwise.
    val finalFontStyle = if (synthesizeStyle) requestedStyle == 1 else font.style.value == 1
    return TypefaceHelperMethodsApi28.create(typeface, finalFontWeight, finalFontStyle)
}

@Composable
fun ColumnScope.StaticStandingsList() {
    // weight(1f) gives the list the column height left over after the other children, and its
    // items come from listSections.
    LazyColumn(
        modifier = Modifier.padding(top = 25.dp).weight(1f),
        content = { listSections(this) }
    )
}

/**
 * A missing end time is replaced with the time of conversion.
 */
fun toActivityModel(activity: ActivityRecord): ActivityModel {
    // Arguments are passed by position, so their order must match ActivityModel's parameters. The
    // last argument is always null, and DateTime() is the current time in the default zone.
    return ActivityModel(
        activity.id,
        activity.activityType,
        activity.watchType.value,
        activity.userId,
        activity.start,
        activity.startT1,
        activity.endT1 ?: DateTime(),
        activity.duration,
        activity.steps,
        activity.energyBurned,
        activity.startAltitude,
        activity.name,
        activity.description,
        activity.activeDistance,
        activity.altitudeGain,
        activity.altitudeLoss,
        activity.endAltitude,
        activity.meanVerticalSpeedAscent,
        activity.meanVerticalSpeedDescent,
        activity.speedAverage,
        activity.hrmAverage.toInt(),
        activity.watchSerialNumber,
        null
    )
}

@Composable
fun SelectionHandle(
    position: Offset,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    modifier: Modifier,
    content: (@Composable () -> Unit)?
) {
    // Picks which top corner of the handle sits on the selection point.
    val anchorTopLeft = if (isStartHandle) {
        (direction != ResolvedTextDirection.Ltr || handlesCrossed) &&
                (direction != ResolvedTextDirection.Rtl || !handlesCrossed)
    } else {
        // Worked cases: in Ltr with uncrossed handles, the start handle uses TopRight and the end
        // handle TopLeft. Crossing the handles or switching to Rtl swaps each one, and doing both
        // restores the first pairing.
        direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                direction == ResolvedTextDirection.Rtl && handlesCrossed
    }
    HandlePopup(
        position,
        if (anchorTopLeft) HandleReferencePoint.TopLeft else HandleReferencePoint.TopRight
    ) {
        // Content supplied by the caller replaces the default drawn handle; modifier is applied
        // only to the default.
        if (content == null) {
            SelectionHandleIcon(modifier, isStartHandle, direction, handlesCrossed)
        } else {
            content()
        }
    }
}

@Composable
fun ColumnScope.ConferenceStandingsList(groups: List<StandingHeader>) {
    LazyColumn(modifier = Modifier.padding(top = 25.dp).weight(1f)) {
        // Each conference or division: its header, then its teams. The rank shown comes from list
        // position and is one-based, so each group's list must already be in standings order.
        for (group in groups) {
            // The two header parts are joined with a space and trimmed, so an empty second part
            // leaves no trailing space.
            item { StandingsHeader("${group.headerInfo.first} ${group.headerInfo.second}".trim(), appColors().headerBackground) }
            itemsIndexed(group.standingLines) { index, team ->
                TeamStandingRow("${index + 1}", team)
            }
        }
    }
}

fun distanceUnitToString(distanceUnit: DistanceUnit): String {
    return when (distanceUnit) {
        DistanceUnit.KILOMETERS -> "kilometer"
        DistanceUnit.MILES -> "mile"
    }
}

@Composable
fun StandingsContent(uiState: NbaUiState) {
    Column(Modifier.fillMaxWidth()) {
        // The lists come from standingGame. An ordinal past 2 falls to the else branch and draws
        // nothing here.
        val standings = uiState.standingGame
        // Depends on the declaration order of StandingsType: the first two entries pick the
        // conference or the division list and the third picks static content. Reordering the enum changes what is
        // shown.
        when (uiState.standingsType.ordinal) {
            0 -> ConferenceStandingsList(standings.conferenceList as List<StandingHeader>)
            1 -> ConferenceStandingsList(standings.divisionList as List<StandingHeader>)
            2 -> StaticStandingsList()
            else -> Unit
        }
    }
}

fun elevationUnitToString(elevationUnit: ElevationUnit): String {
    return when (elevationUnit) {
        ElevationUnit.METERS -> "meter"
        ElevationUnit.FEET -> "feet"
    }
}

@Composable
fun StandingsScreen(uiState: NbaUiState, updateStandingTabs: (Int, StandingsType) -> Unit) {
    // Tabs and content are emitted one after the other into the caller's layout, so the caller's
    // container decides how they are stacked.
    StandingsTabs(uiState, updateStandingTabs)
    StandingsContent(uiState)
}

fun firstDayOfWeekToString(firstDayOfWeekFormat: FirstDayOfWeekFormat): String {
    return when (firstDayOfWeekFormat) {
        FirstDayOfWeekFormat.Sunday -> "sunday"
        FirstDayOfWeekFormat.Monday -> "monday"
    }
}

@Composable
fun StandingsTabs(uiState: NbaUiState, updateStandingTabs: (Int, StandingsType) -> Unit) {
    // The selection is seeded only on first composition. Later changes to uiState.selectedStandingsIndex
    // do not reset it.
    val selectedTab = remember { mutableIntStateOf(uiState.selectedStandingsIndex) }
    val darkTheme = isSystemInDarkTheme()
    // The selected tab text is white on a dark theme and the accent color otherwise.
    val selectedColor = if (darkTheme) Color.White else appColors().accent
    val shape = RoundedCornerShape(10.dp)
    val modifier = Modifier
        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        .height(30.dp)
        .clip(shape)
        .border(1.dp, appColors().accent, shape)
    // The TabRow only reads the remembered index. StandingsTabItems gets the same state and the
    // update callback, so tab clicks are handled there.
    TabRow(
        selectedTabIndex = getSelectedTabIndex(selectedTab),
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = appColors().primaryText,
        indicator = standingsTabIndicator
    ) {
        StandingsTabItems(selectedColor, selectedTab, updateStandingTabs, darkTheme)
    }
}

fun heightUnitToString(heightUnit: HeightUnit): String {
    return when (heightUnit) {
        HeightUnit.CENTIMETERS -> "centimeter"
        HeightUnit.FEET -> "feet"
    }
}

fun getSelectedTabIndex(selectedTab: MutableIntState): Int {
    // Reading intValue during composition subscribes the caller, so a change to the state
    // recomposes it.
    return selectedTab.intValue
}

fun horizontalSpeedUnitToString(horizontalSpeedUnit: HorizontalSpeedUnit): String {
    return when (horizontalSpeedUnit) {
        HorizontalSpeedUnit.KILOMETERS_PER_HOUR -> "kilometer_per_hour"
        HorizontalSpeedUnit.MILES_PER_HOUR -> "mile_per_hour"
    }
}

@Composable
fun RowScope.StatCell(text: String, style: TextStyle, color: Color) {
    // Each cell takes weight 0.3 with fill, so three cells in one row split its width equally.
    Text(
        text = text,
        modifier = Modifier.weight(0.3f, true).align(Alignment.CenterVertically),
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

fun passwordStatusToString(status: PasswordStatus): String {
    // Unlike the other mappings, this one has an else branch, so any status other than ENABLED and
    // DISABLED becomes unknown.
    return when (status) {
        PasswordStatus.ENABLED -> "enabled"
        PasswordStatus.DISABLED -> "disabled"
        else -> "unknown"
    }
}

@Composable
fun StandingsHeader(title: String, backgroundColor: Color) {
    // The 0.65 and 0.35 split matches TeamStandingRow, so the header's stat labels sit above the
    // stat columns of the team rows.
    Row(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .height(40.dp)
    ) {
        val headerWeight = FontWeight.Bold
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 20.dp)
                .weight(0.65f),
            color = appColors().primaryText,
            style = appTypography().label.copy(fontWeight = headerWeight)
        )
        Row(
            Modifier
                .padding(end = 10.dp)
                .weight(0.35f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            StatCell(
                stringResource(R.string.NBAScreen_Label_WinsAbbreviation),
                appTypography().label.copy(fontWeight = headerWeight),
                appColors().primaryText
            )
            StatCell(
                stringResource(R.string.NBAScreen_Label_LossesAbbreviation),
                appTypography().label.copy(fontWeight = headerWeight),
                appColors().primaryText
            )
            StatCell(
                "%",
                appTypography().label.copy(fontWeight = headerWeight),
                appColors().primaryText
            )
        }
    }
}

fun pressureUnitToString(pressureUnit: PressureUnit): String {
    return when (pressureUnit) {
        PressureUnit.MILLIBAR -> "millibar"
        PressureUnit.MILIMETERS_MERCURY -> "millimeter_of_mercury"
        PressureUnit.INCH_MERCURY -> "inch_of_mercury"
        PressureUnit.HECTO_PASCAL -> "hecto_pascal"
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TeamStandingRow(rank: String, team: StandingRow) {
    // The logo URL depends on the system dark theme. Favourite teams get the accent color at half
    // opacity behind the whole row.
    val logoUrl = TeamLogos.logoUrl(team.teamId, isSystemInDarkTheme())
    val baseModifier = Modifier.fillMaxWidth().height(50.dp)
    val rowModifier = if (team.isFavorite) {
        baseModifier.background(appColors().accent.copy(alpha = 0.5f))
    } else {
        baseModifier
    }
    Row(rowModifier) {
        Row(
            Modifier
                .padding(horizontal = 20.dp, vertical = 5.dp)
                .fillMaxHeight()
                .weight(0.65f)
        ) {
            // Within the left 0.65 share, the rank, logo and name take 0.1, 0.2 and 0.7.
            Text(
                text = rank,
                modifier = Modifier.weight(0.1f, true).align(Alignment.CenterVertically),
                color = appColors().secondaryText,
                textAlign = TextAlign.Center,
                style = appTypography().label
            )
            // The same placeholder drawable shows while loading and when loading fails; the
            // content description is empty.
            RemoteImage(
                logoUrl,
                "",
                Modifier
                    .weight(0.2f, true)
                    .padding(horizontal = 10.dp)
                    .align(Alignment.CenterVertically)
                    .size(30.dp, 30.dp),
                contentScale = ContentScale.Fit,
                loading = placeholder(R.drawable.no_team_logo),
                failure = placeholder(R.drawable.no_team_logo)
            )
            Text(
                text = team.fullName,
                modifier = Modifier.weight(0.7f, true).align(Alignment.CenterVertically),
                color = appColors().secondaryText,
                style = appTypography().caption
            )
        }
        Row(
            Modifier
                .padding(top = 5.dp, end = 10.dp, bottom = 5.dp)
                .weight(0.35f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            val statWeight = FontWeight.Medium
            StatCell(
                team.nbMatchWon,
                appTypography().body.copy(fontWeight = statWeight),
                appColors().secondaryText
            )
            StatCell(
                team.nbMatchLost,
                appTypography().body.copy(fontWeight = statWeight),
                appColors().secondaryText
            )
            StatCell(
                team.matchWonPercentage,
                appTypography().body.copy(fontWeight = statWeight),
                appColors().secondaryText
            )
        }
    }
}

fun temperatureUnitToString(temperatureUnit: TemperatureUnit): String {
    return when (temperatureUnit) {
        TemperatureUnit.CELSIUS -> "celsius"
        TemperatureUnit.FAHRENHEIT -> "fahrenheit"
    }
}

// Binary search over the first [size] entries; returns the bitwise complement of the insertion point when absent.
fun binarySearch(size: Int, value: Int, array: IntArray): Int {
    // Only the first size entries are searched, and they must be sorted in ascending order.
    // Example: 2, 5, 9 with size 3 and value 6 ends with low 2 and returns 2.inv(), which is -3,
    // while value 5 returns 1. With duplicates, any matching index may be returned.
    var high = size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
        } else if (midValue > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return low.inv()
}

fun binarySearch(size: Int, value: Long, array: LongArray): Int {
    // Runs the same search over a LongArray, with the same sorted-prefix precondition and the same
    // bitwise-complement result when value is missing.
    var high = size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
        } else if (midValue > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return low.inv()
}

fun verticalSpeedUnitToString(verticalSpeedUnit: VerticalSpeedUnit): String {
    return when (verticalSpeedUnit) {
        VerticalSpeedUnit.METERS_PER_MIN -> "meter_per_minute"
        VerticalSpeedUnit.FEET_PER_MIN -> "feet_per_minute"
    }
}

fun buildMapping(state: State, measurables: List<Measurable>) {
    // Every measurable gets a constraint reference, using its layoutId when set or an id from
    // createId otherwise. When the reference is a ConstraintReference, both it and its widget, if
    // any, are pointed at the measurable.
    for (i in measurables.indices) {
        val measurable = measurables[i]
        var layoutId = measurable.layoutId
        if (layoutId == null) {
            measurable.parentData
            layoutId = androidx.constraintlayout.compose.createId()
        }
        val reference = state.constraints(layoutId)
        if (reference is ConstraintReference) {
            reference.view = measurable
            reference.constraintWidget?.companionWidget = measurable
        }
        measurable.parentData
    }
}

fun weightUnitToString(weightUnit: WeightUnit): String {
    return when (weightUnit) {
        WeightUnit.KILOGRAMS -> "kilogram"
        WeightUnit.POUNDS -> "pound"
    }
}

fun bytesToHex(bytes: ByteArray): String {
    // Each byte is printed as two lowercase hex digits, with a negative byte read as unsigned,
    // e.g. 0x0A and -1 give 0aff.
    val hexString = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        hexString.append(String.format("%02x", b))
    }
    return hexString.toString()
}

fun hemisphereToString(hemisphere: Hemisphere): String {
    return when (hemisphere) {
        // STANDARD and NORTH map to the same string.
        Hemisphere.STANDARD, Hemisphere.NORTH -> "north"
        Hemisphere.SOUTH -> "south"
    }
}

fun amPmMarker(is24Hour: Boolean, zone: DateTimeZone): String {
    // Pattern a prints the half-day text of the current time in the given zone, uppercased in the
    // default locale. The 24-hour case returns an empty string.
    return if (!is24Hour) {
        DateTimeFormat.forPattern("a").print(DateTime().withZone(zone)).uppercase(Locale.getDefault())
    } else {
        ""
    }
}

fun updateModeToString(mode: UpdateMode): String {
    return when (mode) {
        UpdateMode.NOT_SET -> "not_set"
        UpdateMode.AUTO -> "automatic"
        UpdateMode.MANUAL -> "manual"
    }
}

fun climateZoneToString(zone: Zone): String {
    return when (zone) {
        Zone.POLAR -> "polar"
        Zone.TEMPERATE -> "temperate"
        Zone.ARID -> "arid"
        Zone.TROPICAL -> "tropical"
        Zone.MEDITERRANEAN -> "mediterranean"
    }
}

fun FirstDayOfWeekWatch.toFirstDayOfWeekFormat(): FirstDayOfWeekFormat {
    // This is the inverse of toWatchFirstDayOfWeek below, so converting there and back gives the
    // starting value.
    return when (this) {
        FirstDayOfWeekWatch.SUNDAY -> FirstDayOfWeekFormat.Sunday
        FirstDayOfWeekWatch.MONDAY -> FirstDayOfWeekFormat.Monday
    }
}

fun languageToString(language: Language): String {
    return when (language) {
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
}

fun FirstDayOfWeekFormat.toWatchFirstDayOfWeek(): FirstDayOfWeekWatch {
    return when (this) {
        FirstDayOfWeekFormat.Sunday -> FirstDayOfWeekWatch.SUNDAY
        FirstDayOfWeekFormat.Monday -> FirstDayOfWeekWatch.MONDAY
    }
}

fun offOnNumberToString(offOnNumber: OffOnNumber): String {
    return when (offOnNumber) {
        OffOnNumber.ON -> "on"
        OffOnNumber.OFF -> "off"
    }
}

fun TeamStandingDto.toTeamStandingModel(): TeamStandingModel {
    // Fields are passed by position and must follow the parameter order of TeamStandingModel.
    return TeamStandingModel(
        teamId,
        teamName,
        teamLogoUrl,
        conference,
        rank,
        wins,
        losses,
        winPercentage,
        gamesBehind,
        isQualified
    )
}

fun offOnValidationToString(offOnValidation: OffOnWithValidation): String {
    return when (offOnValidation) {
        OffOnWithValidation.ON -> "on"
        OffOnWithValidation.OFF -> "off"
        OffOnWithValidation.VALIDATION_ONLY -> "validation_only"
    }
}

fun toLongArray(value: Serializable?): LongArray? {
    // An IntArray is copied into a new LongArray with each value widened. A LongArray is returned
    // as the same instance, not a copy. Null or any other type gives null.
    return if (value is IntArray) {

        val result = LongArray(value.size)

        var i = 0

        while (i < value.size) {
            result[i] = value[i].toLong()
            ++i
        }

        result

    } else {
        if (value !is LongArray) {
            null
        } else {
            value
        }
    }
}

fun DalbeTroEntity.toDalbeTro(zone: DateTimeZone?): DalbeTro {
    // withZone keeps the same instant and changes only the zone used to read it. A null zone keeps
    // the entity's own start and end, and startT1 and endT1 are never shifted.
    val start = if (zone != null) start.withZone(zone) else start
    val end = if (zone != null) end.withZone(zone) else end
    return DalbeTro(
        id,
        isSensorOff,
        walkSteps,
        runSteps,
        duration,
        distance,
        burnedEnergy,
        start,
        end,
        startT1,
        endT1
    )
}

fun Context.createFontProvider(): FontFamilyResolverImpl {
    val fontLoader = p_2(this)
    // Configuration.fontWeightAdjustment exists from API 31, so older versions use 0; the value is
    // handed to the resolve interceptor.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    val resolveInterceptor = AndroidFontResolveInterceptor(weightAdjustment)
    return FontFamilyResolverImpl(
        fontLoader,
        resolveInterceptor
    )
}
