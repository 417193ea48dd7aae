/*
 * Provides static helpers, exposed through a companion object with @JvmStatic, for hex and UTF-8
 * byte handling, colour math, pointer-gesture loops, Lottie loading and a set of screens written
 * directly against the Compose Composer. Most composable functions here follow one sequence: fold
 * each argument's change state into dirty bits, skip the body when every slot reads unchanged,
 * resolve omitted arguments from the defaults mask, remember state and callbacks keyed on their
 * inputs, emit layout nodes, and register a restart lambda that carries the same changed and
 * defaults values. The dialog functions build AlertDialogButton values and end in AppAlertDialog,
 * with LiveGameConfirmationDialog going through InfoDialog first. NbaNextGameTile falls back to
 * NbaNoGameLabel, LazyTileList runs LazyListScrollPositionUpdater, and rememberComposition and
 * loadComposition both take their Lottie task from lottieCompositionTask.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.material.UrlViewRestartLambda
import androidx.compose.material.m3_2
import androidx.compose.material.z8_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as l0_2
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputChange as s_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.MultiParagraph as j_2
import androidx.compose.ui.text.ParagraphInfo as m_2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.SavedStateHandle
import b0.k_2
import app.ui.compose.b0_2
import com.airbnb.lottie.LottieTask as r_2
import com.google.protobuf.InvalidProtocolBufferException
import com.fenbetia.chronosnba.data.local.database.model.FwSemanticVersionModelKt
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.nba.PlayoffStatus
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.GenerationId
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import app.database.d
import dl.b_2
import org.joda.time.DateTime
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import activitydetail.NumberSelectorRestart
import ee.o_2
import activitydetail.PickerConfirmAction
import activitydetail.HideKeyboardAction
import androidx.compose.ui.graphics.Brush as n_2
import androidx.compose.ui.graphics.Canvas as p_2
import app.activity.graph.GraphUnitLabelsRestart
import app.compose.text.f1_2
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.graphics.drawscope.DrawStyle as h_2
import java.lang.ref.WeakReference
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import app.jobs.e0_2
import kotlinx.coroutines.CoroutineDispatcher as y_2
import app.collections.u_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.dispatch.h0_2
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.a3_2
import app.compose.g1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as n1_2
import app.compose.DisposableEffectObserver
import app.compose.r2_2
import androidx.compose.runtime.CompositionLocalMap
import app.watch.WatchInformation as c0_2
import app.ui2.FinishedGameDialogCancel
import app.ui2.UrlViewDefaultOnCreated
import app.ui2.AlertDialogButton
import app.ui2.DeleteAllDataDefaultConfirm
import app.ui2.DeleteAllDataDefaultDismiss
import app.ui2.TwoButtonDialogRestart
import app.ui2.o2
import app.ui2.LiveGameDefaultConfirm
import app.ui2.LiveGameDefaultDismiss
import app.ui2.OutdatedVersionDefaultConfirm
import app.ui2.OutdatedVersionDefaultDismiss
import app.ui2.u2_2
import app.ui2.v2_2
import app.ui2.w2_2
import com.airbnb.lottie.compose.LottieCompositionSpec.JsonString as q_2
import androidx.compose.foundation.OverscrollEffect
import app.ui.compose3.v1_2
import app.ui.compose3.LazyListItemProviderBuilder
import androidx.compose.foundation.gestures.FlingBehavior
import kotlinx.coroutines.isActive
import kotlinx.coroutines.currentCoroutineContext
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.settings.units.shortRes
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.unit.Density
import app.activity.graph.GraphUiState
import androidx.compose.ui.focus.FocusManager

// Compose interop helpers shared across the app.
abstract class ComposeHelpers {

    /**
     * No-op unless a subclass overrides it; the base class gives no behaviour for failures.
     */
    open fun onError(error: Throwable) {}

    /**
     * No-op unless a subclass overrides it; any value, including null, is accepted.
     */
    open fun onData(data: Any?) {}

    companion object {
        @JvmField
        val pointerIcon = androidx.compose.ui.input.pointer.PointerIcon(1008)

        /**
         * The position of each attribute id in this array is the index a TypedArray obtained with
         * the array uses to return it, so reordering entries shifts every index a reader relies
         * on: name is 0, tint 1, and viewportHeight 8.
         */
        @JvmField
        val VECTOR_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /**
         * Same positional rule as VECTOR_ATTRS: name is index 0, the pivot pair 1 and 2, the scale
         * pair 3 and 4, rotation 5 and the translate pair 6 and 7.
         */
        @JvmField
        val GROUP_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        /**
         * Positional as well: fillColor is index 1, pathData 2, and fillType is the last, 13;
         * adding an attribute anywhere but the end renumbers the ones after it.
         */
        @JvmField
        val PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )

        /**
         * The clip path needs only two entries: name at index 0 and pathData at index 1.
         */
        @JvmField
        val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        // The per-thread XYZ array isLightColor writes into.
        private val xyzCache = ThreadLocal<DoubleArray?>()

        // Waits on the final pass until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun l0_2.awaitAllPointersUp() {
            // The event already in hand is checked first: if no change in it reports pressed, the
            // function returns without awaiting anything, so calling it between gestures consumes
            // no extra event.
            var changes: List<*> = this.currentEvent.changes
            var anyPressed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as s_2).pressed) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            // Each further event is awaited on the Final pass, after the Initial and Main passes,
            // so other pointer handlers have already seen it. The loop ends on the first event in
            // which no change is pressed. Example: two fingers down, one lifts (one still pressed,
            // keep waiting), then the second lifts and that event ends the loop.
            do {
                val event = this.awaitPointerEvent(PointerEventPass.Final) as PointerEvent
                changes = event.changes
                anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as s_2).pressed) {
                        anyPressed = true
                        break
                    }
                }
            } while (anyPressed)
        }

        /**
         * Invokes block with the AwaitPointerEventScope as its receiver by casting it to a suspend
         * receiver lambda; whatever block returns is discarded, and the function returns once
         * awaitPointerEventScope does.
         */
        @JvmStatic
        suspend fun runInPointerEventScope(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
            val context = kotlin.coroutines.coroutineContext
            (scope as PointerInputScope).awaitPointerEventScope { this.(block as suspend l0_2.() -> Any?)() }
        }

        /** [value] in the watch's form (the demo watch stores it so). */
        @JvmStatic
        fun toDataModel(value: OffOnWithValidation): OffOnDataModelWithValidation = value.toOffOnDataModel()

        /**
         * Maps each constant to the one with the same name. The when is an exhaustive expression
         * over the enum, so adding a constant to OffOnWithValidation stops compilation until a
         * branch is added here.
         */
        @JvmStatic
        fun OffOnWithValidation.toOffOnDataModel(): OffOnDataModelWithValidation {
            val validation = when (this) {
                OffOnWithValidation.OFF -> OffOnDataModelWithValidation.OFF
                OffOnWithValidation.ON -> OffOnDataModelWithValidation.ON
                OffOnWithValidation.VALIDATION_ONLY -> OffOnDataModelWithValidation.VALIDATION_ONLY
            }
            return validation
        }

        /**
         * Copies every field into c0_2 by position. The constructor order differs from the read
         * order: watchName comes before fwVersion, and batteryLevel comes before the converted
         * type and macAddress. Neighbouring arguments of the same type would still compile if
         * swapped, so any change must follow the constructor's order, not the order the fields are
         * read.
         */
        @JvmStatic
        fun app.watch2.WatchInformation.toDomain(): c0_2 {
            val id = this.userId
            val name = this.watchSerialNumber
            val third = this.fwVersion
            val second = this.watchName
            // fwSemanticVersion and type are the only fields converted, through
            // FwSemanticVersionModelKt.convert and WatchTypeModelKt.convert; every other value
            // passes through as it is.
            val version = FwSemanticVersionModelKt.convert(this.fwSemanticVersion)
            val sixth = this.fwEdition
            val flag = this.isPreferred
            val type = WatchTypeModelKt.convert(this.type)
            val text = this.macAddress
            val number = this.batteryLevel
            val firstDate = this.lastStepSyncDate
            val secondDate = this.lastStepSyncDisplayDate
            val count = this.phoneFinePositionUpdateInterval
            val thirdDate = this.lastChronoSyncDate
            return c0_2(id, name, second, third, version, sixth, flag, number, type, text, firstDate, secondDate, count, thirdDate)
        }

        /**
         * Each pair of characters becomes one byte, high nibble first, and both upper and lower
         * case digits parse. Example: "0aFf" gives two bytes, 0x0A and 0xFF, which read as 10 and
         * -1 as signed Byte values. An empty string yields an empty array.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // Odd lengths are rejected before anything is allocated, because the last character
            // would have no partner to form a byte.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                val high = Character.digit(hex[charIndex], 16)
                val low = Character.digit(hex[charIndex + 1], 16)
                // Character.digit returns -1 for any character outside 0-9, a-f and A-F, so one
                // bad character in either position aborts the whole conversion and no partial
                // array is returned.
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low is at most 255; toByte keeps the low eight bits, so 255 becomes
                // -1 and 128 becomes -128.
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        /**
         * Paints the paragraphs of the MultiParagraph in order and stacks them by translating the
         * canvas down after each one. The canvas is left translated by the sum of all paragraph
         * heights, so a caller that needs its old origin afterwards must save and restore around
         * the call.
         */
        @JvmStatic
        fun drawParagraphs(
            multiParagraph: j_2,
            canvas: p_2,
            brush: n_2,
            alpha: Float,
            shadow: androidx.compose.ui.graphics.Shadow?,
            decoration: androidx.compose.ui.text.style.TextDecoration?,
            drawStyle: h_2?,
            blendMode: Int
        ) {
            val infos = multiParagraph.paragraphInfoList
            val size = infos.size
            for (index in 0 until size) {
                val info = infos[index] as m_2
                // blendMode arrives as a raw Int and is wrapped in BlendMode here; the same brush,
                // alpha, shadow, decoration and draw style apply to every paragraph.
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, androidx.compose.ui.graphics.BlendMode(blendMode))
                canvas.translate(0.0f, info.paragraph.height)
            }
        }

        /**
         * Inverse of hexToBytes that always writes lower case, two characters per byte. Example:
         * bytes 10 and -1 give "0aff"; an empty array gives an empty string. The builder is sized
         * up front to exactly twice the byte count.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                // Masking with 0xff turns a signed Byte such as -1 into 255 before it is split
                // into 255 / 16 = 15 and 255 % 16 = 15, both of which index 'f' in the digit
                // string.
                val unsigned = value.toInt() and 0xff
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Runs the block for each gesture while the coroutine is active, waiting for all pointers to go up in between.
        @JvmStatic
        suspend fun forEachGesture(
            scope: androidx.compose.ui.input.pointer.PointerInputScope,
            block: suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Any?
        ) {
            val context = kotlin.coroutines.coroutineContext
            while (context.isActive) {
                try {
                    // After block returns, waiting for every pointer to lift keeps the next block
                    // from starting in the middle of the gesture that just ended; without it a
                    // block that finishes early would be handed the rest of the same press.
                    block(scope)
                    (scope as PointerInputScope).awaitPointerEventScope { awaitAllPointersUp() }
                } catch (exception: CancellationException) {
                    // A CancellationException is rethrown only when context.isActive is false.
                    // Otherwise it ends just the current gesture, and the same R0(x0_2(null)) call
                    // follows as after a normal finish.
                    if (!context.isActive) {
                        throw exception
                    }
                    (scope as PointerInputScope).awaitPointerEventScope { awaitAllPointersUp() }
                }
            }
        }

        // Saturating conversion to an unsigned 32-bit value.
        @JvmStatic
        fun toScaledUnsigned(value: Double): Int {
            // Offsets by 600 and multiplies by 5 before the unsigned conversion. Example: 100.0
            // gives 700 * 5 = 3500; -700.0 gives -500, which toUInt clamps to 0. A result above
            // Int.MAX_VALUE comes back negative after toInt, because the unsigned bits are kept as
            // they are.
            return ((value + 600) * 5).toUInt().toInt()
        }

        /**
         * Multiplies by ten million and truncates toward zero with toInt, which also saturates at
         * the Int range. Example: 46.5 gives 465000000 and -0.00000015 gives -1. Inputs above
         * about 214.7 clamp to Int.MAX_VALUE, so values within plus or minus 180 fit without
         * clamping.
         */
        @JvmStatic
        fun scaleBy1e7(value: Double): Int {
            return (Math.pow(10.0, 7.0) * value).toInt()
        }

        /**
         * Resolves attr in the context's theme. When the attribute refers to a resource, the
         * colour is read through ContextCompat.getColor; when it holds an inline colour,
         * value.data is returned as is. defaultColor is returned only when the attribute can't be
         * resolved at all.
         */
        @JvmStatic
        fun resolveColorAttr(context: Context, attr: Int, defaultColor: Int): Int {
            val value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
            if (value != null) {
                val resourceId = value.resourceId
                val color: Int
                if (resourceId != 0) {
                    color = androidx.core.content.ContextCompat.getColor(context, resourceId)
                } else {
                    color = value.data
                }
                return color
            }
            return defaultColor
        }

        /**
         * Same resolution as the Context overload but without a fallback: the OrThrow call fails
         * when the view's theme lacks attr, and it receives the view class's canonical name for
         * its message.
         */
        @JvmStatic
        fun resolveColorAttr(view: View, attr: Int): Int {
            val context = view.context
            val value: TypedValue = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            val color: Int
            if (resourceId != 0) {
                color = androidx.core.content.ContextCompat.getColor(context, resourceId)
            } else {
                color = value.data
            }
            return color
        }

        /**
         * Lazily wraps queryExecutor in a coroutine dispatcher and stores it in backingFieldMap
         * under "QueryDispatcher", so later calls on the same h0_2 get that same dispatcher object
         * instead of a new wrapper each time.
         */
        @JvmStatic
        fun h0_2.queryDispatcher(): y_2 {
            val backingFields = this.backingFieldMap
            var dispatcher = backingFields["QueryDispatcher"]
            if (dispatcher == null) {
                val executor = this.queryExecutor
                dispatcher = (executor as Executor).asCoroutineDispatcher()
                backingFields["QueryDispatcher"] = dispatcher
            }
            return dispatcher as y_2
        }

        /**
         * Same caching as queryDispatcher but under its own key, "TransactionDispatcher", and over
         * transactionExecutor, so the two dispatchers are stored separately even when both
         * executors are one object.
         */
        @JvmStatic
        fun h0_2.transactionDispatcher(): y_2 {
            val backingFields = this.backingFieldMap
            var dispatcher = backingFields["TransactionDispatcher"]
            if (dispatcher == null) {
                val executor = this.transactionExecutor
                dispatcher = (executor as Executor).asCoroutineDispatcher()
                backingFields["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as y_2
        }

        // True when the relative luminance (Y of CIE XYZ) is above half.
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A colour of exactly 0 returns false without any work. Alpha is never read, so a
            // fully transparent colour is judged by its RGB channels alone.
            if (color != 0) {
                @Suppress("UNCHECKED_CAST")
                val cache = xyzCache
                // The three-element array is kept per thread in xyzCache, so repeated calls
                // allocate only on each thread's first call.
                var xyz = cache.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    cache.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redScaled = red / 255.0
                // Each channel is scaled to 0..1 and linearised with the sRGB transfer curve:
                // below 0.04045 a plain divide by 12.92, otherwise the 2.4 power of (c + 0.055) /
                // 1.055. Example: 128 / 255 = 0.502 becomes (0.557 / 1.055)^2.4, about 0.216.
                val linearRed = if (redScaled < 0.04045) {
                    redScaled / 12.92
                } else {
                    Math.pow((redScaled + 0.055) / 1.055, 2.4)
                }
                val greenScaled = green / 255.0
                val linearGreen = if (greenScaled < 0.04045) {
                    greenScaled / 12.92
                } else {
                    Math.pow((greenScaled + 0.055) / 1.055, 2.4)
                }
                val blueScaled = blue / 255.0
                val linearBlue = if (blueScaled < 0.04045) {
                    blueScaled / 12.92
                } else {
                    Math.pow((blueScaled + 0.055) / 1.055, 2.4)
                }
                xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                // Only Y, the luminance, decides the result. Example: white gives Y = 100, so 1.0
                // > 0.5 is light; grey 0x808080 gives about 21.6, so it counts as dark even though
                // each channel is half on.
                val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[1] = luminance
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // The threshold is strict: a colour whose Y is exactly 50 is not light.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * True for any byte outside -128..-65, which is the signed form of 0x80..0xBF, the UTF-8
         * continuation range. Example: 0x80 (-128) and 0xBF (-65) give false; 0xC0 (-64) and 0x41
         * give true. The three decode functions below use it to demand continuation bytes.
         */
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            return value > -65
        }

        /**
         * All comparisons use exact Float equality, so radii of 8.0 and 8.0000001 count as
         * different and the result is false.
         */
        @JvmStatic
        fun RoundRect.hasUniformRadii(): Boolean {
            val topLeft = this.topLeftCornerRadius
            // True only when x and y of topLeft are equal and every other corner's x and y equal
            // topLeft's x.
            if (topLeft.x == topLeft.y) {
                val topRight = this.topRightCornerRadius
                if (topLeft.x == topRight.x && topLeft.x == topRight.y) {
                    val bottomRight = this.bottomRightCornerRadius
                    if (topLeft.x == bottomRight.x && topLeft.x == bottomRight.y) {
                        val bottomLeft = this.bottomLeftCornerRadius
                        if (topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Scales the foreground's own alpha by alphaFraction, rounding to the nearest integer,
         * then composites that colour over background. Example: opaque black over opaque white
         * with 0.5 gives alpha round(127.5) = 128 and a result of 0xFF7F7F7F.
         */
        @JvmStatic
        fun layerColor(alphaFraction: Float, background: Int, foreground: Int): Int {
            return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alphaFraction)), background)
        }

        /**
         * Builds a Lottie loading task for a raw-resource spec or a q_2 spec and turns the
         * "__LottieInternalDefaultCacheKey__" sentinel into a real cache key; any other cacheKey,
         * null included, is passed to LottieCompositionFactory unchanged. rememberComposition and
         * loadComposition both obtain their task here.
         */
        @JvmStatic
        fun lottieCompositionTask(context: Context, spec: com.airbnb.lottie.compose.LottieCompositionSpec, cacheKey: String?): r_2<com.airbnb.lottie.LottieComposition>? {
            val isRawRes = spec is com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
            val task: r_2<com.airbnb.lottie.LottieComposition>?
            if (isRawRes) {
                // With the sentinel key, the cache key records whether uiMode's night bits (mask
                // 0x30) equal UI_MODE_NIGHT_YES (0x20), so the day and night versions of one raw
                // resource are cached apart. Example: resource id 42 under night mode becomes
                // "rawRes_night_42", and under day mode "rawRes_day_42".
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    val resId = (spec as com.airbnb.lottie.compose.LottieCompositionSpec.RawRes).resId
                    val key = StringBuilder("rawRes")
                        .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
                        .append(resId).toString()
                    val contextRef = WeakReference(context)
                    val applicationContext = context.applicationContext
                    task = com.airbnb.lottie.LottieCompositionFactory.fromRawRes(contextRef.get() ?: applicationContext, resId, key)
                } else {
                    val resId = (spec as com.airbnb.lottie.compose.LottieCompositionSpec.RawRes).resId
                    val contextRef = WeakReference(context)
                    val applicationContext = context.applicationContext
                    task = com.airbnb.lottie.LottieCompositionFactory.fromRawRes(contextRef.get() ?: applicationContext, resId, cacheKey)
                }
            } else {
                if (spec !is q_2) {
                    // Only raw-resource (LottieCompositionSpec.RawRes) and q_2 specs are accepted; any other spec throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                var key = cacheKey
                // For a JSON spec the sentinel becomes the string's hashCode in decimal, so two
                // specs with identical JSON text share one cache entry.
                if (key == "__LottieInternalDefaultCacheKey__") {
                    key = spec.jsonString.hashCode().toString()
                }
                val json = spec.jsonString
                task = com.airbnb.lottie.LottieCompositionFactory.fromJsonString(json, key)
            }
            return task
        }

        @JvmStatic
        fun newIntState(value: Int): n1_2 {
            return androidx.compose.runtime.mutableIntStateOf(value)
        }

        @JvmStatic
        fun checkEditorHint(view: View, info: EditorInfo, connection: InputConnection?) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Chains a pull-refresh modifier onto this one: pull deltas go to state.onPull, the
         * release value goes to state.onRelease, and the third argument true keeps the gesture
         * enabled. Both lambdas capture state, so the modifier acts on the PullRefreshState passed
         * in this call.
         */
        @JvmStatic
        @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
        fun androidx.compose.ui.Modifier.withRefreshState(state: androidx.compose.material.pullrefresh.PullRefreshState): androidx.compose.ui.Modifier {
            val inspectorInfo = NoInspectorInfo
            val companion = androidx.compose.ui.Modifier
            val onPull: (Float) -> Float = { state.onPull(it) }
            val onRelease: suspend (Float) -> Float = { state.onRelease(it) }
            return q1_2.a(
                this, inspectorInfo,
                q1_2.a(
                    companion, inspectorInfo,
                    companion.pullRefresh(onPull, onRelease, true)
                )
            )
        }

        /**
         * Returns a ManagedActivityResultLauncher that stays the same object for the call site,
         * while the effect built by i.c from the registry, the saved key, the contract and the
         * current onResult is replaced whenever the registry, key or contract changes. A changed
         * onResult is not one of those keys.
         */
        @JvmStatic
        fun rememberActivityLauncher(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: ((Any?) -> Any?), composer: androidx.compose.runtime.Composer): i.ManagedActivityResultLauncher {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-1408504823)
            do_.p_2.v1(contract, composerImpl)
            val currentOnResult = do_.p_2.v1(onResult, composerImpl)
            val key = b_2.b0(arrayOf<Any>(), null, null, i.d.d_2, composerImpl, 6) as String
            composerImpl.startReplaceableGroup(1418020823)
            var owner = composerImpl.consume(i.j_2.a) as androidx.activity.result.ActivityResultRegistryOwner?
            if (owner == null) {
                // With no owner from the composition local, the Context is unwrapped through
                // ContextWrapper.baseContext until one implements ActivityResultRegistryOwner;
                // reaching a Context that isn't a ContextWrapper ends the search with null.
                var context: Context? = composerImpl.consume(n0_2.b) as Context?
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is androidx.activity.result.ActivityResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as androidx.activity.result.ActivityResultRegistryOwner?
                    break
                }
            }
            composerImpl.endReplaceableGroup()
            if (owner == null) {
                // Without an owner from either source the call throws, so the function must run
                // inside an activity-backed tree or one that provides
                // LocalActivityResultRegistryOwner.
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = owner.activityResultRegistry
            composerImpl.startReplaceableGroup(-3687241)
            var launcherRef = composerImpl.rememberedValue()
            val empty = m6.s_2.e_2
            // The ActivityResultLauncherHolder is created once for the call site and kept; the
            // ManagedActivityResultLauncher returned to the caller wraps that same holder, so its
            // identity doesn't change between recompositions.
            if (launcherRef == empty) {
                launcherRef = i.ActivityResultLauncherHolder()
                composerImpl.updateRememberedValue(launcherRef)
            }
            composerImpl.endReplaceableGroup()
            val realLauncher = launcherRef as i.ActivityResultLauncherHolder
            composerImpl.startReplaceableGroup(-3687241)
            var launcherHolder = composerImpl.rememberedValue()
            if (launcherHolder == empty) {
                launcherHolder = i.ManagedActivityResultLauncher(realLauncher)
                composerImpl.updateRememberedValue(launcherHolder)
            }
            composerImpl.endReplaceableGroup()
            val launcher = launcherHolder as i.ManagedActivityResultLauncher
            val registerEffect = i.c(realLauncher, registry, key, contract, currentOnResult, 0)
            composerImpl.startReplaceableGroup(-1239538271)
            composerImpl.startReplaceableGroup(1618982084)
            // registerEffect is built on every pass, but a new DisposableEffectObserver around it
            // is stored only when the registry, key or contract changed or nothing is stored yet;
            // the three changed calls all run because each result is combined with or, not a
            // short-circuit.
            val registryChanged = composerImpl.changed(registry)
            val keyChanged = composerImpl.changed(key) or registryChanged
            val anyChanged = composerImpl.changed(contract) or keyChanged
            val effect = composerImpl.rememberedValue()
            if (anyChanged || effect == empty) {
                composerImpl.updateRememberedValue(DisposableEffectObserver(registerEffect))
            }
            o_2.x(composerImpl, false, false, false)
            return launcher
        }

        /**
         * Developer picker over every ActivityType: the choice lives in remembered state seeded
         * from activityType, cq.a_2.x receives the title text, onBack and a confirm action built
         * from onSelect, and cq.a_2.F receives one label per type, the selected index and a
         * handler from n4.c. Bits 1, 2 and 4 of defaults mean activityType, onSelect and onBack
         * were omitted.
         */
        @JvmStatic
        fun ActivityTypeSelector(
            activityType: ActivityType?,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-597632104)
            // dirty gives each parameter a three-bit slot above bit 0: slot 0 is bits 1-3, slot 1
            // bits 4-6, slot 2 bits 7-9. If the caller's slot is 0 the composer is asked: 4, 32 or
            // 256 mark a change and 2, 16 or 128 mark none; a defaulted parameter gets 6, 0x30 or
            // 0x180, the static value. Example: a changed activityType with no flags from the
            // caller gives 4.
            val typeDefault = defaults and 1
            var dirty: Int
            var selectedType = activityType
            if (typeDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(activityType)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val selectDefault = defaults and 2
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            // 0x2db keeps bit 0 and the low and high bit of each of the three slots; 146 is bits
            // 1, 4 and 7. Skipping therefore needs no forced recompose and every slot reading 001
            // (same) or 011 (static). Example: 0x92 passes, while 0x94, where slot 0 reads 010
            // (changed), gives 144 and fails.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved only on the path that composes. The restart lambda
                // receives the resolved values together with the original defaults mask, so a
                // rerun resolves the omitted arguments the same way.
                if (typeDefault != 0) {
                    selectedType = ActivityType.UNKNOWN
                }
                if (selectDefault != 0) {
                    onSelectAction = { _: Any? -> null }
                }
                if (backDefault != 0) {
                    onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                }
                composerImpl.startReplaceableGroup(-492369756)
                // The selection state is created only when the slot is empty and has no key, so a
                // later activityType argument doesn't reset what the user picked; only a fresh
                // entry into composition seeds it again.
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (stateHolder == empty) {
                    stateHolder = do_.p_2.n1(selectedType)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val selectionState = stateHolder as MutableState<Any?>
                val types = ActivityType.entries.toTypedArray()
                val columnModifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                // The applier check comes before any node work; after it, a new column node is
                // created while inserting and the existing one is reused otherwise.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                // o_2.q runs only while inserting or when the remembered value differs from
                // compositeKeyHash, so a node whose hash is already current is left untouched.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(511388516)
                // The confirm action is rebuilt when either onSelectAction or the selection state
                // object changes, so it always captures the current pair; both changed calls run
                // because they are joined with or.
                val confirmChanged = composerImpl.changed(onSelectAction) or composerImpl.changed(selectionState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = PickerConfirmAction(onSelectAction, selectionState, 2)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // onBackAction!! needs a non-null onBack unless bit 4 of defaults supplied
                // ClosePickerNoOpAction; a null passed without that bit throws here. The flags
                // move onBack's slot 2 (bits 7-9) down by three into slot 1 and mark slot 0, the
                // literal title, as static with 6.
                cq.a_2.x("Activity Type", onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    ((dirty shr 3) and 0x70) or 6, 56)
                val listHeight = do_.p_2.q(350, 128)
                val labels = ArrayList<String>(types.size)
                for (type in types) {
                    // UNKNOWN is labelled "Random" and every other type shows its enum name;
                    // labels follow ActivityType.entries order, the same array the selected index
                    // and the n4.c handler are built from.
                    val label = when (type) {
                        ActivityType.UNKNOWN -> "Random"
                        else -> type.toString()
                    }
                    labels.add(label)
                }
                cq.a_2.F(null, listHeight, app.collections.s_2.I0(types, selectionState.value), labels, 0, null,
                    null, 0L, true, null, 0L, null, n4.c(24, selectionState, types), composerImpl, 100667440, 0, 3825)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets changed and defaults unchanged, so a rerun repeats the
                // same slot checks and default resolution.
                scope.updateScope(e0.DeveloperPickerRestart(selectedType, onSelectAction, onBackAction, changed, defaults, 12))
            }
        }

        /**
         * Returns the current CompositionResult for spec. A fresh result is held in remembered
         * state and passed with the context, spec, font settings and cache key to
         * w5.loadCompositionEffect, which e0_2.e receives together with spec and cacheKey. Bits 4,
         * 8, 0x10 and 0x20 of defaults switch on "fonts/", ".ttf", the default cache key sentinel
         * and y.noRetry(4, null); with a bit clear that setting is null.
         */
        @JvmStatic
        fun rememberComposition(spec: com.airbnb.lottie.compose.LottieCompositionSpec, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): w5.CompositionResult {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(1388713460)
            val fontAssetsFolder = if ((defaults and 4) != 0) "fonts/" else null
            val fontFileExtension = if ((defaults and 8) != 0) ".ttf" else null
            val cacheKey: String?
            if ((defaults and 0x10) != 0) {
                cacheKey = "__LottieInternalDefaultCacheKey__"
            } else {
                cacheKey = null
            }
            val retry = if ((defaults and 0x20) != 0) y.noRetry(4, null) else null
            val context = composerImpl.consume(n0_2.b) as Context
            composerImpl.startReplaceableGroup(-3686930)
            val specChanged = composerImpl.changed(spec)
            var resultHolder = composerImpl.rememberedValue()
            val empty = m6.s_2.e_2
            // A new spec replaces result with a fresh w5.CompositionResult(), so the previous spec's value is
            // not returned for the new one.
            if (specChanged || resultHolder == empty) {
                resultHolder = do_.p_2.n1(w5.CompositionResult())
                composerImpl.updateRememberedValue(resultHolder)
            }
            composerImpl.endReplaceableGroup()
            val result = resultHolder as MutableState<Any?>
            composerImpl.startReplaceableGroup(-3686552)
            // The task from lottieCompositionTask is stored again whenever spec or cacheKey
            // changes, and is built on the first pass when nothing is stored yet.
            val keysChanged = composerImpl.changed(spec) or composerImpl.changed(cacheKey)
            val task = composerImpl.rememberedValue()
            if (keysChanged || task == empty) {
                composerImpl.updateRememberedValue(lottieCompositionTask(context, spec, cacheKey))
            }
            composerImpl.endReplaceableGroup()
            e0_2.e(spec, cacheKey,
                w5.loadCompositionEffect(retry, context, spec, null, fontAssetsFolder, fontFileExtension, cacheKey, result, null),
                composerImpl)
            // Reading result.value during composition subscribes this group to the state, so any
            // later write to it recomposes the caller with the new value.
            val value = result.value as w5.CompositionResult
            composerImpl.endReplaceableGroup()
            return value
        }

        /**
         * Picker over a list of numbers with the same structure as ActivityTypeSelector but an int
         * state. Bits 2 and 4 of defaults make list 1, 5, 10, 20, 30, 50 and value 1. Each entry
         * must be a Number, since labels come from toInt().toString().
         */
        @JvmStatic
        fun NumberSelector(
            title: String,
            list: List<Any?>?,
            value: Int,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-186174711)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val listDefault = defaults and 2
            // list has no change check of its own: a defaulted one gets 0x10 (same) and a passed
            // one keeps whatever the caller put in slot 1.
            if (listDefault != 0) {
                dirty = dirty or 0x10
            }
            val valueDefault = defaults and 4
            var selectedValue = value
            if (valueDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(value)) 256 else 128)
            }
            val selectDefault = defaults and 8
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 2048 else 1024)
            }
            val backDefault = defaults and 0x10
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 16384 else 8192)
            }
            // 0xb6db against 9362 is the five-slot form of the skip test; the extra listDefault ==
            // 2 condition means a caller-supplied list always recomposes, since its slot was never
            // compared.
            val values: List<Any?>?
            if (listDefault == 2 && (0xb6db and dirty) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                values = list
            } else {
                if (listDefault != 0) {
                    values = uk.e.F(arrayOf<Int>(1, 5, 10, 20, 30, 50))
                } else {
                    values = list
                }
                if (valueDefault != 0) {
                    selectedValue = 1
                }
                if (selectDefault != 0) {
                    onSelectAction = { _: Any? -> null }
                }
                if (backDefault != 0) {
                    onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                }
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (stateHolder == empty) {
                    // Seeded once from selectedValue with no key, so a later value argument
                    // doesn't move the selection already held.
                    stateHolder = newIntState(selectedValue)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val intState = stateHolder as g1_2
                val columnModifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
                val shiftedDirty = dirty shr 9
                composerImpl.startReplaceableGroup(511388516)
                val confirmChanged = composerImpl.changed(onSelectAction) or composerImpl.changed(intState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    // The confirm action captures onSelectAction and intState and is rebuilt only
                    // when one of them changes.
                    onConfirm = se.NumberSelectorConfirm(3, onSelectAction, intState)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // title's slot 0 passes through with dirty and 0xe; onBack's slot 4 (bits 13-15)
                // shifted right by nine lands in bits 4-6, slot 1 of cq.a_2.x.
                cq.a_2.x(title, onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    (dirty and 0xe) or (shiftedDirty and 0x70), 56)
                val listHeight = do_.p_2.q(350, 128)
                // values is cast to Iterable here, so a null list without bit 2 of defaults throws
                // at this point.
                val iterable = values as Iterable<*>
                val labels = ArrayList<String>(u_2.h0(iterable, 10))
                for (number in iterable) {
                    labels.add((number as Number).toInt().toString())
                }
                val valueState = intState as a3_2
                // indexOf returns -1 when valueState.c() isn't an element of values, for example 7
                // against the default list; a non-integer element never matches.
                cq.a_2.F(null, listHeight, values.indexOf(valueState.c()), labels, 0, null, null, 0L, true, null, 0L,
                    null, n4.c(25, valueState, values), composerImpl, 100667440, 0, 3825)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NumberSelectorRestart(title, values, selectedValue, onSelectAction, onBackAction, changed, defaults))
            }
        }

        /**
         * Remembers a ReorderableLazyListState from yh.reorderableListState and attaches
         * visibleItemsChangedEffect, keyed on the drag state, and edgeScrollEffect, keyed on the
         * list state, layout direction and drag state, both through e0_2.f. The list state, edge
         * padding and auto-scroller are not parameters: they come only from defaults bits 2, 0x10
         * and 0x20 and are null or 0 when those bits are clear.
         */
        @JvmStatic
        fun rememberDragState(
            onMove: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            dragFilter: ((Any?) -> Any?)?,
            listener: ((Int, Int) -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            defaults: Int
        ): org.burnoutcrew.reorderable.ReorderableLazyListState {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-1058726708)
            val listState: b0_2?
            if ((defaults and 2) != 0) {
                listState = app.internal.j_2.V(composerImpl)
            } else {
                listState = null
            }
            val filter = if ((defaults and 4) != 0) null else dragFilter
            val dragListener = if ((defaults and 8) != 0) null else listener
            // Bit 0x10 gives 20f and a clear bit gives 0; the value then goes through the Density
            // from h1_2.e before use.
            val edgePadding = if ((defaults and 0x10) != 0) 20f else 0.0f
            val autoScroller = if ((defaults and 0x20) != 0) org.burnoutcrew.reorderable.SpringDragCancelledAnimation() else null
            val edgePaddingPx = (composerImpl.consume(h1_2.e) as Density).b0(edgePadding)
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            val remembered = composerImpl.rememberedValue()
            val empty = m6.s_2.e_2
            // The coroutine scope holder is created once and kept, so the drag state built below
            // is given one scope for the call site's lifetime.
            val scopeHolder = if (remembered == empty) v.h_2.u(e0_2.x(composerImpl), composerImpl) else remembered
            composerImpl.endReplaceableGroup()
            val coroutineScope = (scopeHolder as q0.CompositionScopedCoroutineScopeCanceller).a
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(1157296644)
            val listStateChanged = composerImpl.changed(listState)
            var stateHolder = composerImpl.rememberedValue()
            // A new drag state is built only when listState changes or none is stored; onMove,
            // filter and dragListener passed in later calls are not keys, so the ones captured at
            // creation stay in use.
            if (listStateChanged || stateHolder == empty) {
                val newState = yh.reorderableListState(listState, coroutineScope, edgePaddingPx, onMove, filter, dragListener, autoScroller)
                composerImpl.updateRememberedValue(newState)
                stateHolder = newState
            }
            composerImpl.endReplaceableGroup()
            val dragState = stateHolder as org.burnoutcrew.reorderable.ReorderableLazyListState
            val isRtl: Boolean
            // isRtl is one of the keys of the edge-scroll effect, so a change of layout direction
            // rebuilds that effect.
            if (composerImpl.consume(h1_2.k) == LayoutDirection.Rtl) {
                isRtl = true
            } else {
                isRtl = false
            }
            composerImpl.startReplaceableGroup(1157296644)
            val dragStateChanged = composerImpl.changed(dragState)
            var dragEffect = composerImpl.rememberedValue()
            if (dragStateChanged || dragEffect == empty) {
                dragEffect = yh.visibleItemsChangedEffect(dragState, null)
                composerImpl.updateRememberedValue(dragEffect)
            }
            composerImpl.endReplaceableGroup()
            e0_2.f(dragState, dragEffect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
            composerImpl.startReplaceableGroup(1618982084)
            val listChanged = composerImpl.changed(listState)
            val effectKeysChanged = composerImpl.changed(isRtl) or listChanged or composerImpl.changed(dragState)
            var scrollEffect = composerImpl.rememberedValue()
            if (effectKeysChanged || scrollEffect == empty) {
                scrollEffect = yh.edgeScrollEffect(listState, isRtl, dragState, null)
                composerImpl.updateRememberedValue(scrollEffect)
            }
            composerImpl.endReplaceableGroup()
            e0_2.f(dragState, scrollEffect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
            composerImpl.endReplaceableGroup()
            return dragState
        }

        /**
         * Shows url through the factory from ff.WebViewFactory, laid out with backgroundModifier
         * built from color and the caller's modifier. Bits 2, 4 and 8 of defaults select Modifier,
         * a colour from cq.a_2.k0(...).b() and UrlViewDefaultOnCreated.c.
         */
        @JvmStatic
        fun UrlView(
            url: String,
            modifier: androidx.compose.ui.Modifier?,
            backgroundColor: Long,
            onCreated: ((Any?) -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(339981803)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(url)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var viewModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            var color = backgroundColor
            // backgroundColor's slot is set whenever the caller left it at 0, but a defaulted
            // colour is flagged 128 (same) without being compared, since its real value is
            // resolved later from the theme.
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(backgroundColor)) 256 else 128)
            }
            val createdDefault = defaults and 8
            var onCreatedAction = onCreated
            if (createdDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCreated)) 2048 else 1024)
            }
            // 0x16db against 1170 is the four-slot skip test.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.b0()
                val companion = androidx.compose.ui.Modifier
                // With bit 0 of changed set and composerImpl.D() false, defaults are not applied,
                // so viewModifier, color and onCreatedAction keep the arguments exactly as passed.
                if ((changed and 1) != 0 && !composerImpl.D()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        viewModifier = companion
                    }
                    if ((defaults and 4) != 0) {
                        color = cq.a_2.k0(composerImpl).b()
                    }
                    if (createdDefault != 0) {
                        onCreatedAction = UrlViewDefaultOnCreated.c
                    }
                }
                composerImpl.x()
                val backgroundModifier = androidx.compose.foundation.a_2.f(companion, color, d.b_3).o(viewModifier)
                composerImpl.startReplaceableGroup(511388516)
                val keysChanged = composerImpl.changed(url) or composerImpl.changed(onCreatedAction)
                var factory = composerImpl.rememberedValue()
                // The factory is rebuilt when url or onCreatedAction changes, so a new url yields
                // a new factory object.
                if (keysChanged || factory == m6.s_2.e_2) {
                    factory = ff.WebViewFactory(19, url, onCreatedAction)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.endReplaceableGroup()
                com.bumptech.glide.c.a(factory as ((Any?) -> Any?), backgroundModifier, null, composerImpl, 0, 4)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(UrlViewRestartLambda(url, viewModifier, color, onCreatedAction, changed, defaults))
            }
        }

        /**
         * Keeps the encoded forms, so percent escapes stay as received. Example: path /a%20b with
         * query x=1&y=2 gives "/a%20b?x=1&y=2"; without a query it is just "/a%20b". A URL ending
         * in a bare "?" has an empty, non-null encodedQuery and keeps the "?".
         */
        @JvmStatic
        fun urlWithQuery(url: okhttp3.HttpUrl): String {
            val path = url.encodedPath
            val query = url.encodedQuery
            return if (query != null) "$path?$query" else path
        }

        /**
         * Developer picker for a date and time: one DateTime state feeds both a date picker and a
         * time picker, and confirming hands that state to onSelect through PickerConfirmAction.
         * Bits 1, 2 and 4 of defaults replace dateTime with eb.j_2.H(), onSelect with a no-op and
         * onBack with ClosePickerNoOpAction.
         */
        @JvmStatic
        fun DateTimeSelector(
            dateTime: DateTime?,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1675466364)
            val dateDefault = defaults and 1
            var dirty: Int
            if (dateDefault != 0) {
                // dateTime is never compared: a defaulted one is flagged 2 (same) and a passed one
                // keeps the caller's flags, so skipping below is allowed only when the date was
                // defaulted (dateDefault == 1).
                dirty = changed or 2
            } else {
                dirty = changed
            }
            val selectDefault = defaults and 2
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            var selectedDate: DateTime?
            if (dateDefault == 1 && (dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                selectedDate = dateTime
            } else {
                composerImpl.b0()
                if ((changed and 1) != 0 && !composerImpl.D()) {
                    composerImpl.skipToGroupEnd()
                    if (dateDefault != 0) {
                        // Clearing bits 1-3 drops the date slot's flags once its default has been
                        // resolved, so later reads of dirty treat that slot as uncertain.
                        dirty = dirty and 0xe.inv()
                    }
                    selectedDate = dateTime
                } else {
                    if (dateDefault != 0) {
                        selectedDate = eb.j_2.H()
                        dirty = dirty and 0xe.inv()
                    } else {
                        selectedDate = dateTime
                    }
                    if (selectDefault != 0) {
                        onSelectAction = { _: Any? -> null }
                    }
                    if (backDefault != 0) {
                        onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                    }
                }
                composerImpl.x()
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                // Seeded only once with no key; a new dateTime argument doesn't replace a
                // selection that is already held.
                if (stateHolder == empty) {
                    stateHolder = do_.p_2.n1(selectedDate)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val dateState = stateHolder as MutableState<Any?>
                val companion = androidx.compose.ui.Modifier
                val columnModifier = androidx.compose.foundation.layout.d.g(companion, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                ag.sportradar.mobile.widgets.us.data.model.a_2.y(0, content, r2_2(composerImpl), composerImpl,
                    2058660585, 511388516)
                val confirmChanged = composerImpl.changed(dateState) or composerImpl.changed(onSelectAction)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = PickerConfirmAction(dateState, onSelectAction)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // onBack's slot 2 moves down into slot 1 of cq.a_2.x, and 6 marks the literal
                // title in slot 0 as static.
                cq.a_2.x("Select date (UTC)", onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    ((dirty shr 3) and 0x70) or 6, 56)
                val horizontalPadding = 18f
                val datePickerModifier = androidx.compose.foundation.layout.a_2.r(companion, horizontalPadding, 0.0f, 2)
                // selectedDate!! needs a non-null dateTime or bit 1 of defaults. The date picker
                // gets year, month and day as read in selectedDate's own zone, while the Calendar
                // below is set to the same instant in UTC.
                val date = LocalDate.of(selectedDate!!.year, selectedDate.monthOfYear, selectedDate.dayOfMonth)
                val today = LocalDate.now()
                composerImpl.startReplaceableGroup(1157296644)
                val dateStateChanged = composerImpl.changed(dateState)
                val rememberedDateChange = composerImpl.rememberedValue()
                // The date change handler from o_2.p is rebuilt only when the state object
                // changes, so it writes to the same state that the confirm action reads.
                val onDateChange = if (dateStateChanged || rememberedDateChange == empty) {
                    o_2.p(dateState, 4, composerImpl)
                } else {
                    rememberedDateChange
                }
                composerImpl.endReplaceableGroup()
                cq.a_2.B(datePickerModifier, date, 2000, today, 0L, null, 0L, false, null, 0L, null,
                    onDateChange as ((Any?) -> Any?), composerImpl, 4550, 0, 2032)
                // The time picker's Calendar uses the UTC zone, matching the "(UTC)" in the title
                // text.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.time = selectedDate.toDate()
                val timePickerModifier = androidx.compose.foundation.layout.a_2.r(companion, horizontalPadding, 0.0f, 2)
                val listHeight = do_.p_2.q(350, 128)
                composerImpl.startReplaceableGroup(1157296644)
                val timeStateChanged = composerImpl.changed(dateState)
                var onTimeChange = composerImpl.rememberedValue()
                if (timeStateChanged || onTimeChange == empty) {
                    // Rebuilt only when the state object changes, so this handler and the date
                    // handler always write to one shared state.
                    onTimeChange = pe.DateTimeSelectorTimeChange(dateState, 1)
                    composerImpl.updateRememberedValue(onTimeChange)
                }
                composerImpl.endReplaceableGroup()
                cq.a_2.G(timePickerModifier, false, calendar, listHeight, null, 0L, null, 0L, null,
                    onTimeChange as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, composerImpl, 3638, 496)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0.DeveloperPickerRestart(selectedDate, onSelectAction, onBackAction, changed, defaults, 13))
            }
        }

        /**
         * Wraps this SavedStateHandle in a d4.SaveableDelegateProvider using autoSaver, which
         * stores values without conversion, so the values must be types the saved state can hold
         * directly; init goes to the provider unchanged.
         */
        @JvmStatic
        fun SavedStateHandle.saveableDelegate(init: () -> Any): d4.SaveableDelegateProvider {
            val saver = androidx.compose.runtime.saveable.autoSaver<Any>()
            return d4.SaveableDelegateProvider(this, saver, init)
        }

        /**
         * Two-button alert built on AppAlertDialog: a title, a description, a Delete button
         * upper-cased with Locale.ROOT and a Cancel button, coloured with cq.a_2.k0(...).v() and
         * .H() respectively. Bits 1 and 2 of defaults supply DeleteAllDataDefaultConfirm.c and
         * DeleteAllDataDefaultDismiss.c.
         */
        @JvmStatic
        fun DeleteAllDataDialog(onConfirm: (() -> Any?)?, onDismiss: (() -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-430778736)
            val confirmDefault = defaults and 1
            var dirty: Int
            var confirmAction = onConfirm
            if (confirmDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.changedInstance(onConfirm)) 4 else 2)
            } else {
                dirty = changed
            }
            val dismissDefault = defaults and 2
            var dismissAction = onDismiss
            if (dismissDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            // 0x5b against 18 is the two-slot skip test: both callbacks same or static and no
            // forced recompose.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (confirmDefault != 0) {
                    confirmAction = DeleteAllDataDefaultConfirm.c
                }
                if (dismissDefault != 0) {
                    dismissAction = DeleteAllDataDefaultDismiss.c
                }
                val title = sa.a_2.u0(R.string.StepGoalScreen_AlertTitle_DeleteAllData, composerImpl)
                val description = sa.a_2.u0(R.string.StepGoalScreen_AlertDescription_DeleteActivityData, composerImpl)
                val deleteText = sa.a_2.u0(R.string.Common_Alert_Delete, composerImpl)
                // Locale.ROOT keeps upper-casing independent of the device language, so for
                // example an "i" can't become a dotted capital under a Turkish locale.
                val locale = Locale.ROOT
                val confirmText = deleteText.uppercase(locale)
                val confirmColor = cq.a_2.k0(composerImpl).v()
                val confirmButton = AlertDialogButton(confirmText, h1.r_2(confirmColor), confirmAction!!)
                val cancelText = b.a_2.g(R.string.Common_Alert_Cancel, composerImpl, locale,
                    "this as java.lang.String).toUpperCase(Locale.ROOT)")
                val cancelColor = cq.a_2.k0(composerImpl).H()
                // defaults 48 sets bits 0x10 and 0x20 of AppAlertDialog, so there is no neutral
                // button and onDismissRequest is taken from the cancel button's c.
                AppAlertDialog(title, description, confirmButton, AlertDialogButton(cancelText, h1.r_2(cancelColor), dismissAction!!),
                    null, null, composerImpl, 0, 48)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TwoButtonDialogRestart(confirmAction, dismissAction, changed, defaults, 0))
            }
        }

        /**
         * Lower-cases only ASCII A-Z; every other character, including non-ASCII capitals such as
         * Ä, is left alone. A string containing no A-Z is returned as the same instance without
         * any copy.
         */
        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val current = text[index]
                // From the first capital on, the work moves to a copied array and the rest is
                // converted in one pass. Example: "abC1D" is copied at index 2 and yields "abc1d".
                if (current in 'A'..'Z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val value = chars[index]
                        if (value in 'A'..'Z') {
                            // 'A' is 0x41 and 'a' is 0x61, so XOR with 0x20 maps one letter range
                            // exactly onto the other.
                            chars[index] = (value.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /**
         * One- or two-button alert around message: an OK button wrapping onConfirm, and a Cancel
         * button wrapping onCancel only when showCancel is true. There is no defaults parameter,
         * so every argument is checked for changes.
         */
        @JvmStatic
        fun InfoDialog(
            message: String,
            showCancel: Boolean,
            onConfirm: (() -> Any?)?,
            onCancel: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(248417625)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(showCancel)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCancel)) 2048 else 1024)
            }
            // 0x16db against 1170 is the four-slot skip test over message, showCancel, onConfirm
            // and onCancel.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val okText = sa.a_2.u0(R.string.Common_Alert_OK, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val confirmChanged = composerImpl.changed(onConfirm)
                var confirmAction = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (confirmChanged || confirmAction == empty) {
                    // Each callback is wrapped in sh.InfoDialogAction and remembered under that
                    // callback alone, so an unchanged callback keeps the same wrapper object
                    // across recompositions.
                    confirmAction = sh.InfoDialogAction(onConfirm, 3)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                composerImpl.endReplaceableGroup()
                val confirmButton = AlertDialogButton(okText, null, confirmAction as (() -> Any?))
                // The cancel button's work sits in its own replaceable group, so toggling
                // showCancel changes that group's slots without disturbing the OK button's
                // remembered action.
                composerImpl.startReplaceableGroup(1687519650)
                val cancelButton: AlertDialogButton?
                if (showCancel) {
                    val cancelText = sa.a_2.u0(R.string.Common_Alert_Cancel, composerImpl)
                    val cancelColor = cq.a_2.k0(composerImpl).H()
                    val color = h1.r_2(cancelColor)
                    composerImpl.startReplaceableGroup(1157296644)
                    val cancelChanged = composerImpl.changed(onCancel)
                    var cancelAction = composerImpl.rememberedValue()
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = sh.InfoDialogAction(onCancel, 4)
                        composerImpl.updateRememberedValue(cancelAction)
                    }
                    composerImpl.endReplaceableGroup()
                    cancelButton = AlertDialogButton(cancelText, color, cancelAction as (() -> Any?))
                } else {
                    cancelButton = null
                }
                composerImpl.endReplaceableGroup()
                // message is AppAlertDialog's second parameter, so its slot 0 is shifted left by
                // three into slot 1. defaults 49 marks title, neutral button and onDismissRequest
                // as omitted (bits 1, 0x10 and 0x20), so dismissal uses the cancel button's c, or
                // w2_2.c when showCancel is false.
                AppAlertDialog(null, message, confirmButton, cancelButton, null, null, composerImpl,
                    (dirty shl 3) and 0x70, 49)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(he.InfoDialogRestartLambda(message, showCancel, onConfirm, onCancel, changed, 9))
            }
        }

        /**
         * Mirror of toLowerCaseAscii for a-z: the same XOR with 0x20 raises 'a' (0x61) to 'A'
         * (0x41), other characters are untouched, and a string with no a-z comes back as the same
         * instance.
         */
        @JvmStatic
        fun toUpperCaseAscii(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val current = text[index]
                if (current in 'a'..'z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val value = chars[index]
                        if (value in 'a'..'z') {
                            chars[index] = (value.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /**
         * Chooses the no-game message from the season type and the standing. The type becomes case
         * 1-4 through a switch map, or -1 when null. Case 1 shows LabelSeasonNotStarted once the
         * season end date has passed; case 3 always shows LabelNoMoreGames; case 4 and a case 1
         * whose end date hasn't passed show LabelNoMoreGames only for an ELIMINATED standing;
         * everything else shows LabelGameNotScheduled.
         */
        @JvmStatic
        fun NbaNoGameLabel(nbaTiles: app.nba.parcel.NbaTiles, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-30337993)
            val season = nbaTiles.a
            val seasonType = season.b
            val seasonCase: Int
            if (seasonType == null) {
                seasonCase = -1
            } else {
                // The switch map translates the enum's ordinal into a case number, so the case
                // numbers are not tied to the enum's declaration order.
                seasonCase = jh.NbaSeasonTypeSwitchMap.`$SwitchMap$com$fenbetia$chronosnba$domain$model$nba$NbaSeasonType`[seasonType.ordinal]
            }
            // seasonEnded starts true and is cleared when the end date is missing, fails to parse
            // or is not before now; only case 1 reads it.
            var seasonEnded = true
            val standing = nbaTiles.b
            if (seasonCase != 1) {
                if (seasonCase != 2) {
                    if (seasonCase != 3) {
                        if (seasonCase != 4) {
                            // Every branch opens its own replaceable group key, so switching
                            // messages replaces the group instead of reusing another branch's
                            // slots.
                            composerImpl.startReplaceableGroup(2100477632)
                            hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelGameNotScheduled, null, composerImpl, 6, 2)
                            composerImpl.endReplaceableGroup()
                        } else {
                            composerImpl.startReplaceableGroup(2100477275)
                            // standing may be null; a null standing is not ELIMINATED, so it leads
                            // to LabelGameNotScheduled.
                            if (standing?.j == PlayoffStatus.ELIMINATED) {
                                composerImpl.startReplaceableGroup(2100477365)
                                hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelNoMoreGames, null, composerImpl, 6, 2)
                                composerImpl.endReplaceableGroup()
                            } else {
                                composerImpl.startReplaceableGroup(2100477485)
                                hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelGameNotScheduled, null, composerImpl, 6, 2)
                                composerImpl.endReplaceableGroup()
                            }
                            composerImpl.endReplaceableGroup()
                        }
                    } else {
                        composerImpl.startReplaceableGroup(2100477123)
                        hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelNoMoreGames, null, composerImpl, 6, 2)
                        composerImpl.endReplaceableGroup()
                    }
                } else {
                    composerImpl.startReplaceableGroup(2100476970)
                    hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelGameNotScheduled, null, composerImpl, 6, 2)
                    composerImpl.endReplaceableGroup()
                }
            } else {
                composerImpl.startReplaceableGroup(2100475865)
                val endDate = season.d
                if (endDate != null) {
                    // LocalDateTime.parse expects ISO local date-time text with no offset;
                    // anything else is passed to o_2.v with TogPrivacy.N and then treated like a
                    // missing end date.
                    val time: LocalDateTime? = try {
                        LocalDateTime.parse(endDate)
                    } catch (exception: DateTimeParseException) {
                        o_2.v("Error while parsing NBA season end date ", endDate, TogPrivacy.N, null, 60)
                        null
                    }
                    // isBefore is strict and compares against the device's current local time, so
                    // an end time equal to now still counts as not passed.
                    if (time == null || !time.isBefore(LocalDateTime.now())) {
                        seasonEnded = false
                    }
                } else {
                    seasonEnded = false
                }
                // A passed end date shows LabelSeasonNotStarted, whatever the standing.
                if (seasonEnded) {
                    composerImpl.startReplaceableGroup(2100476434)
                    hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelSeasonNotStarted, null, composerImpl, 6, 2)
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(2100476559)
                    if (standing?.j == PlayoffStatus.ELIMINATED) {
                        composerImpl.startReplaceableGroup(2100476653)
                        hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelNoMoreGames, null, composerImpl, 6, 2)
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(2100476781)
                        hh.c.a(R.string.DashboardScreen_WidgetNBA_LabelGameNotScheduled, null, composerImpl, 6, 2)
                        composerImpl.endReplaceableGroup()
                    }
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(jh.NbaNoGameLabelRestartLambda(nbaTiles, changed, 0))
            }
        }

        /**
         * Builds "dd MMM - dd MMM" for the seven-day week containing date, starting on Sunday or
         * Monday as format says. Month abbreviations follow the JVM default locale, since
         * forPattern is given no locale.
         */
        @JvmStatic
        fun weekRangeLabel(date: org.joda.time.LocalDate, format: FirstDayOfWeekFormat): String {
            val weekStart: org.joda.time.LocalDate = when (format) {
                FirstDayOfWeekFormat.Sunday -> {
                    // The Sunday check uses the weekday of date.
                    val today = date.dayOfWeek
                    val sunday = DayOfWeek.SUNDAY
                    // java.time DayOfWeek values run from 1 for Monday to 7 for Sunday, the same
                    // numbering Joda uses, so SUNDAY.value is 7. Joda weeks start on Monday, so
                    // withDayOfWeek(7) goes to the Sunday after a weekday; stepping back a week
                    // first reaches the Sunday before. Example: for a Wednesday, minus one week
                    // then withDayOfWeek(7) gives the Sunday three days earlier.
                    if (today == sunday.value) {
                        date.withDayOfWeek(sunday.value)
                    } else {
                        date.minusWeeks(1).withDayOfWeek(DayOfWeek.SUNDAY.value)
                    }
                }
                // Monday weeks need no adjustment, since Joda's week already begins on Monday.
                FirstDayOfWeekFormat.Monday -> date.withDayOfWeek(DayOfWeek.MONDAY.value)
            }
            // The end is six days after the start and both ends are included: Sunday through
            // Saturday, or Monday through Sunday.
            val weekEnd = weekStart.plusDays(6)
            return b.a_2.j(
                org.joda.time.format.DateTimeFormat.forPattern("dd MMM").print(weekStart), " - ",
                org.joda.time.format.DateTimeFormat.forPattern("dd MMM").print(weekEnd)
            )
        }

        /**
         * Single-button alert whose parameters come in the order changed, defaults, composer,
         * onConfirm. "Play Store" fills the description's placeholder and the OK text is
         * upper-cased with Locale.ROOT. Bit 1 of defaults replaces onConfirm with o2.c.
         */
        @JvmStatic
        fun MandatoryRedirectErrorDialog(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, onConfirm: (() -> Any?)?) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(141920573)
            val confirmDefault = defaults and 1
            var confirmAction = onConfirm
            val dirty = if (confirmDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xb against 2 is the one-slot skip test: onConfirm same or static and no forced
            // recompose.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (confirmDefault != 0) {
                    confirmAction = o2.c
                }
                val title = sa.a_2.u0(R.string.Common_AlertTitle_MandatoryRedirectError, composerImpl)
                val description = sa.a_2.v0(R.string.Common_AlertDescription_MandatoryRedirectErrorDynamicAppStore,
                    arrayOf<Any?>("Play Store"), composerImpl)
                val okText = sa.a_2.u0(R.string.Common_Alert_OK, composerImpl).uppercase(Locale.ROOT)
                // defaults 56 omits the dismiss button, neutral button and onDismissRequest (bits
                // 8, 0x10 and 0x20), so with no dismiss button dismissal runs w2_2.c.
                AppAlertDialog(title, description, AlertDialogButton(okText, null, confirmAction!!), null, null, null, composerImpl, 0, 56)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ee.ActionComposableRestart(confirmAction, changed, defaults, 1))
            }
        }

        /**
         * Same picker structure as ActivityTypeSelector over GenerationId.entries, with
         * INCREMENTED as the default choice, "Notification ID" as the text passed to cq.a_2.x and
         * each constant's name as its label.
         */
        @JvmStatic
        fun GenerationIdSelector(
            generationId: GenerationId?,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-579210644)
            val idDefault = defaults and 1
            var dirty: Int
            var selectedId = generationId
            if (idDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(generationId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val selectDefault = defaults and 2
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (idDefault != 0) {
                    selectedId = GenerationId.INCREMENTED
                }
                if (selectDefault != 0) {
                    onSelectAction = { _: Any? -> null }
                }
                if (backDefault != 0) {
                    onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                }
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (stateHolder == empty) {
                    // Seeded once with no key, so a later generationId argument doesn't replace
                    // the held choice.
                    stateHolder = do_.p_2.n1(selectedId)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val selectionState = stateHolder as MutableState<Any?>
                val ids = GenerationId.entries.toTypedArray()
                val columnModifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(511388516)
                val confirmChanged = composerImpl.changed(onSelectAction) or composerImpl.changed(selectionState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = PickerConfirmAction(onSelectAction, selectionState, 4)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // onBackAction!! throws when onBack is null and bit 4 of defaults is clear; the
                // flags move onBack's slot 2 into slot 1 and mark the literal text static.
                cq.a_2.x("Notification ID", onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    ((dirty shr 3) and 0x70) or 6, 56)
                val listHeight = do_.p_2.q(350, 128)
                val labels = ArrayList<String>(ids.size)
                for (id in ids) {
                    labels.add(id.toString())
                }
                cq.a_2.F(null, listHeight, app.collections.s_2.I0(ids, selectionState.value), labels, 0, null, null,
                    0L, true, null, 0L, null, n4.c(26, selectionState, ids), composerImpl, 100667440, 0, 3825)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0.DeveloperPickerRestart(selectedId, onSelectAction, onBackAction, changed, defaults, 14))
            }
        }

        /**
         * Lazy list composable assembled from lazy-layout parts: it remembers an item provider
         * built from content and state, a LazyLayoutSemanticState, a measure policy keyed on the
         * layout inputs and a beyond-bounds modifier, then passes them with the scroll, overscroll
         * and fling settings to com.bumptech.glide.c.g. LazyListScrollPositionUpdater runs each
         * time this body runs.
         */
        @JvmStatic
        fun LazyTileList(
            modifier: androidx.compose.ui.Modifier,
            state: b0_2,
            contentPadding: androidx.compose.foundation.layout.PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
            verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
            horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
            content: ((Any?) -> Any?),
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(620764179)
            var itemCount = beyondBoundsItemCount
            // Thirteen parameters don't fit one Int: changed holds slots 0-9 (modifier through
            // verticalArrangement) and changed1 holds slots 0-2 for verticalAlignment,
            // horizontalArrangement and content. Bits 0x1 through 0x1000 of defaults mark each
            // parameter omitted, in declaration order.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(reverseLayout)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(isVertical)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(userScrollEnabled)) 1048576 else 524288)
            }
            val countDefault = defaults and 0x80
            if (countDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.f(beyondBoundsItemCount)) 8388608 else 4194304)
            }
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1: Int
            if (verticalAlignmentDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                // The branches are written the other way round here (unchanged gives 16, changed
                // gives 32), but the resulting flags match every other slot.
                dirty1 = dirty1 or (if (!composerImpl.changed(horizontalArrangement)) 16 else 32)
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            // Both ints must pass: 0x5b6db6db against 306783378 checks the ten slots of dirty, and
            // 0x2db against 146 checks the three slots of dirty1.
            val resolvedHorizontalAlignment: androidx.compose.ui.Alignment.Horizontal?
            val resolvedVerticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?
            val resolvedVerticalAlignment: androidx.compose.ui.Alignment.Vertical?
            val resolvedHorizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resolvedHorizontalAlignment = horizontalAlignment
                resolvedVerticalArrangement = verticalArrangement
                resolvedVerticalAlignment = verticalAlignment
                resolvedHorizontalArrangement = horizontalArrangement
            } else {
                if (countDefault != 0) {
                    // An omitted beyondBoundsItemCount means 0, and omitted alignments and
                    // arrangements become null rather than some default value.
                    itemCount = 0
                }
                resolvedHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                resolvedVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                resolvedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                resolvedHorizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                composerImpl.startReplaceableGroup(-343736148)
                val latestContent = do_.p_2.v1(content, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                var providerHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                // The provider is rebuilt only when state changes. Inside it, two State values
                // made with referentialEqualityPolicy wrap the latest content and the
                // LazyListItemProviderBuilder over it and the interval holder, so a new lambda
                // instance counts as new content even if it equals the old one.
                if (stateChanged || providerHolder == empty) {
                    val intervals = androidx.compose.foundation.lazy.a_2()
                    val policy = referentialEqualityPolicy<Any?>()
                    val contentState: State<Any?> = do_.p_2.G0(policy, v1_2(latestContent, 3))
                    val providerState: State<Any?> = do_.p_2.G0(policy, LazyListItemProviderBuilder(contentState, state, intervals, 1))
                    providerHolder = c0.ItemProviderLambda(providerState)
                    composerImpl.updateRememberedValue(providerHolder)
                }
                composerImpl.endReplaceableGroup()
                val itemProvider = providerHolder as () -> Any?
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(596174919)
                composerImpl.startReplaceableGroup(511388516)
                val semanticsStateChanged = composerImpl.changed(state)
                val semanticsKeysChanged = composerImpl.changed(isVertical) or semanticsStateChanged
                var semanticsHolder = composerImpl.rememberedValue()
                // The semantics state depends on state and isVertical only, so other parameter
                // changes keep the same object.
                if (semanticsKeysChanged || semanticsHolder == empty) {
                    semanticsHolder = androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)
                    composerImpl.updateRememberedValue(semanticsHolder)
                }
                composerImpl.endReplaceableGroup()
                val semanticState = semanticsHolder as LazyLayoutSemanticState
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(183156450)
                // The measure policy is rebuilt when any of these eight inputs changes. The loop
                // ORs without short-circuiting, so every key's changed call runs on every pass and
                // the composer reads the same number of slots each time.
                val measureKeys = arrayOfNulls<Any>(8)
                measureKeys[0] = state
                measureKeys[1] = contentPadding
                measureKeys[2] = reverseLayout
                // stateDirty keeps state's slot 1 (bits 4-6); state is also the second parameter
                // of LazyListScrollPositionUpdater, so the flags line up there without shifting.
                val stateDirty = dirty and 0x70
                measureKeys[3] = isVertical
                measureKeys[4] = resolvedHorizontalAlignment
                measureKeys[5] = resolvedVerticalAlignment
                measureKeys[6] = resolvedHorizontalArrangement
                measureKeys[7] = resolvedVerticalArrangement
                composerImpl.startReplaceableGroup(-568225417)
                var measureKeysChanged = false
                for (index in 0 until 8) {
                    measureKeysChanged = measureKeysChanged or composerImpl.changed(measureKeys[index])
                }
                var measureHolder = composerImpl.rememberedValue()
                if (measureKeysChanged || measureHolder == empty) {
                    val measurePolicy = c0.LazyListMeasurePolicy(isVertical, contentPadding, reverseLayout, state, itemProvider,
                        resolvedVerticalArrangement, resolvedHorizontalArrangement, itemCount,
                        resolvedHorizontalAlignment, resolvedVerticalAlignment)
                    composerImpl.updateRememberedValue(measurePolicy)
                    measureHolder = measurePolicy
                }
                composerImpl.endReplaceableGroup()
                val measurePolicy = measureHolder as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                composerImpl.endReplaceableGroup()
                LazyListScrollPositionUpdater(itemProvider, state, composerImpl, stateDirty)
                val overscrollEffect: OverscrollEffect = uk.e.K(composerImpl)
                // isVertical picks one orientation shared by the semantics, beyond-bounds and
                // scroll setup below.
                val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
                val semanticsModifier = x.l0_2.a(
                    com.bumptech.glide.c.K(modifier.o(state.m).o(state.n), itemProvider, semanticState, orientation,
                        userScrollEnabled, reverseLayout, composerImpl),
                    orientation
                )
                composerImpl.startReplaceableGroup(1452310458)
                val direction = composerImpl.consume(h1_2.k) as LayoutDirection
                composerImpl.startReplaceableGroup(511388516)
                val beyondStateChanged = composerImpl.changed(state)
                val beyondKeysChanged = composerImpl.changed(itemCount) or beyondStateChanged
                var beyondHolder = composerImpl.rememberedValue()
                // The beyond-bounds state is keyed on state and itemCount, so a new item count
                // replaces it.
                if (beyondKeysChanged || beyondHolder == empty) {
                    beyondHolder = androidx.compose.foundation.lazy.LazyListBeyondBoundsState(state, itemCount)
                    composerImpl.updateRememberedValue(beyondHolder)
                }
                composerImpl.endReplaceableGroup()
                val beyondBoundsState = beyondHolder as androidx.compose.foundation.lazy.LazyListBeyondBoundsState
                val pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList = state.p
                val beyondKeys = arrayOf<Any?>(beyondBoundsState, pinnedItems, reverseLayout, direction, orientation)
                composerImpl.startReplaceableGroup(-568225417)
                var beyondBoundsChanged = false
                for (index in 0 until 5) {
                    beyondBoundsChanged = beyondBoundsChanged or composerImpl.changed(beyondKeys[index])
                }
                var beyondModifier = composerImpl.rememberedValue()
                if (beyondBoundsChanged || beyondModifier == empty) {
                    beyondModifier = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal(beyondBoundsState, beyondBoundsState.state.beyondBoundsInfo, reverseLayout, direction, orientation)
                    composerImpl.updateRememberedValue(beyondModifier)
                }
                composerImpl.endReplaceableGroup()
                val layoutModifier = semanticsModifier.o(beyondModifier as androidx.compose.ui.Modifier)
                composerImpl.endReplaceableGroup()
                com.bumptech.glide.c.g(
                    itemProvider,
                    y.a2_2.b(
                        androidx.compose.foundation.a_2.p(layoutModifier, overscrollEffect), state, orientation,
                        overscrollEffect, userScrollEnabled,
                        uk.e.P(composerImpl.consume(h1_2.k) as LayoutDirection, orientation, reverseLayout),
                        flingBehavior, state.d_2
                    ),
                    state.u, measurePolicy, composerImpl, 0, 0
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives itemCount and the resolved alignments and
                // arrangements rather than the raw arguments, along with both change ints and the
                // original defaults.
                scope.updateScope(c0.LazyTileListRestart(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, itemCount, resolvedHorizontalAlignment, resolvedVerticalArrangement,
                    resolvedVerticalAlignment, resolvedHorizontalArrangement, content, changed, changed1, defaults))
            }
        }

        /**
         * Shows one of three InfoDialogs by the ordinal of liveGameConfirmation.e, with firstTeam
         * and secondTeam filling the message. Ordinal 1 shows a dialog without Cancel whose OK
         * runs the dismiss action; ordinals 2 and 3 show OK and Cancel wired to the confirm and
         * dismiss actions; ordinal 0 and any other ordinal show nothing.
         */
        @JvmStatic
        fun LiveGameConfirmationDialog(
            liveGameConfirmation: app.nba.parcel.LiveGameConfirmation,
            onConfirm: (() -> Any?)?,
            onDismiss: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1873841267)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(liveGameConfirmation)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val confirmDefault = defaults and 2
            var confirmAction = onConfirm
            if (confirmDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onConfirm)) 32 else 16)
            }
            val dismissDefault = defaults and 4
            var dismissAction = onDismiss
            if (dismissDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (confirmDefault != 0) {
                    confirmAction = LiveGameDefaultConfirm.c
                }
                if (dismissDefault != 0) {
                    dismissAction = LiveGameDefaultDismiss.c
                }
                val status = liveGameConfirmation.e.ordinal
                val secondTeam = liveGameConfirmation.c
                val firstTeam = liveGameConfirmation.b
                when (status) {
                    1 -> {
                        composerImpl.startReplaceableGroup(547380331)
                        // Flags for InfoDialog: dismissAction already sits in slot 2 (bits 7-9),
                        // which is also InfoDialog's onConfirm slot, so dirty and 0x380 passes
                        // through. 0xc30 marks the literal false (slot 1) and
                        // FinishedGameDialogCancel.o (slot 3) as static and leaves the message
                        // uncertain.
                        InfoDialog(
                            sa.a_2.v0(R.string.NBAScreen_NotificationDescription_GameFinished,
                                arrayOf<Any?>(firstTeam, secondTeam), composerImpl),
                            false, dismissAction, FinishedGameDialogCancel.o, composerImpl, (dirty and 0x380) or 0xc30
                        )
                        composerImpl.endReplaceableGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceableGroup(547380707)
                        val message = sa.a_2.v0(R.string.NBAScreen_NotificationDescription_Disconnected,
                            arrayOf<Any?>(firstTeam, secondTeam), composerImpl)
                        // Shifting left by three moves confirmAction from slot 1 to slot 2,
                        // InfoDialog's onConfirm, and dismissAction from slot 2 to slot 3, its
                        // onCancel; 0x30 marks the literal true for showCancel as static.
                        val shifted = dirty shl 3
                        InfoDialog(message, true, confirmAction, dismissAction, composerImpl,
                            (shifted and 0x380) or 0x30 or (shifted and 0x1c00))
                        composerImpl.endReplaceableGroup()
                    }
                    3 -> {
                        composerImpl.startReplaceableGroup(547381062)
                        val message = sa.a_2.v0(R.string.NBAScreen_NotificationDescription_Followed,
                            arrayOf<Any?>(firstTeam, secondTeam), composerImpl)
                        val shifted = dirty shl 3
                        InfoDialog(message, true, confirmAction, dismissAction, composerImpl,
                            (shifted and 0x380) or 0x30 or (shifted and 0x1c00))
                        composerImpl.endReplaceableGroup()
                    }
                    // The empty branches still open their own group keys, so moving from a shown
                    // dialog to no dialog replaces the group instead of reusing another branch's
                    // slots.
                    0 -> {
                        composerImpl.startReplaceableGroup(547381407)
                        composerImpl.endReplaceableGroup()
                    }
                    else -> {
                        composerImpl.startReplaceableGroup(547381449)
                        composerImpl.endReplaceableGroup()
                    }
                }
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(sh.LiveGameConfirmationDialogRestart(liveGameConfirmation, confirmAction, dismissAction, changed, defaults))
            }
        }

        /**
         * Alert with a go-to-store button and a log-out button, both upper-cased with Locale.ROOT
         * and both given a null colour; NewVersionDialog differs by colouring the second. Bits 1
         * and 2 of defaults supply OutdatedVersionDefaultConfirm.c and
         * OutdatedVersionDefaultDismiss.c.
         */
        @JvmStatic
        fun OutdatedVersionDialog(onConfirm: (() -> Any?)?, onDismiss: (() -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(420418397)
            val confirmDefault = defaults and 1
            var dirty: Int
            var confirmAction = onConfirm
            if (confirmDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dismissDefault = defaults and 2
            var dismissAction = onDismiss
            if (dismissDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (confirmDefault != 0) {
                    confirmAction = OutdatedVersionDefaultConfirm.c
                }
                if (dismissDefault != 0) {
                    dismissAction = OutdatedVersionDefaultDismiss.c
                }
                val title = sa.a_2.u0(R.string.Common_AlertTitle_OutdatedVersion, composerImpl)
                val description = sa.a_2.u0(R.string.Common_AlertDescription_OutdatedVersion, composerImpl)
                val storeText = sa.a_2.u0(R.string.Common_Alert_GoToStore, composerImpl)
                val locale = Locale.ROOT
                val confirmText = storeText.uppercase(locale)
                val confirmButton = AlertDialogButton(confirmText, null, confirmAction!!)
                val logOutText = b.a_2.g(R.string.Common_Btn_LogOut, composerImpl, locale,
                    "this as java.lang.String).toUpperCase(Locale.ROOT)")
                AppAlertDialog(title, description, confirmButton, AlertDialogButton(logOutText, null, dismissAction!!), null, null,
                    composerImpl, 0, 48)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TwoButtonDialogRestart(confirmAction, dismissAction, changed, defaults, 1))
            }
        }

        /**
         * Tile for the next game. When nbaTiles.d is null it shows NbaNoGameLabel instead.
         * Otherwise a full-width row holds hh.c.e for nextGame.g, a centre column, and hh.c.e for
         * nextGame.f, both with the logos from nextGame.h; the column shows hh.c.c, the venue text
         * and, only when nextGame.b is not null, the pre-formatted date and time strings.
         */
        @JvmStatic
        fun NbaNextGameTile(
            nbaTiles: app.nba.parcel.NbaTiles,
            nextGameDateFormatted: String,
            nextGameTimeFormatted: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1586493097)
            val zero = 0
            val nextGame = nbaTiles.d
            if (nextGame != null) {
                composerImpl.startReplaceableGroup(1446778275)
                val rowAlignment = mq.a_2.X
                val rowArrangement = k_2.g
                val companion = androidx.compose.ui.Modifier
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d.e(companion, 1.0f), 20f, 15f)
                val rowPolicy: MeasurePolicy = v.h_2.j(composerImpl, 693286680, rowArrangement, rowAlignment, composerImpl,
                    -1323940314)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                // The applier check runs once and its result is reused for the nested column node.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    o_2.q(rowHash, composerImpl, rowHash, setHash)
                }
                v.h_2.C(composerImpl, rowContent, composerImpl, zero, 2058660585)
                val rowScope = b0.g1_2.a
                val homeTeam = nextGame.g
                val logos = nextGame.h
                hh.c.e(homeTeam, logos, composerImpl, 64, 0)
                val columnAlignment = mq.a_2.Z
                val columnModifier = rowScope.d(companion, 1.0f, true)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy: MeasurePolicy = b0.y_2.a(k_2.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, columnPolicy, setPolicy)
                sa.a_2.q0(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    o_2.q(columnHash, composerImpl, columnHash, setHash)
                }
                v.h_2.C(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val columnScope = b0.a0_2.a
                hh.c.c(nextGame, true, composerImpl, 56)
                androidx.compose.foundation.layout.a_2.d(columnScope.c(companion, 1.0f, true), composerImpl, 0)
                // A missing nextGame.e, or a null b inside it, shows "-" in place of a venue.
                val venue = nextGame.e?.b ?: "-"
                val venueStyle = cq.a_2.r0(composerImpl).h()
                val white = h1.r_2.d
                z8_2.b(venue, null, white, 0L, null, null, null, 0L, null, h2.k_2(3), 0L, 0, false, 0, 0, null,
                    venueStyle, composerImpl, 384, 0, 65018)
                composerImpl.startReplaceableGroup(-1978075455)
                if (nextGame.b != null) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(companion, 8f),
                        composerImpl, 6)
                    val dateStyle = cq.a_2.r0(composerImpl).g()
                    val weight = c2.c0_2.h
                    // Moves nextGameDateFormatted's slot 1 (bits 4-6) down to slot 0 for the text
                    // argument; 0x180 marks the literal colour in slot 2 as static.
                    z8_2.b(nextGameDateFormatted, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, dateStyle, null, weight, null,
                            null),
                        composerImpl, ((changed shr 3) and 0xe) or 0x180, 0, 65530)
                    // Same for nextGameTimeFormatted, whose slot 2 (bits 7-9) needs a shift of six
                    // to reach slot 0.
                    z8_2.b(nextGameTimeFormatted, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composerImpl).g(),
                            null, weight, null, null),
                        composerImpl, ((changed shr 6) and 0xe) or 0x180, 0, 65530)
                }
                // The run of group and node ends closes, innermost first, the column's content,
                // node and groups, then after the second hh.c.e call the row's; they must stay in
                // this order to match the starts above.
                composerImpl.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(columnScope.c(companion, 2.0f, true), composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                hh.c.e(nextGame.f, logos, composerImpl, 64, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(1446779766)
                NbaNoGameLabel(nbaTiles, composerImpl, 8)
                composerImpl.endReplaceableGroup()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.NbaNextGameTileRestart(nbaTiles,
                    nextGameDateFormatted, nextGameTimeFormatted, changed, 8))
            }
        }

        /**
         * Same picker structure as ActivityTypeSelector over AncsCategory.values(), defaulting to
         * OTHER, labelled by devName, with "Category" as the text passed to cq.a_2.x.
         */
        @JvmStatic
        fun AncsCategorySelector(
            category: AncsCategory?,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(401739082)
            val categoryDefault = defaults and 1
            var dirty: Int
            var selectedCategory = category
            if (categoryDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(category)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val selectDefault = defaults and 2
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (categoryDefault != 0) {
                    selectedCategory = AncsCategory.OTHER
                }
                if (selectDefault != 0) {
                    onSelectAction = { _: Any? -> null }
                }
                if (backDefault != 0) {
                    onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                }
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (stateHolder == empty) {
                    stateHolder = do_.p_2.n1(selectedCategory)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val selectionState = stateHolder as MutableState<Any?>
                val categories = AncsCategory.values()
                val columnModifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(511388516)
                val confirmChanged = composerImpl.changed(onSelectAction) or composerImpl.changed(selectionState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = PickerConfirmAction(onSelectAction, selectionState, 5)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // onBackAction!! needs onBack or bit 4 of defaults; the flags move onBack's slot 2
                // into slot 1 and mark the literal text static.
                cq.a_2.x("Category", onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    ((dirty shr 3) and 0x70) or 6, 56)
                val listHeight = do_.p_2.q(350, 128)
                val labels = ArrayList<String>(categories.size)
                for (item in categories) {
                    labels.add(item.devName)
                }
                val selectedIndex = app.collections.s_2.I0(categories, selectionState.value)
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(selectionState)
                val rememberedSelect = composerImpl.rememberedValue()
                // Unlike the other selectors, the per-item handler from o_2.p(selectionState, 5,
                // ...) is remembered here and rebuilt only when the state object changes.
                val onItemSelected = if (stateChanged || rememberedSelect == empty) {
                    o_2.p(selectionState, 5, composerImpl)
                } else {
                    rememberedSelect
                }
                composerImpl.endReplaceableGroup()
                cq.a_2.F(null, listHeight, selectedIndex, labels, 0, null, null, 0L, true, null, 0L, null,
                    onItemSelected as ((Any?) -> Any?), composerImpl, 100667440, 0, 3825)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0.DeveloperPickerRestart(selectedCategory, onSelectAction, onBackAction, changed, defaults, 15))
            }
        }

        /**
         * Text field with the ic_required_field icon, a title, an optional ic_info button and a
         * character counter. Four remembered states drive it: the text, seeded from initialValue,
         * its length, an error flag and a focus flag. The error flag picks the border and text
         * colours, and the focus flag with the text picks the background and counter colour; edits
         * go through n4.RequiredTextFieldValueChange and focus changes through
         * ee.RequiredFieldFocusListener.
         */
        @JvmStatic
        fun RequiredTextField(
            title: String,
            initialValue: String?,
            hint: String,
            maxLength: Int,
            keyboardType: Int,
            onChange: ((Any?) -> Any?),
            onInfoClick: (() -> Any?)?,
            onFocusChange: ((Any?) -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1511070062)
            var currentKeyboardType = keyboardType
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(initialValue)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(hint)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(maxLength)) 2048 else 1024)
            }
            val typeDefault = defaults and 0x10
            if (typeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(keyboardType)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChange)) 131072 else 65536)
            }
            val infoDefault = defaults and 0x40
            var infoAction = onInfoClick
            if (infoDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onInfoClick)) 1048576 else 524288)
            }
            val focusDefault = defaults and 0x80
            var focusAction = onFocusChange
            if (focusDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onFocusChange)) 8388608 else 4194304)
            }
            // 0x16db6db against 4793490 is the eight-slot skip test, so all eight arguments before
            // composer must read same or static.
            if ((0x16db6db and dirty) == 4793490 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // An omitted keyboardType becomes 6, and currentKeyboardType passes that resolved
                // value to the restart lambda.
                val type = if (typeDefault != 0) 6 else currentKeyboardType
                if (infoDefault != 0) {
                    infoAction = null
                }
                focusAction = if (focusDefault != 0) null else focusAction
                val focusManager = composerImpl.consume(h1_2.f) as FocusManager
                // A software keyboard controller must be provided in the composition; the !!
                // throws when LocalSoftwareKeyboardController gives null.
                val keyboardController: SoftwareKeyboardController = composerImpl.consume(LocalSoftwareKeyboardController)!!
                val lengthState = b_2.b0(arrayOf<Any>(), null, null, ff.n0_2.q, composerImpl, 6) as MutableState<Any?>
                val errorState = b_2.b0(arrayOf<Any>(), null, null, ff.n0_2.o, composerImpl, 6) as MutableState<Any?>
                val borderColor: Long
                if (errorState.value as Boolean) {
                    composerImpl.startReplaceableGroup(1843753366)
                    borderColor = cq.a_2.k0(composerImpl).K()
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(1843753419)
                    borderColor = cq.a_2.k0(composerImpl).J()
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.startReplaceableGroup(1843753494)
                val textColor = if (errorState.value as Boolean) cq.a_2.k0(composerImpl).K() else h1.r_2.d
                composerImpl.endReplaceableGroup()
                val noKeys = arrayOf<Any>()
                composerImpl.startReplaceableGroup(1157296644)
                val initialChanged = composerImpl.changed(initialValue)
                var initialText = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (initialChanged || initialText == empty) {
                    initialText = ee.InitialTextState(initialValue, 3)
                    composerImpl.updateRememberedValue(initialText)
                }
                composerImpl.endReplaceableGroup()
                val textState = b_2.b0(noKeys, null, null, initialText as (() -> Any?), composerImpl, 6) as MutableState<Any?>
                val focusState = b_2.b0(arrayOf<Any>(), null, null, ff.n0_2.p, composerImpl, 6) as MutableState<Any?>
                val shape: androidx.compose.foundation.shape.RoundedCornerShape = i0.g.a(10)
                val focused = focusState.value as Boolean
                val companion = androidx.compose.ui.Modifier
                val backgroundModifier: androidx.compose.ui.Modifier
                val counterColor: Long
                // Unfocused with a text for which fo.p_2.u0 is true, the row gets no background
                // and the J() counter colour; every other case gets the n() background in the
                // rounded shape and h1.r_2.d for the counter.
                if (!focused && fo.p_2.u0(textState.value as CharSequence)) {
                    composerImpl.startReplaceableGroup(1843754093)
                    counterColor = cq.a_2.k0(composerImpl).J()
                    composerImpl.endReplaceableGroup()
                    backgroundModifier = companion
                } else {
                    composerImpl.startReplaceableGroup(1843753932)
                    backgroundModifier = androidx.compose.foundation.a_2.f(companion, cq.a_2.k0(composerImpl).n(), shape)
                    counterColor = h1.r_2.d
                    composerImpl.endReplaceableGroup()
                }
                val columnModifier = androidx.compose.foundation.layout.d.g(companion, 1.0f)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy: MeasurePolicy = b0.y_2.a(k_2.c, mq.a_2.Y, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, columnLocals, setLocals)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    o_2.q(columnHash, composerImpl, columnHash, setHash)
                }
                o_2.r(0, columnContent, r2_2(composerImpl), composerImpl, 2058660585)
                val titleRowModifier = androidx.compose.foundation.layout.d.g(companion, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = k_2.a
                val rowAlignment = mq.a_2.S
                val titleRowPolicy: MeasurePolicy = b0.e1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val titleRowHash = composerImpl.compoundKeyHash
                val titleRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val titleRowContent = androidx.compose.ui.layout.r_2.o(titleRowModifier)
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, titleRowPolicy, setPolicy)
                sa.a_2.q0(composerImpl, titleRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowHash) {
                    o_2.q(titleRowHash, composerImpl, titleRowHash, setHash)
                }
                o_2.r(0, titleRowContent, r2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = b0.g1_2.a
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.ic_required_field, composerImpl), "",
                    androidx.compose.foundation.layout.a_2.t(companion, 0.0f, 4f, 0.0f, 0.0f, 13), null, null, 0.0f,
                    null, composerImpl, 440, 120)
                val titleColor = cq.a_2.k0(composerImpl).H()
                val titleStyle = cq.a_2.r0(composerImpl).h()
                    .e(androidx.compose.ui.text.g0_2.create(0L, 0L, c2.c0_2.f, null, 0L, null, null, 0L, 16777211))
                z8_2.b(title, androidx.compose.foundation.layout.a_2.t(companion, 2f, 0.0f, 0.0f, 0.0f, 14), titleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    (dirty and 0xe) or 0x30, 0, 65528)
                composerImpl.startReplaceableGroup(-1832224946)
                val centerAlignment = mq.a_2.V
                // The info icon is built only when onInfoClick is non-null, and an omitted
                // onInfoClick (bit 0x40) resolves to null, so by default no icon appears; its
                // click handler is rebuilt only when infoAction changes.
                if (infoAction != null) {
                    val infoIcon: androidx.compose.ui.graphics.painter.Painter = com.bumptech.glide.c.L(R.drawable.ic_info, composerImpl)
                    val infoTint = (cq.a_2.k0(composerImpl).I.value as h1.r_2).a
                    val infoModifier = rowScope.b(
                        androidx.compose.foundation.layout.a_2.t(companion, 8f, 0.0f, 0.0f, 0.0f, 14), centerAlignment)
                    composerImpl.startReplaceableGroup(1157296644)
                    val infoChanged = composerImpl.changed(infoAction)
                    var onInfo = composerImpl.rememberedValue()
                    if (infoChanged || onInfo == empty) {
                        onInfo = hf.InfoClickAction(infoAction, 15)
                        composerImpl.updateRememberedValue(onInfo)
                    }
                    composerImpl.endReplaceableGroup()
                    m3_2.a(infoIcon, "", androidx.compose.foundation.a_2.m(infoModifier, false, onInfo as (() -> Any?), 7),
                        infoTint, composerImpl, 56, 0)
                }
                o_2.y(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                val boxModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d.g(companion, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy: MeasurePolicy = b0.s_2.c(mq.a_2.s, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.r_2.o(boxModifier)
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, boxPolicy, setPolicy)
                sa.a_2.q0(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    o_2.q(boxHash, composerImpl, boxHash, setHash)
                }
                boxContent.invoke(r2_2(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val fieldRowModifier = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.layout.d.h(backgroundModifier), 1f, borderColor, shape)
                val fieldRowPolicy: MeasurePolicy = o_2.e(composerImpl, 693286680, rowArrangement, rowAlignment, composerImpl,
                    -1323940314)
                val fieldRowHash = composerImpl.compoundKeyHash
                val fieldRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val fieldRowContent = androidx.compose.ui.layout.r_2.o(fieldRowModifier)
                if (!validApplier) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, fieldRowPolicy, setPolicy)
                sa.a_2.q0(composerImpl, fieldRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != fieldRowHash) {
                    o_2.q(fieldRowHash, composerImpl, fieldRowHash, setHash)
                }
                fieldRowContent.invoke(r2_2(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val text = textState.value as String
                val keyboardOptions = j0.keyboardOptionsOf(1, type, 3)
                // Done runs HideKeyboardAction with the keyboard controller and focus manager;
                // Next and Previous move focus through ee.MoveFocusAction with different mode
                // numbers.
                val keyboardActions = KeyboardActions(onDone = HideKeyboardAction(keyboardController, focusManager, 1),
                    onNext = ee.MoveFocusAction(focusManager, 5), onPrevious = ee.MoveFocusAction(focusManager, 6))
                val textStyle = cq.a_2.r0(composerImpl).h()
                    .e(androidx.compose.ui.text.g0_2.create(textColor, 0L, null, null, 0L, null, null, 0L, 16777214))
                val cursorBrush = h1.p0_2(cq.a_2.k0(composerImpl).K())
                val fieldModifier = rowScope.b(rowScope.d(companion, 1.0f, true), centerAlignment)
                val focusKeys = arrayOf<Any?>(focusState, textState, focusAction, errorState)
                composerImpl.startReplaceableGroup(-568225417)
                var focusKeysChanged = false
                // All four changed calls run each time, since they are ORed without short-circuit,
                // and the listener is rebuilt when any key changes.
                for (index in 0 until 4) {
                    focusKeysChanged = focusKeysChanged or composerImpl.changed(focusKeys[index])
                }
                var onFocusChanged = composerImpl.rememberedValue()
                if (focusKeysChanged || onFocusChanged == empty) {
                    onFocusChanged = ee.RequiredFieldFocusListener(focusState, textState, focusAction, errorState)
                    composerImpl.updateRememberedValue(onFocusChanged)
                }
                composerImpl.endReplaceableGroup()
                val focusedModifier = fieldModifier.onFocusChanged { (onFocusChanged as (Any?) -> Any?)(it) }
                // maxLength is one of the keys, so changing the limit rebuilds the value-change
                // handler with the new bound.
                val changeKeys = arrayOf<Any?>(textState, maxLength, errorState, onChange, lengthState)
                composerImpl.startReplaceableGroup(-568225417)
                var changeKeysChanged = false
                for (index in 0 until 5) {
                    changeKeysChanged = changeKeysChanged or composerImpl.changed(changeKeys[index])
                }
                var onValueChange = composerImpl.rememberedValue()
                if (changeKeysChanged || onValueChange == empty) {
                    onValueChange = n4.RequiredTextFieldValueChange(maxLength, textState, errorState, lengthState, onChange)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceableGroup()
                com.bumptech.glide.d.h(text, onValueChange as ((Any?) -> Any?), focusedModifier, false, false, textStyle,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ya.a_2.B(composerImpl, -1064764092, ee.HintDecorationBox(textState, focusState, hint, dirty)), composerImpl,
                    100663296, 196608, 15896)
                // The counter reads lengthState over maxLength, for example "3/20" for three
                // characters under a limit of 20.
                z8_2.b("${lengthState.value}/$maxLength",
                    rowScope.b(androidx.compose.foundation.layout.a_2.r(companion, 12f, 0.0f, 2), centerAlignment),
                    counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 131064)
                o_2.y(composerImpl, false, true, false, false)
                o_2.y(composerImpl, false, true, false, false)
                o_2.y(composerImpl, false, true, false, false)
                currentKeyboardType = type
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(rf.RequiredTextFieldRestart(title, initialValue, hint, maxLength, currentKeyboardType, onChange, infoAction,
                    focusAction, changed, defaults))
            }
        }

        /**
         * Same layout as OutdatedVersionDialog with the new-version texts, except the log-out
         * button is coloured with cq.a_2.k0(...).H(); bits 1 and 2 of defaults supply u2_2.c and
         * v2_2.c.
         */
        @JvmStatic
        fun NewVersionDialog(onConfirm: (() -> Any?)?, onDismiss: (() -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-655870374)
            val confirmDefault = defaults and 1
            var dirty: Int
            var confirmAction = onConfirm
            if (confirmDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dismissDefault = defaults and 2
            var dismissAction = onDismiss
            if (dismissDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (confirmDefault != 0) {
                    confirmAction = u2_2.c
                }
                if (dismissDefault != 0) {
                    dismissAction = v2_2.c
                }
                val title = sa.a_2.u0(R.string.Common_AlertTitle_NewVersion, composerImpl)
                val description = sa.a_2.u0(R.string.Common_AlertDescription_NewVersion, composerImpl)
                val storeText = sa.a_2.u0(R.string.Common_Alert_GoToStore, composerImpl)
                val locale = Locale.ROOT
                val confirmText = storeText.uppercase(locale)
                val confirmButton = AlertDialogButton(confirmText, null, confirmAction!!)
                val logOutText = b.a_2.g(R.string.Common_Btn_LogOut, composerImpl, locale,
                    "this as java.lang.String).toUpperCase(Locale.ROOT)")
                val logOutColor = cq.a_2.k0(composerImpl).H()
                val color = h1.r_2(logOutColor)
                AppAlertDialog(title, description, confirmButton, AlertDialogButton(logOutText, color, dismissAction!!), null, null,
                    composerImpl, 0, 48)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TwoButtonDialogRestart(confirmAction, dismissAction, changed, defaults, 2))
            }
        }

        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect {
            // radius is a packed CornerRadius: x in the upper 32 bits, y in the lower.
            val corner = CornerRadius(Float.fromBits((radius shr 32).toInt()), Float.fromBits(radius.toInt()))
            // All four corners get the same radius. Example: an x of 8 and a y of 4 give the same
            // 8-by-4 elliptical corner on each side.
            return RoundRect(left, top, right, bottom, corner, corner, corner, corner)
        }

        // Keeps the scroll position on the same item when the item list changes.
        @JvmStatic
        fun LazyListScrollPositionUpdater(itemProvider: (() -> Any?), state: b0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-331135862)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            // 0x5b against 18 is the two-slot skip test over itemProvider and state.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val provider = itemProvider.invoke() as androidx.compose.foundation.lazy.LazyListItemProvider
                // Nothing is read or written when provider.a() is 0 or less.
                if (provider.a() > 0) {
                    val snapshot: androidx.compose.runtime.snapshots.Snapshot = com.google.common.reflect.c.a()
                    val firstIndex = try {
                        val previous = snapshot.j()
                        try {
                            state.a.a()
                        } finally {
                            androidx.compose.runtime.snapshots.Snapshot.p(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    val scrollPosition: c0.LazyListScrollPosition = state.a
                    val updatedIndex = com.bumptech.glide.c.A(provider, scrollPosition.e, firstIndex)
                    // scrollPosition is written only when com.bumptech.glide.c.A, given the
                    // provider, scrollPosition.e and firstIndex, returns a different index, so an
                    // unchanged list causes no write.
                    if (firstIndex != updatedIndex) {
                        scrollPosition.b(updatedIndex)
                        scrollPosition.f.c(firstIndex)
                    }
                }
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(x.ScrollPositionUpdaterRestart(itemProvider, state, changed, 3))
            }
        }

        /**
         * Same picker structure as ActivityTypeSelector over FakeStepPattern.values(), defaulting
         * to INCREMENTAL, with "Fake steps pattern" as the text passed to cq.a_2.x and toString
         * for labels.
         */
        @JvmStatic
        fun FakeStepPatternMenu(
            pattern: StepsLogsRepository.FakeStepPattern?,
            onSelect: ((Any?) -> Any?)?,
            onBack: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(869210312)
            val patternDefault = defaults and 1
            var dirty: Int
            var selectedPattern = pattern
            if (patternDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(pattern)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val selectDefault = defaults and 2
            var onSelectAction = onSelect
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            }
            val backDefault = defaults and 4
            var onBackAction = onBack
            if (backDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (patternDefault != 0) {
                    selectedPattern = StepsLogsRepository.FakeStepPattern.INCREMENTAL
                }
                if (selectDefault != 0) {
                    onSelectAction = { _: Any? -> null }
                }
                if (backDefault != 0) {
                    onBackAction = com.fenbetia.chronosnba.presentation.feature.developermode.menu.ClosePickerNoOpAction
                }
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                val empty = m6.s_2.e_2
                if (stateHolder == empty) {
                    stateHolder = do_.p_2.n1(selectedPattern)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val selectionState = stateHolder as MutableState<Any?>
                val patterns = StepsLogsRepository.FakeStepPattern.values()
                val columnModifier = androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f)
                val alignment = mq.a_2.Z
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = b0.y_2.a(k_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(511388516)
                val confirmChanged = composerImpl.changed(onSelectAction) or composerImpl.changed(selectionState)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = PickerConfirmAction(onSelectAction, selectionState, 6)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.endReplaceableGroup()
                // onBackAction!! throws when onBack is null without bit 4 of defaults; the flags
                // move onBack's slot 2 into slot 1 and mark the literal text static.
                cq.a_2.x("Fake steps pattern", onBackAction!!, onConfirm as (() -> Any?), 0, null, false, composerImpl,
                    ((dirty shr 3) and 0x70) or 6, 56)
                val listHeight = do_.p_2.q(350, 128)
                val labels = ArrayList<String>(patterns.size)
                for (item in patterns) {
                    labels.add(item.toString())
                }
                cq.a_2.F(null, listHeight, app.collections.s_2.I0(patterns, selectionState.value), labels, 0, null,
                    null, 0L, true, null, 0L, null, n4.c(27, selectionState, patterns), composerImpl, 100667440, 0,
                    3825)
                o_2.y(composerImpl, false, true, false, false)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0.DeveloperPickerRestart(selectedPattern, onSelectAction, onBackAction, changed, defaults, 16))
            }
        }

        /**
         * The alert the dialog functions in this file end in. With both a dismiss and a neutral
         * button it calls d.b with a button slot from le.d; otherwise it calls d.a with the
         * confirm button and an optional dismiss button, each paired with a theme colour. Bits 1,
         * 8, 0x10 and 0x20 of defaults make title, dismiss and neutral buttons null and derive
         * onDismissRequest from the dismiss button.
         */
        @JvmStatic
        fun AppAlertDialog(
            title: String?,
            text: String,
            confirmButtonParam: AlertDialogButton,
            dismissButtonParam: AlertDialogButton?,
            neutralButtonParam: AlertDialogButton?,
            onDismissRequest: (() -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(213243464)
            val titleDefault = defaults and 1
            var dialogTitle = title
            var dirty: Int
            if (titleDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(confirmButtonParam)) 256 else 128)
            }
            val dismissDefault = defaults and 8
            var dismissButton = dismissButtonParam
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(dismissButtonParam)) 2048 else 1024)
            }
            val neutralDefault = defaults and 0x10
            var neutralButton = neutralButtonParam
            if (neutralDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(neutralButtonParam)) 16384 else 8192)
            }
            var onDismiss = onDismissRequest
            // onDismissRequest's slot (bits 16-18) is flagged changed only when it was passed and
            // changedInstance reports a change; an omitted one always reads same, because it is
            // derived later.
            if ((0x70000 and changed) == 0) {
                val dismissFlag: Int
                if ((defaults and 0x20) == 0) {
                    if (composerImpl.changedInstance(onDismissRequest)) {
                        dismissFlag = 131072
                    } else {
                        dismissFlag = 65536
                    }
                } else {
                    dismissFlag = 65536
                }
                dirty = dirty or dismissFlag
            }
            // 0x5b6db against 74898 is the six-slot skip test.
            if ((0x5b6db and dirty) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.b0()
                if ((changed and 1) != 0 && !composerImpl.D()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (titleDefault != 0) {
                        dialogTitle = null
                    }
                    if (dismissDefault != 0) {
                        dismissButton = null
                    }
                    if (neutralDefault != 0) {
                        neutralButton = null
                    }
                    if ((defaults and 0x20) != 0) {
                        // An omitted onDismissRequest becomes dismissButton?.c, falling back to
                        // w2_2.c, and its slot is cleared from dirty because the value was just
                        // derived.
                        onDismiss = dismissButton?.c ?: w2_2.c
                        dirty = dirty and 0x70000.inv()
                    }
                }
                composerImpl.x()
                val titleSlot = dh.AlertDialogSlots.r
                val textSlot = dh.AlertDialogSlots.q
                val buttonSlot = dh.AlertDialogSlots.p
                if (dismissButton != null && neutralButton != null) {
                    composerImpl.startReplaceableGroup(70748640)
                    val titleContent = if (dialogTitle != null) titleSlot.invoke(dialogTitle) as kotlin.jvm.functions.Function2<Any?, Any?, Any?> else null
                    val textContent = textSlot.invoke(text) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    val background = cq.a_2.k0(composerImpl).b()
                    // (dirty shr 15) and 0xe moves onDismiss from slot 5 (bits 16-18) to slot 0,
                    // the first parameter of d.b and d.a; 0x30 marks the second argument of d.b as
                    // static.
                    d.b(onDismiss,
                        ya.a_2.B(composerImpl, 1250860187,
                            le.d(neutralButton, buttonSlot, confirmButtonParam, dismissButton, 3)),
                        null, titleContent, textContent, null, background, 0L, null, composerImpl,
                        ((dirty shr 15) and 0xe) or 0x30, 420)
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(70749508)
                    val titleContent = if (dialogTitle != null) titleSlot.invoke(dialogTitle) as kotlin.jvm.functions.Function2<Any?, Any?, Any?> else null
                    val textContent = textSlot.invoke(text) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    val background = cq.a_2.k0(composerImpl).b()
                    val confirmColor = cq.a_2.k0(composerImpl).H()
                    // In this layout each button goes to buttonSlot as a Pair with a theme colour:
                    // H() for the confirm button and v() for the dismiss button.
                    val confirmContent = buttonSlot.invoke(kotlin.Pair(confirmButtonParam, h1.r_2(confirmColor))) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    composerImpl.startReplaceableGroup(70749924)
                    val dismissPair: kotlin.Pair<Any?, Any?>?
                    if (dismissButton == null) {
                        dismissPair = null
                    } else {
                        val dismissColor = cq.a_2.k0(composerImpl).v()
                        dismissPair = kotlin.Pair(dismissButton, h1.r_2(dismissColor))
                    }
                    composerImpl.endReplaceableGroup()
                    d.a(onDismiss, confirmContent, null,
                        if (dismissPair != null) buttonSlot.invoke(dismissPair) as kotlin.jvm.functions.Function2<Any?, Any?, Any?> else null,
                        titleContent, textContent, null, background, 0L, null, composerImpl,
                        (dirty shr 15) and 0xe, 836)
                    composerImpl.endReplaceableGroup()
                }
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries the resolved title, buttons and onDismiss together
                // with the original defaults.
                scope.updateScope(v.AppAlertDialogRestart(dialogTitle, text, confirmButtonParam, dismissButton, neutralButton, onDismiss,
                    changed, defaults, 7))
            }
        }

        /**
         * Row with a left and a right unit label. Left: the primary unit when showPrimaryUnit
         * (lower-cased from do_.p_2.q1 when graphUiState.m, else the unit's short string),
         * otherwise BPM when showHeartRate and showSecondaryUnit are both true, otherwise empty.
         * Right: the secondary unit when showSecondaryUnit, otherwise BPM when showHeartRate and
         * BPM isn't already left, otherwise empty.
         */
        @JvmStatic
        fun GraphUnitLabels(
            graphUiState: GraphUiState,
            showSecondaryUnit: Boolean,
            showHeartRate: Boolean,
            showPrimaryUnit: Boolean,
            unitProvider: activitydetail.ActivityUnitProvider,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1204273911)
            var secondaryUnit = showSecondaryUnit
            var heartRate = showHeartRate
            var primaryUnit = showPrimaryUnit
            // Bits 2, 4 and 8 of defaults make the three flags true. There is no change check or
            // skip, so the row is rebuilt every time the caller recomposes.
            if ((defaults and 2) != 0) {
                secondaryUnit = true
            }
            if ((defaults and 4) != 0) {
                heartRate = true
            }
            if ((defaults and 8) != 0) {
                primaryUnit = true
            }
            val rowModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
            val arrangement = k_2.g
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy: MeasurePolicy = b0.e1_2.a(arrangement, mq.a_2.S, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.g.b
            val content = androidx.compose.ui.layout.r_2.o(rowModifier)
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                e0_2.L()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
            sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
            val setHash = androidx.compose.ui.node.g.i
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            o_2.r(0, content, r2_2(composerImpl), composerImpl, 2058660585)
            val leftLabel: String
            val heartRateOnLeft: Boolean
            // Example: primary off, heart rate and secondary on puts BPM left and the secondary
            // unit right; primary on, secondary off, heart rate on puts the primary unit left and
            // BPM right; all off leaves both texts empty but still laid out.
            if (primaryUnit) {
                composerImpl.startReplaceableGroup(2109809093)
                if (graphUiState.m) {
                    composerImpl.startReplaceableGroup(2109809156)
                    leftLabel = do_.p_2.q1(unitProvider, composerImpl).lowercase(Locale.ROOT)
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(2109809185)
                    leftLabel = sa.a_2.u0(unitProvider.d.shortRes, composerImpl)
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
                heartRateOnLeft = false
            } else if (heartRate && secondaryUnit) {
                leftLabel = v.h_2.o(composerImpl, 2109809277, R.string.Common_Label_BPMShort, composerImpl, false)
                // heartRateOnLeft keeps BPM from appearing on both sides; BPM goes left only when
                // secondaryUnit is true, and then the right side shows the secondary unit anyway.
                heartRateOnLeft = true
            } else {
                composerImpl.startReplaceableGroup(2109809402)
                composerImpl.endReplaceableGroup()
                heartRateOnLeft = false
                leftLabel = ""
            }
            z8_2.b(leftLabel, null, cq.a_2.k0(composerImpl).I(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, cq.a_2.r0(composerImpl).g(), composerImpl, 0, 0, 65530)
            val rightLabel: String
            if (secondaryUnit) {
                composerImpl.startReplaceableGroup(2109809652)
                rightLabel = sa.a_2.u0(unitProvider.f.shortRes, composerImpl)
                composerImpl.endReplaceableGroup()
            } else if (heartRate && !heartRateOnLeft) {
                rightLabel = v.h_2.o(composerImpl, 2109809780, R.string.Common_Label_BPMShort, composerImpl, false)
            } else {
                composerImpl.startReplaceableGroup(2109809861)
                composerImpl.endReplaceableGroup()
                rightLabel = ""
            }
            z8_2.b(rightLabel, null, cq.a_2.k0(composerImpl).I(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, cq.a_2.r0(composerImpl).g(), composerImpl, 0, 0, 65530)
            val scope: ScopeUpdateScope? = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.updateScope(GraphUnitLabelsRestart(graphUiState, secondaryUnit, heartRate, primaryUnit, unitProvider, changed, defaults))
            }
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair.
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeFourBytes(first: Byte, second: Byte, third: Byte, fourth: Byte, out: CharArray, index: Int) {
            // The middle test puts the lead byte's low four bits in bits 28-31, adds second + 112,
            // and needs the total in 0..2^30-1. Example: after F0, second must be 0x90..0xBF (sum
            // 0..47), lower values go negative, rejecting overlong forms; F4 gives 2^30, so only
            // second 0x80..0x8F (sum just under 2^30) passes, capping at U+10FFFF; F1-F3 accept
            // any continuation; F5 and above always fail.
            if (isNotTrailingByte(second) || ((second + 112) + (first.toInt() shl 28)) shr 30 != 0 ||
                isNotTrailingByte(third) || isNotTrailingByte(fourth)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            // Three bits from the lead byte and six from each continuation give a 21-bit code
            // point. Example: F0 9F 98 80 gives 0x1F600.
            val codePoint = ((first.toInt() and 7) shl 18) or ((second.toInt() and 0x3f) shl 12) or
                ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
            // 55232 is 0xD7C0, which is 0xD800 minus 0x10000 shifted right by ten, so the high
            // surrogate comes out without first subtracting 0x10000; 56320 is 0xDC00. Example:
            // 0x1F600 gives 0xD83D and 0xDE00. out must have room at index and index + 1.
            out[index] = ((codePoint ushr 10) + 55232).toChar()
            out[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeTwoBytes(first: Byte, second: Byte, out: CharArray, index: Int) {
            // -62 is 0xC2 as a signed byte, so this rejects leads 0x80..0xC1: continuation bytes
            // and the overlong leads 0xC0 and 0xC1. Example: C3 A9 gives (3 shl 6) or 0x29 = 0xE9.
            if (first < -62 || isNotTrailingByte(second)) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            out[index] = (((first.toInt() and 0x1f) shl 6) or (second.toInt() and 0x3f)).toChar()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeThreeBytes(first: Byte, second: Byte, third: Byte, out: CharArray, index: Int) {
            // -32 is 0xE0, -96 is 0xA0 and -19 is 0xED: after E0 a second byte below A0 would be
            // an overlong form, and after ED a second byte of A0 or more would encode a surrogate
            // in U+D800..U+DFFF, so both are rejected. Example: E2 82 AC gives 0x20AC.
            if (isNotTrailingByte(second) || first.toInt() == -32 && second < -96 ||
                first.toInt() == -19 && second >= -96 || isNotTrailingByte(third)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            out[index] = (((first.toInt() and 0xf) shl 12) or ((second.toInt() and 0x3f) shl 6) or
                (third.toInt() and 0x3f)).toChar()
        }

        /**
         * Returns null for a null path or one for which fo.p_2.u0 is true; any other path is
         * prefixed with "/" unless f1_2.M matches its first character against '/'. Example:
         * "api/v1" becomes "/api/v1" and "/api" is returned as is.
         */
        @JvmStatic
        fun normalizePath(path: String?): String? {
            var result = path
            if (result == null || fo.p_2.u0(result)) {
                result = null
            } else {
                if (!(result.length > 0 && f1_2.M(result[0], '/', false))) {
                    result = "/" + result
                }
            }
            return result
        }

        // Parses the composition and loads its images and fonts off the main thread.
        @JvmStatic
        suspend fun loadComposition(
            context: Context,
            spec: com.airbnb.lottie.compose.LottieCompositionSpec,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): com.airbnb.lottie.b_2 {
            // No task means an IllegalArgumentException naming the spec, before anything suspends.
            val task = lottieCompositionTask(context, spec, cacheKey)
                ?: throw IllegalArgumentException("Unable to create parsing task for $spec.")
            val composition = suspendCoroutineUninterceptedOrReturn<Any?> { uninterceptedContinuation ->
                val continuation = jo.j_2(1, f1_2.h0(uninterceptedContinuation))
                continuation.s()
                val onSuccess = w5.TaskResultListener(continuation, 0)
                // Under the task's lock, a value already present in task.d is handed to the
                // success listener at once before the listener is added to task.a; the failure
                // listener goes the same way with the error and task.b.
                synchronized(task) {
                    val result: com.airbnb.lottie.p_2? = task.d
                    if (result != null) {
                        val value = result.a
                        if (value != null) {
                            onSuccess.onResult(value)
                        }
                    }
                    task.a.add(onSuccess)
                }
                val onFailure = w5.TaskResultListener(continuation, 1)
                synchronized(task) {
                    val result: com.airbnb.lottie.p_2? = task.d
                    if (result != null) {
                        val error = result.b
                        if (error != null) {
                            onFailure.onResult(error)
                        }
                    }
                    task.b.add(onFailure)
                }
                continuation.r()
            } as com.airbnb.lottie.b_2
            // composition.d and composition.e are checked first, so a composition with neither
            // skips both suspensions; when non-empty, loadImagesFromAssets and then
            // loadFontsFromAssets run through uk.e.e0 on Dispatchers.IO, one after the other.
            if (!composition.d.isEmpty()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    uk.e.e0(continuation, Dispatchers.IO, w5.loadImagesFromAssets(context, composition, imageAssetsFolder, null))
                }
            }
            if (!composition.e.isEmpty()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    uk.e.e0(continuation, Dispatchers.IO,
                        w5.loadFontsFromAssets(context, composition, fontAssetsFolder, fontFileExtension, null))
                }
            }
            return composition
        }
    
        // The names other files call these helpers by.

        /** [scaleBy1e7]: a latitude or longitude in the watch's fixed-point form. */
        @JvmStatic
        fun formatCoordinate(value: Double): Int = scaleBy1e7(value)

        /** [toScaledUnsigned]: an altitude in the watch's form. */
        @JvmStatic
        fun formatAltitude(value: Double): Int = toScaledUnsigned(value)

        /** [weekRangeLabel]. */
        @JvmStatic
        fun formatWeekRange(date: org.joda.time.LocalDate, format: FirstDayOfWeekFormat): String = weekRangeLabel(date, format)

        /** [newIntState]. */
        @JvmStatic
        fun createIntState(value: Int): n1_2 = newIntState(value)

        /** [normalizePath]. */
        @JvmStatic
        fun ensureLeadingSlash(path: String?): String? = normalizePath(path)

        /** [loadComposition]. */
        @JvmStatic
        suspend fun loadLottieComposition(
            context: Context,
            spec: com.airbnb.lottie.compose.LottieCompositionSpec,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): com.airbnb.lottie.LottieComposition =
            loadComposition(context, spec, imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey)

        /** [resolveColorAttr] of a view's theme. */
        @JvmStatic
        fun getThemeColor(view: View, attr: Int): Int = resolveColorAttr(view, attr)

        /** [layerColor]. */
        @JvmStatic
        fun withAlphaScaled(alphaFraction: Float, background: Int, foreground: Int): Int =
            layerColor(alphaFraction, background, foreground)

        /** [UrlView]. */
        @JvmStatic
        fun RemoteImage(
            url: String,
            modifier: androidx.compose.ui.Modifier?,
            backgroundColor: Long,
            onCreated: ((Any?) -> Any?)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) = UrlView(url, modifier, backgroundColor, onCreated, composer, changed, defaults)

        /** [NbaNextGameTile]. */
        @JvmStatic
        fun NextGameTile(
            nbaTiles: app.nba.parcel.NbaTiles,
            nextGameDateFormatted: String,
            nextGameTimeFormatted: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) = NbaNextGameTile(nbaTiles, nextGameDateFormatted, nextGameTimeFormatted, composer, changed)
    }
}
