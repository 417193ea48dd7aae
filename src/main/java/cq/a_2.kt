// R8-merged holder of the app's theme access, its picker composables and a few animation helpers.
// The callers call it with an explicit composer (and the changed/defaults masks of Compose's calling
// convention: a set bit i of the defaults mask gives parameter i its default); colours are packed
// Color values (Compose's Color as a long), as the callers hold them.
package cq

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import java.lang.reflect.InvocationHandler
import java.time.LocalDate
import java.time.format.TextStyle as DateTextStyle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import theme.AppColors
import theme.AppTheme
import theme.AppTypography

object a_2 {

    // ---- theme ----

    /** The app's colours in use. */
    @JvmStatic
    fun k0(composer: Composer?): AppColors = AppTheme.colors

    /** The app's text styles in use. */
    @JvmStatic
    fun r0(composer: Composer?): AppTypography = AppTheme.typography

    // ---- small helpers ----

    /** Runs a navigation or UI action, dropping one that no longer fits the screen (AppTheme.runAction). */
    @JvmStatic
    fun w0(action: () -> Any?) = AppTheme.runAction(action)

    /** The value a state holds. */
    @JvmStatic
    fun I(state: State<*>): Any? = state.value

    /** Casts an object of the WebView provider to the support library's boundary interface. */
    @JvmStatic
    fun <T> Y(type: Class<T>, handler: Any?): T? = AppTheme.castTo(type, handler as InvocationHandler?)

    // ---- animation ----

    /** Animatable(initialValue) of a float. */
    @JvmStatic
    fun f(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** The animation state a fling starts from: value 0 moving at [initialVelocity]. */
    @JvmStatic
    fun g(initialVelocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue = 0f, initialVelocity = initialVelocity)

    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic
    fun H0(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing)

    /** tween with Compose's defaults where bits of [defaults] are set (1: 300 ms, 2: no delay, 4: FastOutSlowIn). */
    @JvmStatic
    fun I0(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> = tween(
        if (defaults and 0x1 != 0) 300 else durationMillis,
        if (defaults and 0x2 != 0) 0 else delayMillis,
        if (defaults and 0x4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** infiniteRepeatable(animation, repeatMode); bit 2 of [defaults] is the default start offset (none here). */
    @JvmStatic
    fun u0(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (defaults and 0x2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun D0(changed: Int, composer: Composer, label: String?): InfiniteTransition =
        compute(composer) { rememberInfiniteTransition(label ?: "InfiniteTransition") }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun P(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
        label: String?, composer: Composer, changed: Int, defaults: Int,
    ): State<Float> = compute(composer) {
        // label is the fifth parameter, so bit 0x10 decides: defaults 0x10 gives "FloatAnimation"
        // even when a label was passed.
        transition.animateFloat(initialValue, targetValue, animationSpec, if (defaults and 0x10 != 0 || label == null) "FloatAnimation" else label)
    }

    // ---- composables ----

    /**
     * A picker dialog's top bar: a back button (its icon [backIcon], an arrow when 0) running [onBack],
     * the [title] and a confirm button ([confirmText], "OK" when null) running [onConfirm], left out
     * when [hideConfirm].
     */
    @JvmStatic
    fun x(
        title: String, onBack: () -> Any?, onConfirm: () -> Any?, backIcon: Int, confirmText: String?, hideConfirm: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        // title, onBack and onConfirm have no default bits; backIcon is parameter 3 (0x8),
        // confirmText 4 (0x10), hideConfirm 5 (0x20). Example: defaults 0x38 gives the arrow, the
        // OK text and a visible confirm button.
        DialogTopBar(
            title, onBack, onConfirm,
            if (defaults and 0x8 != 0) 0 else backIcon,
            if (defaults and 0x10 != 0) null else confirmText,
            if (defaults and 0x20 != 0) false else hideConfirm,
        )
    }

    /**
     * A wheel picker of [labels] in a column [listHeight] dp high showing [visibleItems] rows; the row
     * in the middle is the selection, [onSelect] gets its index each time the wheel settles on another
     * row. With [infinite] the rows go round.
     */
    @JvmStatic
    fun F(
        modifier: Modifier?, listHeight: Number, selectedIndex: Int, labels: List<String>, visibleItems: Int,
        textStyle: TextStyle?, selectedTextStyle: TextStyle?, textColor: Long, infinite: Boolean, dividerColor: h1.r_2?,
        selectedTextColor: Long, contentDescription: String?, onSelect: (Int) -> Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = run(composer) {
        // Colours and text styles are read once and used for every defaulted value below.
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        // Bits follow parameter order: visibleItems is parameter 4 (0x10, giving 5 rows),
        // textStyle 5 (0x20) up to contentDescription 11 (0x800). listHeight may be any Number and
        // becomes dp, 150 giving 150.dp. A defaulted modifier here fills the width, unlike the
        // date and time pickers, which default to a bare Modifier.
        Wheel(
            modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
            height = listHeight.toFloat().dp,
            selectedIndex = selectedIndex,
            labels = labels,
            visibleItems = if (defaults and 0x10 != 0) DEFAULT_VISIBLE_ITEMS else visibleItems,
            textStyle = if (defaults and 0x20 != 0 || textStyle == null) typography.body() else textStyle,
            selectedTextStyle = if (defaults and 0x40 != 0 || selectedTextStyle == null) typography.highlight else selectedTextStyle,
            textColor = if (defaults and 0x80 != 0) colors.I() else textColor,
            infinite = if (defaults and 0x100 != 0) false else infinite,
            dividerColor = if (defaults and 0x200 != 0 || dividerColor == null) colors.p() else dividerColor.a,
            selectedTextColor = if (defaults and 0x400 != 0) colors.H() else selectedTextColor,
            contentDescription = if (defaults and 0x800 != 0) null else contentDescription,
            onSelect = { onSelect(it) },
        )
    }

    /**
     * A date picker: wheels of the day, the month and the year (from [startYear] to [maxDate]'s year),
     * starting at [date]; [onDateChange] gets each date picked, never after [maxDate].
     */
    @JvmStatic
    fun B(
        modifier: Modifier?, date: LocalDate, startYear: Int, maxDate: LocalDate, textColor: Long, textStyle: TextStyle?,
        selectedTextColor: Long, infinite: Boolean, selectedTextStyle: TextStyle?, dividerColor: Long, locale: Locale?,
        onDateChange: (LocalDate) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        // A defaulted startYear is 1900 and a defaulted maxDate is today, read at each
        // composition. Packed colour longs become Color through toULong, keeping their bits.
        DatePicker(
            modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
            date = date,
            startYear = if (defaults and 0x4 != 0) 1900 else startYear,
            maxDate = if (defaults and 0x8 != 0) LocalDate.now() else maxDate,
            style = WheelStyle(
                textColor = Color((if (defaults and 0x10 != 0) colors.I() else textColor).toULong()),
                textStyle = if (defaults and 0x20 != 0 || textStyle == null) typography.body() else textStyle,
                selectedTextColor = Color((if (defaults and 0x40 != 0) colors.H() else selectedTextColor).toULong()),
                infinite = if (defaults and 0x80 != 0) false else infinite,
                selectedTextStyle = if (defaults and 0x100 != 0 || selectedTextStyle == null) typography.highlight else selectedTextStyle,
                dividerColor = Color((if (defaults and 0x200 != 0) colors.p() else dividerColor).toULong()),
            ),
            locale = if (defaults and 0x400 != 0 || locale == null) Locale.getDefault() else locale,
            onDateChange = { onDateChange(it) },
        )
    }

    /**
     * A time picker: wheels of the hour (0-23), the minute and, with [showSeconds], the second,
     * starting at [calendar]'s time; [onTimeChange] gets (hour, minute, second) each time one changes.
     */
    @JvmStatic
    fun G(
        modifier: Modifier?, showSeconds: Boolean, calendar: Calendar, listHeight: Number, textStyle: TextStyle?,
        textColor: Long, selectedTextStyle: TextStyle?, selectedTextColor: Long, dividerColor: h1.r_2?,
        onTimeChange: (Int, Int, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        // calendar and listHeight have no default bits; textStyle is parameter 4 (0x10) and
        // textColor 5 (0x20). infinite is always true here, so hour, minute and second wheels
        // wrap.
        TimePicker(
            modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
            showSeconds = if (defaults and 0x2 != 0) false else showSeconds,
            calendar = calendar,
            height = listHeight.toFloat().dp,
            style = WheelStyle(
                textColor = Color((if (defaults and 0x20 != 0) colors.I() else textColor).toULong()),
                textStyle = if (defaults and 0x10 != 0 || textStyle == null) typography.body() else textStyle,
                selectedTextColor = Color((if (defaults and 0x80 != 0) colors.H() else selectedTextColor).toULong()),
                infinite = true,
                selectedTextStyle = if (defaults and 0x40 != 0 || selectedTextStyle == null) typography.highlight else selectedTextStyle,
                dividerColor = Color(if (defaults and 0x100 != 0 || dividerColor == null) colors.p().toULong() else dividerColor.a.toULong()),
            ),
            onTimeChange = { hour, minute, second -> onTimeChange(hour, minute, second) },
        )
    }

    // ---- implementation ----

    /** G for callers that hold onTimeChange as a kotlin.jvm.functions.Function3. */
    @JvmStatic
    @JvmName("GJvmFunction")
    fun G(
        modifier: Modifier?, showSeconds: Boolean, calendar: Calendar, listHeight: Number, textStyle: TextStyle?,
        textColor: Long, selectedTextStyle: TextStyle?, selectedTextColor: Long, dividerColor: h1.r_2?,
        onTimeChange: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = G(
        modifier, showSeconds, calendar, listHeight, textStyle, textColor, selectedTextStyle, selectedTextColor,
        dividerColor, { hour: Int, minute: Int, second: Int -> onTimeChange.invoke(hour, minute, second) }, composer,
        changed, defaults,
    )

    /**
     * Rows shown when a wheel's visibleItems bit is set, and by every wheel of the date and time
     * pickers.
     */
    private const val DEFAULT_VISIBLE_ITEMS = 5
    /**
     * An infinite wheel lists its labels this many times and starts in the middle copy: 24 hours
     * give 24000 rows, starting at 12000 plus the hour, so roughly 12000 steps either way before
     * an end.
     */
    private const val LOOPS = 1000
    /**
     * The date picker has no height parameter; all three of its wheels use this fixed height.
     */
    private val DATE_PICKER_HEIGHT = 150.dp

    /**
     * Bundles the six look values so one value travels from the public methods to each wheel; the
     * date picker builds a copy with infinite false for its year wheel.
     */
    private class WheelStyle(
        val textColor: Color,
        val textStyle: TextStyle,
        val selectedTextColor: Color,
        val infinite: Boolean,
        val selectedTextStyle: TextStyle,
        val dividerColor: Color,
    )

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Like run but returns the lambda's result, for the remember-style calls (D0, P) whose caller
     * needs the value.
     */
    private fun <T> compute(composer: Composer, content: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> T)(composer, 0)
    }

    /**
     * The bar's row: back button, the title taking the remaining width, then the confirm button or
     * a spacer of the same width as the back button.
     */
    @Composable
    private fun DialogTopBar(
        title: String, onBack: () -> Any?, onConfirm: () -> Any?, backIcon: Int, confirmText: String?, hideConfirm: Boolean,
    ) {
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        // The background's packed colour from colors.b() becomes a Color here.
        Row(
            Modifier.fillMaxWidth().background(Color(colors.b().toULong())).padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) {
                // 0 is never a valid resource id, so it selects the built-in arrow, which mirrors
                // in right-to-left layouts.
                if (backIcon != 0) {
                    Icon(painterResource(backIcon), contentDescription = null, tint = Color(colors.H().toULong()))
                } else {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(colors.H().toULong()))
                }
            }
            // With weight(1f) the title takes the width left between the buttons; one line with an
            // ellipsis keeps the bar's height fixed.
            Text(
                title,
                Modifier.weight(1f),
                color = Color(colors.H().toULong()),
                style = typography.title,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Without a confirm button a 48.dp box, the width of the icon button, balances the
            // back button so the title stays centred.
            if (hideConfirm) {
                Box(Modifier.width(48.dp))
            } else {
                TextButton(onClick = { onConfirm() }) {
                    // A null confirmText shows the localized OK string.
                    Text(confirmText ?: stringResource(R.string.Common_Alert_OK), color = colors.accent, style = typography.button())
                }
            }
        }
    }

    /**
     * Converts the packed colour longs to Color, builds a WheelStyle and hands on to the wheel
     * below.
     */
    @Composable
    private fun Wheel(
        modifier: Modifier, height: Dp, selectedIndex: Int, labels: List<String>, visibleItems: Int, textStyle: TextStyle,
        selectedTextStyle: TextStyle, textColor: Long, infinite: Boolean, dividerColor: Long, selectedTextColor: Long,
        contentDescription: String?, onSelect: (Int) -> Unit,
    ) {
        Wheel(
            modifier, height, selectedIndex, labels, visibleItems,
            WheelStyle(
                Color(textColor.toULong()), textStyle, Color(selectedTextColor.toULong()), infinite, selectedTextStyle,
                Color(dividerColor.toULong()),
            ),
            contentDescription, onSelect,
        )
    }

    /**
     * A snapping list whose middle row is the selection; the padding above and below lets the
     * first and last rows reach the middle.
     */
    @Composable
    private fun Wheel(
        modifier: Modifier, height: Dp, selectedIndex: Int, labels: List<String>, visibleItems: Int, style: WheelStyle,
        contentDescription: String?, onSelect: (Int) -> Unit,
    ) {
        // count is the divisor for every index below.
        val count = labels.size
        // With no labels only an empty box of the height is drawn: index % 0 would throw, and so
        // would coerceIn(0, -1).
        if (count == 0) {
            Box(modifier.height(height))
            return
        }
        // An odd number of rows, so that one row stands in the middle.
        val rows = visibleItems.coerceAtLeast(1).let { if (it % 2 == 0) it + 1 else it }
        // Rows share the height evenly: 150.dp over 5 rows gives 30.dp each; visibleItems 4
        // becomes 5 rows, 0 becomes 1.
        val itemHeight = height / rows
        // Half the rows, rounded down, of padding: 2 × 30.dp = 60.dp with 5 rows, so the first
        // item rests in the middle slot.
        val padding = itemHeight * (rows / 2)
        // An infinite wheel repeats the labels LOOPS times; a finite one lists each once.
        val total = if (style.infinite) count * LOOPS else count
        // The starting row keeps the label index modulo count: 60 labels, selectedIndex 15,
        // infinite, gives 15 + 500 × 60 = 30015, and 30015 % 60 = 15. An out-of-range
        // selectedIndex is clamped first.
        val start = selectedIndex.coerceIn(0, count - 1) + if (style.infinite) (LOOPS / 2) * count else 0
        // The start is used only when the state is first remembered; a later selectedIndex does
        // not scroll the wheel, which is why the date picker rebuilds wheels with key.
        val state = rememberLazyListState(start)
        // Lets the long-running effect call the newest onSelect without restarting.
        val latestOnSelect by rememberUpdatedState(onSelect)
        // The effect restarts when the state or the label count changes. drop(1) skips the row the
        // wheel starts on, so onSelect fires only on a move: starting at 15 and settling on 17
        // reports 17 alone; settling again on 17 reports nothing.
        LaunchedEffect(state, count) {
            // With the padding, the first visible row is the one in the middle once the wheel rests.
            snapshotFlow { if (state.isScrollInProgress) null else state.firstVisibleItemIndex % count }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .collect { latestOnSelect(it) }
        }
        // Semantics are added only when a description is given; otherwise an empty Modifier leaves
        // the tree unchanged.
        var semanticsModifier: Modifier = Modifier
        if (contentDescription != null) {
            semanticsModifier = Modifier.semantics { this.contentDescription = contentDescription }
        }
        // The two divider lines are drawn first, so the list's rows draw over them.
        Box(modifier.height(height).then(semanticsModifier)) {
            // The selection's frame: a line above and below the middle row.
            Box(Modifier.fillMaxWidth().padding(top = padding).height(1.dp).background(style.dividerColor))
            // With 60.dp padding and 30.dp rows the lines sit at 60.dp and 90.dp, framing the
            // middle row.
            Box(Modifier.fillMaxWidth().padding(top = padding + itemHeight).height(1.dp).background(style.dividerColor))
            // The vertical content padding lets the end rows reach the middle, and the snap fling
            // makes the list rest on a row boundary, so the first visible index is the middle row.
            LazyColumn(
                Modifier.fillMaxWidth().height(height),
                state = state,
                contentPadding = PaddingValues(vertical = padding),
                flingBehavior = rememberSnapFlingBehavior(state),
            ) {
                // A row is highlighted only while the list is at rest, so the highlight drops
                // during a scroll.
                items(total) { index ->
                    val selected = state.firstVisibleItemIndex == index && !state.isScrollInProgress
                    Box(Modifier.fillMaxWidth().height(itemHeight), contentAlignment = Alignment.Center) {
                        // index % count maps every copy of an infinite wheel back to its label.
                        Text(
                            labels[index % count],
                            color = if (selected) style.selectedTextColor else style.textColor,
                            style = if (selected) style.selectedTextStyle else style.textStyle,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }

    /**
     * Day, month and year wheels over one remembered date; each wheel's change goes through pick,
     * which clamps the result and reports it.
     */
    @Composable
    private fun DatePicker(
        modifier: Modifier, date: LocalDate, startYear: Int, maxDate: LocalDate, style: WheelStyle, locale: Locale,
        onDateChange: (LocalDate) -> Unit,
    ) {
        // The first year listed is the smallest of the three, so date's and maxDate's years are
        // always in the list: startYear 1900 with a date in 1850 lists from 1850.
        val firstYear = minOf(startYear, date.year, maxDate.year)
        // The picked date starts at date, or at maxDate if date is later; it is remembered, so a
        // later date from the caller is not applied.
        var picked by remember { mutableStateOf(if (date.isAfter(maxDate)) maxDate else date) }
        // Counts clamps to maxDate; each one changes the wheels' key.
        var clamps by remember { mutableStateOf(0) }
        val latestOnDateChange by rememberUpdatedState(onDateChange)
        fun pick(year: Int, month: Int, day: Int) {
            // The day is clamped to the target month's length: 31 January moved to February 2023
            // gives 28 February.
            val length = LocalDate.of(year, month, 1).lengthOfMonth()
            var next = LocalDate.of(year, month, day.coerceAtMost(length))
            // A date past maxDate is replaced by maxDate, and the counter makes the wheels rebuild
            // showing it instead of the row the user stopped on.
            if (next.isAfter(maxDate)) {
                next = maxDate
                clamps++
            }
            // Only a different date is reported; a clamp that lands on the date already picked
            // still rebuilds the wheels but reports nothing.
            if (next != picked) {
                picked = next
                latestOnDateChange(next)
            }
        }
        // Days of the picked month only, so going from 31 to 28 days changes the list size and
        // with it the day wheel's key.
        val days = (1..picked.lengthOfMonth()).map { it.toString() }
        // Short month names in the given locale, such as "Jan" for English.
        val months = java.time.Month.values().map { it.getDisplayName(DateTextStyle.SHORT, locale) }
        // Year rows run up to maxDate's year; a row's index is its year minus firstYear.
        val years = (firstYear..maxDate.year).map { it.toString() }
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Each wheel is keyed by what it lists, so that a shorter month rebuilds the days' wheel,
            // and by each clamp to the maximum date, so that the wheels then show the date picked.
            androidx.compose.runtime.key(days.size, clamps) {
                // The wheel index is zero-based, hence day minus one; the day and month wheels
                // keep the caller's infinite setting.
                Wheel(Modifier.weight(1f), DATE_PICKER_HEIGHT, picked.dayOfMonth - 1, days, DEFAULT_VISIBLE_ITEMS, style, null) {
                    pick(picked.year, picked.monthValue, it + 1)
                }
            }
            androidx.compose.runtime.key(clamps) {
                // Months are listed in calendar order, so the index is monthValue minus one.
                Wheel(Modifier.weight(1.4f), DATE_PICKER_HEIGHT, picked.monthValue - 1, months, DEFAULT_VISIBLE_ITEMS, style, null) {
                    pick(picked.year, it + 1, picked.dayOfMonth)
                }
                // The year wheel never loops, so it cannot pass from the last year to the first.
                Wheel(
                    Modifier.weight(1.4f), DATE_PICKER_HEIGHT, picked.year - firstYear, years, DEFAULT_VISIBLE_ITEMS,
                    WheelStyle(style.textColor, style.textStyle, style.selectedTextColor, false, style.selectedTextStyle, style.dividerColor),
                    null,
                ) {
                    // Row index back to a year: index 3 with firstYear 2000 gives 2003.
                    pick(firstYear + it, picked.monthValue, picked.dayOfMonth)
                }
            }
        }
    }

    @Composable
    private fun TimePicker(
        modifier: Modifier, showSeconds: Boolean, calendar: Calendar, height: Dp, style: WheelStyle,
        onTimeChange: (Int, Int, Int) -> Unit,
    ) {
        // Hour, minute and second are taken from calendar only on the first composition; a later
        // calendar is not applied.
        var hour by remember { mutableStateOf(calendar.get(Calendar.HOUR_OF_DAY)) }
        var minute by remember { mutableStateOf(calendar.get(Calendar.MINUTE)) }
        var second by remember { mutableStateOf(calendar.get(Calendar.SECOND)) }
        // Lets the wheels' effects call the newest callback.
        val latestOnTimeChange by rememberUpdatedState(onTimeChange)
        // Two-digit labels with ASCII digits in any locale: 7 gives "07"; a wheel's index equals
        // its value since each range starts at 0.
        val twoDigits = { range: IntRange -> range.map { String.format(Locale.ROOT, "%02d", it) } }
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Wheel(Modifier.weight(1f), height, hour, twoDigits(0..23), DEFAULT_VISIBLE_ITEMS, style, null) {
                hour = it
                // Each change reports the whole time, with the other two values as last set.
                latestOnTimeChange(hour, minute, second)
            }
            Wheel(Modifier.weight(1f), height, minute, twoDigits(0..59), DEFAULT_VISIBLE_ITEMS, style, null) {
                minute = it
                latestOnTimeChange(hour, minute, second)
            }
            // Without the seconds wheel, second keeps calendar's value and is still reported.
            if (showSeconds) {
                Wheel(Modifier.weight(1f), height, second, twoDigits(0..59), DEFAULT_VISIBLE_ITEMS, style, null) {
                    second = it
                    latestOnTimeChange(hour, minute, second)
                }
            }
        }
    }
}
