// Hands on to Compose runtime/ui/foundation (updateChangedFlags, Updater.set, stringResource, withFrameNanos, Popup,
// Layout, LazyColumn), Glide's GlideImage and Accompanist's pager indicator, next to a few of the app's own composables.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource as composeStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui2.DoubleButtonsBottomSheetInfo
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder
import com.google.accompanist.pager.HorizontalPagerIndicator
import theme.AppColors
import theme.AppTheme
import theme.AppTypography

/**
 * Compose helpers called with the composer passed by hand (the callers are written in the form the
 * Compose compiler produces): the changed-flags update of restart lambdas, node updates, string
 * resources, and a few composables. Members under several names do the same thing; a set bit i of a
 * `defaults` mask gives parameter i its default value.
 */
object ComposeUtils {

    /** Runs [content] in the caller's composition. */
    private fun <R> inComposition(composer: Composer, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, 0)

    /**
     * The infix `and` binds tighter than `!=`, so this reads as `(defaults and (1 shl index)) !=
     * 0`. For example, with defaults = 4 only index 2 counts as defaulted, and indexes 0 and 1 do
     * not.
     */
    private fun isDefault(defaults: Int, index: Int): Boolean = defaults and (1 shl index) != 0

    // ---- changed flags ----

    /** The changed flags a restart lambda hands on when it recomposes its function again. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * This goes through updateChangedFlags above rather than straight to the runtime, so both
     * names always give identical flags for the same input.
     */
    @JvmStatic
    fun updateFlags(flags: Int): Int = updateChangedFlags(flags)

    // ---- node updates (Updater.set: writes value into the node when inserting or when it changed) ----

    @JvmStatic
    fun <T> updateNode(composer: Composer, value: T, block: Function2<*, T, Unit>) {
        // Updater wraps the composer that is emitting the node. The block is cast unchecked to an
        // extension on Any, so a block whose receiver does not match the current node fails only
        // when set actually runs it, not here.
        Updater<Any>(composer).set(value, block as Any.(T) -> Unit)
    }

    /**
     * This and the aliases down to q0 all route to updateNode, so a change there affects every one
     * of them.
     */
    @JvmStatic
    fun <T> setNodeValue(composer: Composer, value: T, block: Function2<*, T, Unit>) = updateNode(composer, value, block)

    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, T, Unit>) = updateNode(composer, value, block)

    @JvmStatic
    fun <T> setNode(composer: Composer, value: T, block: Function2<*, T, Unit>) = updateNode(composer, value, block)

    @JvmStatic
    fun <T> setNodeProperty(composer: Composer, value: T, block: Function2<*, T, Unit>) = updateNode(composer, value, block)

    @JvmStatic
    fun <T> q0(composer: Composer, value: T, block: Function2<*, T, Unit>) = updateNode(composer, value, block)

    // ---- strings ----

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = inComposition(composer) { composeStringResource(id) }

    /**
     * Like stringRes below, this resolves through stringResource, so all three lookups read the
     * resource in the same composition.
     */
    @JvmStatic
    fun resolveString(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun stringRes(id: Int, composer: Composer): String = stringResource(id, composer)

    /**
     * The spread `*args` makes each array element one format argument. For example, a resource
     * "%1$d steps" with args [5] gives "5 steps".
     */
    @JvmStatic
    fun stringResourceFormat(id: Int, args: Array<out Any>, composer: Composer): String =
        inComposition(composer) { composeStringResource(id, *args) }

    /**
     * It takes its arguments in the same order as stringResourceFormat: id, args, then composer.
     */
    @JvmStatic
    fun v0(id: Int, args: Array<out Any>, composer: Composer): String = stringResourceFormat(id, args, composer)

    // ---- theme and actions ----

    @JvmStatic
    fun colors(composer: Composer?): AppColors = AppTheme.colors(composer)

    /**
     * A null composer is passed on to AppTheme unchanged, just as colors does.
     */
    @JvmStatic
    fun typography(composer: Composer?): AppTypography = AppTheme.typography(composer)

    /** Runs a navigation or UI action, dropping one that no longer fits the current screen. */
    @JvmStatic
    fun runAction(action: () -> Any?) = AppTheme.runAction(action)

    /** Checks a collection's expected size. */
    @JvmStatic
    fun requireNonNegative(value: Int, name: String): Int {
        // A negative value throws IllegalArgumentException. For example, value -1 with name "size"
        // gives "size cannot be negative but was: -1". Zero passes.
        require(value >= 0) { "$name cannot be negative but was: $value" }
        // The value comes back unchanged, so a caller can check it and use it in the same
        // expression.
        return value
    }

    /** Suspends until the next frame and runs [onFrame] with its time in nanoseconds. */
    @JvmStatic
    suspend fun <R> withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

    // ---- library composables in the explicit-composer form ----

    /** Glide's GlideImage; loading and failure are Placeholders, drawable resource ids, Drawables or Painters. */
    @ExperimentalGlideComposeApi
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, loading: Any?, failure: Any?, transition: Any?, requestBuilderTransform: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The composable runs in the caller's composer with changed flags 0, whatever changed and
        // changed1 the caller passed.
        inComposition(composer) {
            // Bit 2 of defaults selects the default modifier, and bits 3 to 8 map to the following
            // arguments in order. A null modifier, alignment or contentScale also falls back to
            // its default. For example, defaults = 384 sets bits 7 and 8, so neither placeholder
            // is used whatever loading and failure hold.
            GlideImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (isDefault(defaults, 2) || modifier == null) Modifier else modifier,
                alignment = if (isDefault(defaults, 3) || alignment == null) Alignment.Center else alignment,
                contentScale = if (isDefault(defaults, 4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (isDefault(defaults, 5)) 1.0f else alpha,
                colorFilter = if (isDefault(defaults, 6)) null else colorFilter,
                loading = if (isDefault(defaults, 7)) null else toPlaceholder(loading),
                failure = if (isDefault(defaults, 8)) null else toPlaceholder(failure),
            )
        }
    }

    /**
     * The value arrives untyped, so its runtime class picks the placeholder form. An Int is taken
     * as a drawable resource id.
     */
    @ExperimentalGlideComposeApi
    private fun toPlaceholder(value: Any?): Placeholder? = when (value) {
        // Null, like any type not listed below, gives no placeholder instead of an error.
        null -> null
        is Placeholder -> value
        is Int -> placeholder(value)
        is android.graphics.drawable.Drawable -> placeholder(value)
        is Painter -> placeholder(value)
        else -> null
    }

    /** A Popup centred over its parent, closed through [onDismissRequest]. */
    @JvmStatic
    fun popup(
        onDismissRequest: () -> Unit, properties: PopupProperties?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The alignment is fixed at Center. The only defaultable argument checked here is
        // properties, at bit 1.
        inComposition(composer) {
            // The raw (Composer, Int) content is wrapped so that it runs with the popup's own
            // current composer rather than the outer one.
            Popup(
                alignment = Alignment.Center,
                onDismissRequest = onDismissRequest,
                properties = if (isDefault(defaults, 1) || properties == null) PopupProperties() else properties,
                content = { content(androidx.compose.runtime.currentComposer, 0) },
            )
        }
    }

    /** A custom layout: [content] measured and placed by [measurePolicy] within [modifier]. */
    @JvmStatic
    fun layoutWithContent(
        modifier: Modifier, measurePolicy: MeasurePolicy, content: Function2<*, *, *>, composer: Composer, changed: Int,
    ) {
        // This is an unchecked cast. A content of any other shape fails only when the layout
        // invokes it.
        val body = content as (Composer, Int) -> Unit
        inComposition(composer) {
            // Inside this lambda currentComposer is the composer of the layout's content, so
            // whatever body emits becomes a child of this layout node.
            Layout(content = { body(androidx.compose.runtime.currentComposer, 0) }, modifier = modifier, measurePolicy = measurePolicy)
        }
    }

    /** A LazyColumn. */
    @JvmStatic
    fun ItemList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bits 0 to 7 of defaults map in order to modifier, state, contentPadding, reverseLayout,
        // verticalArrangement, horizontalAlignment, flingBehavior and userScrollEnabled. Null
        // object arguments also fall back.
        inComposition(composer) {
            // When bit 1 is set or state is null, rememberLazyListState is called here, so the
            // scroll position lives in this composition.
            LazyColumn(
                modifier = if (isDefault(defaults, 0) || modifier == null) Modifier else modifier,
                state = if (isDefault(defaults, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(defaults, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (isDefault(defaults, 3)) false else reverseLayout,
                verticalArrangement = if (isDefault(defaults, 4) || verticalArrangement == null) {
                    // The default arrangement follows the reverseLayout argument as passed: true
                    // gives Bottom and false gives Top.
                    if (reverseLayout) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (isDefault(defaults, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(defaults, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (isDefault(defaults, 7)) true else userScrollEnabled,
                content = content,
            )
        }
    }

    /** Accompanist's HorizontalPagerIndicator for a foundation pager. Colours and sizes come packed. */
    @JvmStatic
    fun renderWithState(
        pagerState: PagerState, pageCount: Int, modifier: Modifier?, pageIndexMapping: Function1<Int, Int>?,
        activeColor: Long, inactiveColor: Long, indicatorWidth: Float, indicatorHeight: Float, spacing: Float,
        indicatorShape: Shape?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // pagerState and pageCount (bits 0 and 1) are never defaulted. Bits 2 to 9 cover the rest
        // in order.
        inComposition(composer) {
            // The Long's bits are read as the Color's packed value, so a Color's value passed as a
            // Long comes back as the same colour.
            val active = if (isDefault(defaults, 4)) Color.White else Color(activeColor.toULong())
            // indicatorWidth is taken directly as dp. The default width of 8 dp is also the
            // default height and spacing, so changing the width alone changes all three. For
            // example, width 10 with bits 7 and 8 set gives 10 by 10 dp dots 10 dp apart.
            val width = if (isDefault(defaults, 6)) 8.dp else Dp(indicatorWidth)
            // The default inactive colour is the active colour at alpha 0.38. With the default
            // white, that is white at 0.38.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pageCount,
                modifier = if (isDefault(defaults, 2) || modifier == null) Modifier else modifier,
                pageIndexMapping = if (isDefault(defaults, 3) || pageIndexMapping == null) { i: Int -> i } else pageIndexMapping,
                activeColor = active,
                inactiveColor = if (isDefault(defaults, 5)) active.copy(alpha = 0.38f) else Color(inactiveColor.toULong()),
                indicatorWidth = width,
                indicatorHeight = if (isDefault(defaults, 7)) width else Dp(indicatorHeight),
                spacing = if (isDefault(defaults, 8)) width else Dp(spacing),
                indicatorShape = if (isDefault(defaults, 9) || indicatorShape == null) CircleShape else indicatorShape,
            )
        }
    }

    // ---- the app's own composables ----

    /** An icon (a Painter or a drawable resource id) with its label below it. */
    @JvmStatic
    fun labeledItem(icon: Any?, label: String, modifier: Modifier, composer: Composer, changed: Int) {
        inComposition(composer) {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // An Int is loaded as a drawable resource id. Any other type, null included, gives
                // no image.
                val painter: Painter? = when (icon) {
                    is Painter -> icon
                    is Int -> painterResource(icon)
                    else -> null
                }
                // Without a painter only the label is shown, with no space reserved for an icon.
                if (painter != null) {
                    // The label doubles as the image's content description, so accessibility
                    // services read the same text.
                    Image(painter = painter, contentDescription = label, modifier = Modifier.size(48.dp))
                    Spacer(Modifier.height(8.dp))
                }
                // The text style and colour are read from the theme at composition, so they follow
                // theme changes.
                Text(text = label, style = AppTheme.typography.label(), color = AppTheme.colors.textColor(), textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * A screen: its top bar above its content on the theme's background, with a progress wheel over
     * it while [showLoader] is set.
     */
    @JvmStatic
    fun ScreenScaffold(
        showLoader: Boolean, modifier: Modifier?, bottomBar: Function2<*, *, *>?, backgroundColor: Long,
        snackbarHost: Function2<*, *, *>?, topBar: Function2<*, *, *>?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposition(composer) {
            // Bit 3 of defaults selects the theme background. Otherwise the packed Long is read as
            // a Color.
            val background = if (isDefault(defaults, 3)) AppTheme.colors.background else Color(backgroundColor.toULong())
            // fillMaxSize and the background are appended after the caller's modifier, so the
            // caller's padding or size applies before them.
            Box(modifier = (if (isDefault(defaults, 1) || modifier == null) Modifier else modifier).fillMaxSize().background(background)) {
                // Top bar, content and bottom bar stack from top to bottom. A null bar is simply
                // skipped.
                Column(Modifier.fillMaxSize()) {
                    (topBar as ((Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                    // weight(1f) gives the content all the height left after both bars are
                    // measured.
                    Box(Modifier.fillMaxWidth().weight(1f)) {
                        (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
                    }
                    (bottomBar as ((Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
                (snackbarHost as ((Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                // The loader is emitted last in the Box, so it is drawn above the content and the
                // snackbar host. With bit 0 set there is no loader, whatever showLoader holds.
                if (!isDefault(defaults, 0) && showLoader) {
                    // The loader is centred over the whole screen rather than over the content
                    // area alone.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = AppTheme.colors.accent)
                }
            }
        }
    }

    /** The two-buttons bottom sheet ([AppTheme.DoubleButtonsBottomSheet]) in the explicit-composer form. */
    @JvmStatic
    fun DoubleButtonsBottomSheet(
        info: DoubleButtonsBottomSheetInfo, contentColor: Long, backgroundColor: Color, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        // info (bit 0) is never defaulted. contentColor comes as a packed Long, while
        // backgroundColor is already a Color.
        inComposition(composer) {
            // Bit 1 falls back to the theme text colour and bit 2 to the theme sheet background.
            AppTheme.DoubleButtonsBottomSheet(
                info,
                contentColor = if (isDefault(defaults, 1)) AppTheme.colors.textColor() else Color(contentColor.toULong()),
                backgroundColor = if (isDefault(defaults, 2)) AppTheme.colors.sheetBackground() else backgroundColor,
            )
        }
    }
}
