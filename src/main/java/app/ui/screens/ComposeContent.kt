/*
 * Holds shared lambda values that screens pass into Compose and ConstraintLayout APIs instead of
 * writing them inline. They fall into three groups: constraint link functions, transition
 * animation specs, and composable slot contents such as text-field decorations, confirm-button
 * labels, snackbar rendering, a tab indicator and lazy-list headers. Each value is created once
 * when the object is first used and holds no mutable state. The only link between members is that
 * snackbarContent renders every snackbar through cardContent.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.state.ConstraintReference
import app.login.UiMutator.Companion.playoffsWidgetFactory
import url.parts.UuidConverter
import theme.AppTheme
import com.bumptech.glide.c
import com.tissotwatches.smartwatch.solar.R

object ComposeContent {

    // Anchor links: clear the side for the layout direction, then link to the other reference.
    val leftToLeftLink: ConstraintReference.(Any, LayoutDirection) -> ConstraintReference =
        { other, layoutDirection ->
            UuidConverter.clearLeft(this, layoutDirection)
            this.leftToLeft(other)
        }

    val leftToRightLink: ConstraintReference.(Any, LayoutDirection) -> ConstraintReference =
        { other, layoutDirection ->
            UuidConverter.clearLeft(this, layoutDirection)
            this.leftToRight(other)
        }

    /**
     * The right-side links call clearRight rather than clearLeft, so the clear step they run
     * concerns the other side from the two links above.
     */
    val rightToLeftLink: ConstraintReference.(Any, LayoutDirection) -> ConstraintReference =
        { other, layoutDirection ->
            UuidConverter.clearRight(this, layoutDirection)
            this.rightToLeft(other)
        }

    val rightToRightLink: ConstraintReference.(Any, LayoutDirection) -> ConstraintReference =
        { other, layoutDirection ->
            UuidConverter.clearRight(this, layoutDirection)
            this.rightToRight(other)
        }

    /**
     * Every transition spec in this object is a 500 ms tween with the default easing. The receiver
     * segment is never read, so the initial and target states do not change the timing.
     */
    val floatSpecDefault: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 500)
    }

    /**
     * Text-field decoration: the inner field is drawn inside a full-width box that is 48 dp tall,
     * vertically centred at the start edge.
     */
    val inputFieldContent: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            innerTextField()
        }
    }

    val floatSpecAlt: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 500)
    }

    val placeholderContent: @Composable (() -> Unit) -> Unit = {
        AppTheme.DefaultContent()
    }

    /**
     * These three button contents render the same literal label inside the button's row scope.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }

    val confirmButtonContentAlt: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }

    val confirmButtonContentLast: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }

    /**
     * The action button sits on its own line below the message. The background colour is read from
     * AppTheme each time the content composes.
     */
    val cardContent: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            data,
            actionOnNewLine = true,
            backgroundColor = AppTheme.colors.snackbarBackground
        )
    }

    /**
     * Every SnackbarData shown by this host is rendered by cardContent, so changing cardContent
     * changes every snackbar shown through this host.
     */
    val snackbarContent: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = cardContent)
    }

    val modifierContent: @Composable (Modifier) -> Unit = {
    }

    // Hides the tab row indicator.
    val listContent: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }

    /**
     * Play-off section header with a localised, centred title above a 2 dp divider.
     */
    val playOffItemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.NBAScreen_TabsTitle_PlayOff),
                color = AppTheme.colors.titleText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
            // The padding comes after fillMaxWidth, so it insets all four sides: the line is 20 dp
            // narrower than the item and sits 10 dp below the title.
            Divider(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                color = AppTheme.colors.divider,
                thickness = 2.dp
            )
        }
    }

    /**
     * The factory passes the given Context to playoffsWidgetFactory. If the result is not a View,
     * the cast throws ClassCastException.
     */
    val assetItemContent: @Composable LazyItemScope.() -> Unit = {
        c.a({ context: android.content.Context -> playoffsWidgetFactory(context) as android.view.View }, Modifier.fillMaxSize())
    }

    val floatSpecExtra: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 500)
    }

    /**
     * uppercase() applies locale-invariant rules to the localised label. The bold weight is merged
     * over the theme body style, so its other attributes are kept.
     */
    val currentCountryItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.OnboardingRequiredKYUScreen_Label_CurrentCountry).uppercase(),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            color = AppTheme.colors.sectionLabel,
            style = AppTheme.typography.body.merge(TextStyle(fontWeight = FontWeight.Bold))
        )
    }

    /**
     * This label matches the current-country label except for its top padding, which is 21 dp
     * instead of 16 dp.
     */
    val allCountriesItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.OnboardingRequiredKYUScreen_Label_AllCountries).uppercase(),
            modifier = Modifier.padding(start = 16.dp, top = 21.dp, end = 16.dp, bottom = 8.dp),
            color = AppTheme.colors.sectionLabel,
            style = AppTheme.typography.body.merge(TextStyle(fontWeight = FontWeight.Bold))
        )
    }

    val floatSpecOther: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 500)
    }

    /**
     * Because this content runs in an AnimatedVisibilityScope, it enters and leaves with that
     * block's transitions. Medium weight is set through copy on the body style.
     */
    val moreResultsContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.TimezoneListScreen_Label_MoreResults),
            modifier = Modifier.padding(horizontal = 22.dp, vertical = 16.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.body.copy(fontWeight = FontWeight.Medium)
        )
    }

    /**
     * This is the same 500 ms tween, typed for animating Dp values.
     */
    val dpSpec: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
        tween(durationMillis = 500)
    }

    val floatSpecLast: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 500)
    }

    /**
     * This decoration is identical to inputFieldContent but is a separate value, so editing one
     * leaves the other unchanged.
     */
    val inputFieldContentAlt: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            innerTextField()
        }
    }
}
