/*
 * Packs one of nine kinds of composable UI into a single (Composer, Int) -> Unit object. The
 * private constructor stores an integer kind, a Boolean, three untyped slots and an integer. The
 * public constructors differ only in how they route their arguments into those slots. When
 * invoked, the stored content calls renderContent, which switches on kind, casts the slots back to
 * the types that branch expects and draws the matching UI. Each constructor must therefore fill
 * the slots in exactly the layout its kind's branch reads, or the casts fail at runtime.
 */
package app.activity.graph

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import runtime.RuntimeHelpers.updateChangedFlags
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails.GenderPick
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment
import com.tissotwatches.smartwatch.solar.R
import app.device2.DfuDevModeUiState
import app.ui2.StepsState
import app.ui2.StepsGoalKt
import app.onboarding3.OnboardingScreens
import feature.languagesfonts.LanguagesFontsNavigation
import feature.languagesfonts.LanguagesFontsUiState
import fontsettings.nav.FontsUiState
import app.mywatch.textLeftRight
import theme.AppTheme as UiTheme

/**
 * The final Int slot has two roles: kinds 4 to 7 and the fallback treat it as a change mask for
 * the callee, while kind 2 reads it as a string resource id.
 */
@Suppress("ClassName")
/**
 * Composable content and recomposition lambdas, selected by [kind].
 */
internal class ComposableContentLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val second: Any?,
    private val first: Any?,
    private val third: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 2: the icon goes to first, the fragment to second and the UI state to third.
     * labelRes is stored in the changed slot so the branch can resolve it as a string.
     */
    constructor(
        labelRes: Int,
        icon: Painter,
        showLanguages: Boolean,
        fragment: LanguagesFontsFragment,
        uiState: LanguagesFontsUiState,
    ) : this(2, showLanguages, fragment, icon, uiState, labelRes)

    /**
     * Builds kind 8; onOpenMetadata lands in third and is read only when flag is false.
     */
    constructor(
        state: DfuDevModeUiState,
        onOpenDfu: () -> Unit,
        changed: Int,
        flag: Boolean,
        onOpenMetadata: () -> Unit,
    ) : this(8, flag, onOpenDfu, state, onOpenMetadata, changed)

    /**
     * Builds kind 3; selectedFont is stored as third and read through .value during composition,
     * so the list follows the current selection.
     */
    constructor(
        uiState: FontsUiState,
        fragment: FontsFragment,
        flag: Boolean,
        changed: Int,
        selectedFont: MutableState<LanguageFont>,
    ) : this(3, flag, fragment, uiState, selectedFont, changed)

    /**
     * Fits kinds whose branch reads second as a () -> Unit and third as a value, such as 1 (third
     * a String) and 7 (third a StepsState). The parameter order is not the slot order, so check
     * which slot each argument lands in.
     */
    constructor(
        first: Any?,
        third: Any?,
        flag: Boolean,
        second: () -> Unit,
        changed: Int,
        kind: Int,
    ) : this(kind, flag, second, first, third, changed)

    /**
     * Fits kinds whose branch reads third as a one-argument callback: 0, 4 and 5.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Function1<*, *>,
        changed: Int,
        kind: Int,
    ) : this(kind, flag, second, first, third, changed)

    /**
     * Fits kinds whose branch reads both second and third as () -> Unit: 6 and the fallback for
     * any kind number above 8.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: () -> Unit,
        third: () -> Unit,
        changed: Int,
        kind: Int,
    ) : this(kind, flag, second, first, third, changed)

    override fun invoke(composer: Composer, changedFlags: Int) {
        @Suppress("UNCHECKED_CAST") // a composable () -> Unit runs as (Composer, Int) -> Unit
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
    }

    /**
     * Wraps renderContent in a composable lambda, so it runs with currentComposer and the stored
     * changed value rather than the flags passed to invoke.
     */
    private val content: @Composable () -> Unit = { renderContent(currentComposer, changed) }

    @Composable
    fun renderContent(composer: Composer, changedFlags: Int) {
        val index = changed

        when (kind) {
            // Kind 0 draws a stat card: a header row with icon, bold title, unit, an optional
            // missing-data button and an optional toggle. Below it is a row of average, high and
            // low values separated by dividers.
            0 -> {
                val data = first as GraphToggleConfig
                val onMissingDataClick = second as () -> Unit
                val onToggleChange = third as (Boolean) -> Unit

                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = data.titleIconResId),
                            contentDescription = "",
                        )
                        Text(
                            text = data.title,
                            color = UiTheme.colors.textPrimary,
                            style = UiTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                        )
                        Text(
                            text = data.unit,
                            color = UiTheme.colors.textPrimary,
                            style = UiTheme.typography.body,
                        )

                        // The missing-data icon appears only when showDataMissing is set. The
                        // remembered interaction source keeps one instance across recompositions,
                        // and the unbounded ripple lets the press effect spread past the icon.
                        if (data.showDataMissing) {
                            Image(
                                painter = painterResource(id = R.drawable.activity_missing_data),
                                contentDescription = "",
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(bounded = false),
                                    onClick = onMissingDataClick,
                                ),
                            )
                        }

                        // flag decides whether the toggle is drawn at all; data.enabled separately
                        // decides whether it reacts. The full-width box lets CenterEnd push the
                        // switch to the row's right edge.
                        if (flag) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // The onCheckedChange wrapper is remembered with onToggleChange as
                                // its key, so it is rebuilt only when a different callback
                                // arrives.
                                Switch(
                                    checked = data.checked,
                                    onCheckedChange = remember(onToggleChange) {
                                        { checked: Boolean -> onToggleChange(checked) }
                                    },
                                    modifier = Modifier
                                        .size(34.dp, 20.dp)
                                        .align(Alignment.CenterEnd)
                                        .defaultMinSize(1.dp, 1.dp),
                                    enabled = data.enabled,
                                    colors = SwitchDefaults.colors(
                                        checkedThumbColor = Color.White,
                                        checkedTrackColor = UiTheme.colors.toggleTrackOn,
                                        checkedTrackAlpha = 1f,
                                        uncheckedThumbColor = UiTheme.colors.toggleThumbOff,
                                        uncheckedTrackColor = UiTheme.colors.toggleTrackOff,
                                        uncheckedTrackAlpha = 1f,
                                    ),
                                )
                            }
                        }
                    }

                    // The average label comes from resources, while the high and low labels come
                    // from the config.
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        StatItem(stringResource(R.string.Common_Label_Average), data.averageValue)
                        StatDivider()
                        StatItem(data.highLabel, data.highValue)
                        StatDivider()
                        StatItem(data.lowLabel, data.lowValue)
                    }
                }
            }
            // Kind 1 calls the fragment's FilterItem with third as its String argument and second
            // as its callback.
            1 -> {
                (first as ActivityListFragment).FilterItem(
                    third as String,
                    flag,
                    second as () -> Unit,
                )
            }
            // Kind 2 shows the language row and, when flag is true, the fragment's font section
            // below it.
            2 -> {
                val icon = first as Painter
                val fragment = second as LanguagesFontsFragment
                val uiState = third as LanguagesFontsUiState

                Column {
                    // index is the labelRes passed to the kind 2 constructor, resolved as a string
                    // here.
                    // The language row: labelRes as its value, with the given icon,
                    // opening the languages screen.
                    textLeftRight(
                        leftText = stringResource(R.string.WatchSettingLanguageAndFontsScreen_Label_Language),
                        rightText = stringResource(index),
                        rightPainter = icon,
                        onClick = LanguagesFontsNavigation(fragment, 1),
                    )

                    if (flag) {
                        fragment.fontSection(uiState, Modifier)
                    }
                }
            }
            // Kind 3 lists every font in uiState, telling FontItem whether that font equals the
            // selected one and passing the shared flag.
            3 -> {
                val uiState = first as FontsUiState
                val fragment = second as FontsFragment
                val selectedFont = third as State<LanguageFont>

                Column {
                    uiState.fonts.forEachIndexed { position, font ->
                        fragment.FontItem(font as LanguageFont, font == selectedFont.value, flag)

                        // Dividers go only between items. With three fonts, positions 0 and 1 get
                        // one and position 2 (lastIndex) does not; an empty list draws nothing.
                        if (position != uiState.fonts.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = UiTheme.colors.divider,
                            )
                        }
                    }
                }
            }
            // Kinds 4 to 7 and the fallback pass the composer and index, with its lowest bit set,
            // through updateChangedFlags to the delegated composable.
            4 -> {
                DetailsSection(
                    first as Modifier,
                    second as PredefinedGoal,
                    flag,
                    third as (PredefinedGoal) -> Unit,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
            5 -> {
                OnboardingScreens.genderOption(
                    first as Modifier,
                    second as GenderPick,
                    flag,
                    third as (GenderPick) -> Unit,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
            6 -> {
                val fragment = first as UserSettingsFragment

                fragment.ConfirmationDialog(
                    flag,
                    second as () -> Unit,
                    third as () -> Unit,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
            // Kind 7 reads first as the BoxScope the labels are drawn in and third as the
            // StepsState.
            7 -> {
                StepsGoalKt.StepsGoalLabels(
                    first as androidx.compose.foundation.layout.BoxScope,
                    third as StepsState,
                    flag,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
            // Kind 8 shows the DFU file row and, unless flag is true, a divider plus the metadata
            // file row. Both rows use the same right-arrow icon, loaded once.
            8 -> {
                val icon = painterResource(id = R.drawable.ic_arrow_right)
                val state = first as DfuDevModeUiState
                val onOpenDfu = second as () -> Unit

                textLeftRight(
                    leftText = "Dfu",
                    rightText = state.dfuFileName,
                    rightPainter = icon,
                    onClick = { onOpenDfu() },
                )

                if (!flag) {
                    Divider(color = UiTheme.colors.divider)

                    // third is cast only on this path, so when flag is true it is never read.
                    val onOpenMetadata = third as () -> Unit

                    textLeftRight(
                        leftText = "Metadata",
                        rightText = state.metadataFileName,
                        rightPainter = icon,
                        onClick = { onOpenMetadata() },
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 8 lands here, so first must be a String and second and
                // third must be callbacks.
                ComposeHelpers.runPointerBlock(
                    first as String,
                    flag,
                    second as () -> Unit,
                    third as () -> Unit,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
        }
    }
}
