/*
 * Dispatches on screenId to grid-cell measurement, painter drawing, or one of several screens'
 * Compose content. invoke treats id 0 as a Density and Constraints pair that yields column sizes
 * and positions, id 1 as a DrawScope and Size pair, and every other id as a Composer plus a flags
 * Int passed to renderContent. receiver, dependency and argument carry different objects per id,
 * so each branch casts them to the types it expects and a mismatch throws ClassCastException. In
 * renderContent every branch first checks whether recomposition can be skipped before emitting
 * anything.
 */
package app.ui

import alerts.AlertSoundToggle
import alerts.AlertSoundsUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import app.mainsettings.ui.MainSettingUiState
import app.chrono.ChronoListUiState
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.tissotwatches.smartwatch.solar.R
import components.SwitchRow
import brireno.AppPermissionItem
import dalvetor.DalveTorUiState
import fonts.FontRowClick
import feature.languagesfonts.LanguagesFontsUiState
import app.jobs.ApiConstants
import com.bumptech.glide.integration.compose.GlideNode as LayeredPainter
import app.languages.LanguagesUiState
import rows.SettingsValueRow
import theme.appColors
import toggles.PermissionToggle

class ScreenContentLambda(
    val screenId: Int,
    val receiver: Any?,
    val dependency: Any?,
    val argument: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Ids 2 and 3 delegate to fragment screen functions, ids 4 to 7 build rows inline, and any
     * other id, 0 and 1 included, renders MainSettingsFragment's SettingsContent.
     */
    fun renderContent(composer: Composer, v: Int) {
        when (screenId) {
            2 -> {
                // v carries the changed flags; when its bits masked by 11 equal 2 and the composer
                // reports skipping, the group is skipped and its earlier output is kept.
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The captured values are cast to the fragment, its list state and the bottom
                // sheet state and passed along with a fixed flags value.
                ChronoListFragment.renderScreen(
                    receiver as ChronoListFragment,
                    dependency as ChronoListUiState,
                    argument as ModalBottomSheetState,
                    composer,
                    584
                )
            }
            3 -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same pattern as id 2, with connection state and dashboard state.
                DashboardFragment.DashboardContent(
                    receiver as DashboardFragment,
                    dependency as ConnectionUiState,
                    argument as DashboardUiState,
                    composer,
                    584
                )
            }
            4 -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here receiver is a lambda reporting whether the switches are disabled; it is
                // called afresh for every value and enabled flag rather than read once.
                val title = stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_NotificationsSoundMode, composer)
                val isDisabled = receiver as () -> Boolean
                val fragment = argument as CaldaLorFragment
                // While disabled, the switch shows false whatever notificationSound holds and is
                // not enabled; otherwise it shows the stored state and toggles through
                // AlertSoundToggle.
                SwitchRow(
                    title,
                    if (isDisabled()) false else (dependency as AlertSoundsUiState).notificationSound,
                    null,
                    null,
                    !isDisabled(),
                    AlertSoundToggle(fragment, 3),
                    composer,
                    0,
                    12
                )
                // A divider in the theme's divider color separates the two switch rows.
                Divider(null, appColors(composer).divider, 0f, 0f, composer, 0, 13)
                // The second row applies the same disabled rule to browsingVibration, with its own
                // toggle variant.
                SwitchRow(
                    stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_BrowsingVibrationMode, composer),
                    if (isDisabled()) false else (dependency as AlertSoundsUiState).browsingVibration,
                    null,
                    null,
                    !isDisabled(),
                    AlertSoundToggle(fragment, 4),
                    composer,
                    0,
                    12
                )
            }
            5 -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds a Column by hand: it opens groups, creates or reuses a layout node,
                // applies the measure policy, composition locals and key hash, renders the font
                // row and language list, then closes the groups in reverse order.
                val fragment = receiver as LanguagesFontsFragment
                val uiState = dependency as LanguagesFontsUiState
                val selectedFont = argument as State<LanguageFont?>
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    ApiConstants.invalidApplier()
                }
                // On first composition a new node is built from ComposeUiNode.Constructor; on
                // recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered one, so it is not reapplied on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val arrowIcon = com.bumptech.glide.c.L(R.drawable.ic_arrow_right, composer)
                val fontLabel = stringResource(R.string.WatchSettingLanguageAndFontsScreen_Label_Font, composer)
                // If no font is selected or it has no resource, fontName stays null and the row
                // receives an empty string.
                val fontRes = selectedFont.value?.res
                var fontName: String? = null
                // The conditional stringResource call sits in its own replaceable group so the
                // slot table keeps the same shape whether or not a font resource exists.
                composer.startReplaceableGroup(740448035)
                if (fontRes != null) {
                    fontName = stringResource(fontRes, composer)
                }
                composer.endReplaceableGroup()
                // The font row gets the arrow icon and a FontRowClick built from the fragment.
                SettingsValueRow(
                    null,
                    fontLabel,
                    null,
                    fontName ?: "",
                    null,
                    null,
                    0L,
                    arrowIcon,
                    0L,
                    FontRowClick(fragment, 0),
                    composer,
                    16777216,
                    373
                )
                // The language list is emitted inside the same Column, below the font row.
                LanguagesFontsFragment.LanguagesContent(fragment, uiState, composer, 72)
                // The closes must mirror the opens above: content group, node, node group, then
                // the outer column group; a mismatch corrupts the composition.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            6 -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same hand-built Column as id 5, but here receiver is the UI state and dependency
                // the fragment.
                val uiState = receiver as LanguagesUiState
                val fragment = dependency as LanguagesFragment
                val selectedLanguage = argument as State<*>
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    ApiConstants.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-215930489)
                // Each language row is marked selected when it equals the current selected value;
                // a padded divider follows every row except the last, so three languages give two
                // dividers.
                uiState.languages.forEachIndexed { index, item ->
                    val language = item as Language
                    fragment.LanguageItem(language, language == selectedLanguage.value, composer, 512)
                    if (index != uiState.languages.lastIndex) {
                        val color = appColors(composer).divider
                        Divider(Modifier.padding(horizontal = 16.dp), color, 0f, 0f, composer, 6, 12)
                    }
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            7 -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // receiver holds the permission items; each must be an AppPermissionItem or the
                // cast inside the loop fails.
                val items = receiver as List<*>
                val fragment = dependency as DalveTorFragment
                val uiState = argument as DalveTorUiState
                // Each item gets a SwitchRow with a divider above every row but the first; the
                // divider check sits in its own replaceable group so the group structure is the
                // same for every item.
                items.forEachIndexed { index, item ->
                    val permissionItem = item as AppPermissionItem
                    composer.startReplaceableGroup(-1274587703)
                    if (index != 0) {
                        Divider(null, appColors(composer).divider, 0f, 0f, composer, 0, 13)
                    }
                    composer.endReplaceableGroup()
                    // The toggle receives the item, the fragment, the UI state and the whole list.
                    SwitchRow(
                        permissionItem.permission.title,
                        permissionItem.enabled,
                        null,
                        null,
                        false,
                        PermissionToggle(permissionItem, fragment, uiState, items, 11),
                        composer,
                        0,
                        28
                    )
                }
            }
            else -> {
                if (v and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (receiver as MainSettingsFragment).SettingsContent(
                    dependency as ConnectionUiState,
                    argument as MainSettingUiState,
                    composer,
                    584
                )
            }
        }
    }

    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (screenId) {
            0 -> {
                val density = a1 as Density
                val containerWidth = (a2 as Constraints).maxWidth
                // An unbounded width, reported as Int.MAX_VALUE, cannot be split into columns, so
                // require throws IllegalArgumentException with this message.
                require(containerWidth != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                val padding = receiver as PaddingValues
                val horizontalPadding = padding.calculateStartPadding(LayoutDirection.Ltr) +
                    padding.calculateEndPadding(LayoutDirection.Ltr)
                // Start and end padding are both resolved with Ltr, and their sum is the same in
                // either direction; it is rounded to pixels before being subtracted.
                val availableWidth = containerWidth - with(density) { horizontalPadding.roundToPx() }
                val arrangement = argument as Arrangement.Horizontal
                val spacingPx = with(density) { arrangement.spacing.roundToPx() }
                val cellCount = (dependency as FixedColumns).count
                // Spacing fills the gaps between cells, one fewer than the cell count; the rest is
                // split evenly and the remainder pixels go one each to the first cells. Example:
                // width 1000, 32 px padding, 8 px spacing and three columns give 968 available,
                // 952 usable, base 317, remainder 1, sizes 318, 317, 317.
                val usableWidth = availableWidth - (cellCount - 1) * spacingPx
                val baseSize = usableWidth / cellCount
                val remainder = usableWidth % cellCount
                val cellSizes = IntArray(cellCount) { index ->
                    val bonus = if (index < remainder) 1 else 0
                    baseSize + bonus
                }
                // The arrangement writes each cell's start offset into outPositions, laid out
                // across availableWidth from left to right.
                val outPositions = IntArray(cellSizes.size)
                with(arrangement) {
                    density.arrange(availableWidth, cellSizes, LayoutDirection.Ltr, outPositions)
                }
                return GridSlots(cellSizes, outPositions)
            }
            1 -> {
                val drawScope = a1 as DrawScope
                val size = a2 as Size
                // receiver is a draw function; it is called with the painter from dependency and
                // the alpha and color filter of the LayeredPainter in argument.
                val drawOne = receiver as (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit
                val painter = dependency as Painter
                val layeredPainter = argument as LayeredPainter
                drawOne(drawScope, painter, size, layeredPainter.alpha, layeredPainter.colorFilter)
                return Unit
            }
            else -> {
                // a1 is the Composer and a2 the changed flags, which may arrive as any Number.
                renderContent(a1 as Composer, (a2 as Number).toInt())
                return Unit
            }
        }
    }
}
