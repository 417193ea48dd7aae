/*
 * Renders Dalletro widget content as a three-argument Compose lambda: either the widget itself or
 * its header. Kind 0 forwards arg1 as a callback to WidgetComposables.dalletroWidget. It also
 * passes two ValueGetter instances that read chronoLog and shouldDisplayNoChronoLogs from the same
 * state when called. Other kinds build a column by hand through the Composer: a header row with an
 * icon-and-title group, then a checked or unchecked indicator taken from state.isSelected, then a
 * divider. Each layout node repeats the same open, configure and materialize steps, and the
 * endGroups calls close them innermost first.
 */
package garvotix

import alignment.Alignments
import androidx.compose.material.z8_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.r_2
import applier.ApplierChecks
import com.tissotwatches.smartwatch.solar.R
import outline.LayoutOutline as LayoutOutlines
import app.compose.ComposeUtils
import app.database.Dividers
import font.FontWeights
import java.util.Locale
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import modifier.ModifierRoot
import outline.LayoutOutline as NodeOutlines
import theme.AppTheme
import app.alarm.ui.WidgetComposables

/**
 * Kind 0 draws the dalletro widget and needs arg1 as its callback. Any other kind draws the
 * header column and ignores arg1.
 */
class DalletroPanelContent(
    val state: ChronosWidgetUiState,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(arg1: Any?, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a kind-0 caller that passes anything other than a
                // no-argument function fails here with a ClassCastException.
                val notifySmaller = arg1 as () -> Unit
                var changed = flags
                // When the caller's flags carry no bits in mask 14, the composer itself compares
                // the callback. It ORs in 4 if the callback changed and 2 if it did not.
                if ((changed and 14) == 0) {
                    changed = changed or if (composer.changed(notifySmaller)) 4 else 2
                }
                // Worked example: flags 16 with an unchanged callback gives changed = 18. Then 18
                // and 91 equals 18, so a skipping composer skips the widget. A changed callback
                // gives 20, which fails the test and recomposes.
                if ((changed and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The callback's change bits are shifted left by 6 and masked with 896 to line up
                // with the third argument. For example, changed 18 becomes 1152, 1152 and 896 is
                // 128, and or 8 gives 136.
                WidgetComposables.dalletroWidget(
                    state,
                    ValueGetter(state, 0),
                    notifySmaller,
                    ValueGetter(state, 1),
                    composer,
                    changed shl 6 and 896 or 8,
                    0,
                )
            }

            else -> {
                // Outer column node: header row followed by a full-width divider
                composer.startReplaceableGroup(-483455358)
                val baseModifier = ModifierRoot.base
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnArrangement,
                    Alignments.columnAlignment,
                    composer,
                )
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The same node factory and setters are reused for all three nested layout nodes
                // below.
                val nodeFactory = androidx.compose.ui.node.g.b
                val columnContent = r_2.o(baseModifier)
                // The applier check is evaluated once and reused for each node, since every node
                // is added through the same composer.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    ApplierChecks.invalidApplier()
                }
                // On first composition a new node is created. On later passes the existing node is
                // reused, so the setters below update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                ComposeUtils.setNode(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g.e
                ComposeUtils.setNode(composer, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged node is not touched.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // Applies the column modifier and opens the group that the last endGroups call
                // closes.
                LayoutOutlines.materializeAndStartGroup(composer, columnContent, composer, 0, 2058660585)

                // Header row: label on one side, selection indicator on the other
                val rowModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.r(baseModifier, 10f, 0.0f, 2),
                        0.0f,
                        8f,
                        1,
                    ),
                )
                val rowArrangement = Arrangements.headerArrangement
                val rowAlignment = Alignments.rowAlignment
                // The row measure policy takes the header arrangement and row alignment, so the
                // label group and the indicator are laid out along one line.
                val rowPolicy = LayoutOutlines.rowMeasurePolicy(
                    composer,
                    693286680,
                    rowArrangement,
                    rowAlignment,
                    composer,
                    -1323940314,
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = r_2.o(rowModifier)
                if (!hasApplier) {
                    ApplierChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNode(composer, rowPolicy, setMeasurePolicy)
                ComposeUtils.setNode(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                LayoutOutlines.materializeAndStartGroup(composer, rowContent, composer, 0, 2058660585)

                // Icon and title label
                val labelPolicy = LayoutOutlines.spacedRowMeasurePolicy(
                    4f,
                    composer,
                    693286680,
                    rowAlignment,
                    composer,
                    -1323940314,
                )
                val labelKeyHash = composer.compoundKeyHash
                val labelLocals = composer.currentCompositionLocalMap
                val labelContent = r_2.o(baseModifier)
                if (!hasApplier) {
                    ApplierChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNode(composer, labelPolicy, setMeasurePolicy)
                ComposeUtils.setNode(composer, labelLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                    NodeOutlines.updateCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
                }
                LayoutOutlines.materializeAndStartGroup(composer, labelContent, composer, 0, 2058660585)
                // The icon is drawn with an empty content description.
                androidx.compose.foundation.a_2.c(
                    com.bumptech.glide.c.L(R.drawable.ic_up_down, composer),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124,
                )
                // Upper-casing with Locale.ROOT keeps the title the same whatever the device
                // locale is.
                val title = ComposeUtils.stringResource(R.string.DashboardScreen_WidgetDalletro, composer)
                    .uppercase(Locale.ROOT)
                val titleColor = LayoutOutlines.titleColor(
                    title,
                    "this as java.lang.String).toUpperCase(Locale.ROOT)",
                    composer,
                )
                // The title text uses the theme's label font with FontWeights.title applied
                // through the text style.
                z8_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composer).labelFont(), null,
                        FontWeights.title, null, null,
                    ),
                    composer, 0, 0, 65530,
                )
                // Closes the icon-and-title node, so the indicator that follows becomes the header
                // row's second child.
                NodeOutlines.endGroups(composer, false, true, false, false)

                // Each branch uses its own group key, so switching isSelected swaps the painter
                // group instead of reusing the other one.
                androidx.compose.foundation.a_2.c(
                    if (state.isSelected) {
                        LayoutOutlines.groupedPainter(composer, -1952115341, R.drawable.checked_button, composer, false)
                    } else {
                        LayoutOutlines.groupedPainter(composer, -1952115273, R.drawable.unchecked_button, composer, false)
                    },
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124,
                )
                // Closes the header row, so the divider is placed in the outer column beneath it.
                NodeOutlines.endGroups(composer, false, true, false, false)

                val dividerColor = AppTheme.colors(composer).dividerColor()
                Dividers.divider(
                    androidx.compose.foundation.layout.d.g(baseModifier, 1.0f),
                    dividerColor,
                    1f,
                    0.0f,
                    composer,
                    390,
                    8,
                )
                // Closes the outer column opened at the start of this branch.
                NodeOutlines.endGroups(composer, false, true, false, false)
            }
        }
    }
}
