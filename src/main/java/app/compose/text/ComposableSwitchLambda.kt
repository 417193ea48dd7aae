/*
 * Renders one of several composable pieces, chosen by kind, when invoked as a (Composer, Int)
 * function. Kinds 0, 4 and 6 call a composable directly with the composer and flags whose lowest
 * bit is set. Kinds 2, 3, 5 and any kind above 6 cast the payload and run their composable body
 * through emit. Kind 1 builds a box layout node by hand around a padded, full-width text whose
 * color follows enabled. invoke only forwards to content, so every kind shares the same payload,
 * enabled and flags fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.compose.text

import alignment.Alignments
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import applier.ApplierErrors
import boxlayout.BoxGroups
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import composables.SelectionHandles
import app.nba.parcel.NbaGame
import groups.GroupCalls
import kotlin.jvm.internal.Lambda
import selection.SelectionManager
import app.teams.NbaWidgets
import theme.AppTheme
import app.ui2.WatchStatusItem
import app.alarm2.SortableWatch

class ComposableSwitchLambda(
    val payload: Any?,
    val enabled: Boolean,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Always builds the kind 1 text variant, with the text as payload; note that flags comes first
     * here but third in the primary constructor.
     */
    constructor(flags: Int, text: String, enabled: Boolean) : this(text, enabled, flags, 1)

    /**
     * Each branch casts payload to the type its kind expects, so a payload of the wrong type fails
     * with a ClassCastException instead of rendering.
     */
    fun content(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                SelectionHandles(this.payload as SelectionManager, this.enabled, composer, updateChangedFlags(this.flags or 0x1))
            }
            1 -> {
                // Skips the whole body when nothing it depends on changed: changed 0b0010 or
                // 0b0110 both mask with 0xb to 2 and can skip, while 0b0011 masks to 3 and always
                // recomposes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 10.dp)
                val alignment = Alignments.boxContent
                val text = this.payload as String
                // Opens the box group and returns the measure policy for the given alignment,
                // which is stored on the node below.
                val measurePolicy = BoxGroups.startBox(composer, 733328855, alignment, false, composer, -1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.r_2.o(modifier)
                if (composer.applier !is Applier<*>) {
                    // does not return
                    ApplierErrors.invalidApplier()
                }
                // On the first composition a new node is created from the factory; on later passes
                // the existing node is reused, so the setters below update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, which avoids redundant writes on recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    GroupCalls.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the padded full-width modifier to the node before the text content is
                // emitted inside it.
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val style = AppTheme.typography(composer).body()
                val color: androidx.compose.ui.graphics.Color
                // Each color branch sits in its own replaceable group with a distinct key, so
                // switching enabled swaps groups instead of mixing slot data between the two
                // reads.
                if (this.enabled) {
                    composer.startReplaceableGroup(-1852903199)
                    color = AppTheme.colors(composer).activeText()
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1852903105)
                    color = AppTheme.colors(composer).inactiveText()
                    composer.endReplaceableGroup()
                }
                // Passes the text, chosen color and body style; flags masked by 0xe becomes the
                // changed value, e.g. flags 0x16 gives 0x6.
                androidx.compose.material.z8_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, this.flags and 0xe, 0, 65530)
                // Runs after the text so that it follows every group and node started in this
                // branch.
                GroupCalls.endGroups(composer, false, true, false, false)
            }
            2 -> {
                // The fragment's footer is rendered with enabled as its only argument; the
                // incoming changed value is not forwarded.
                emit(composer) { (this.payload as AlarmFragment).renderFooter(this.enabled) }
            }
            3 -> {
                emit(composer) { (this.payload as DashboardFragment).ServiceUnavailableMessage(this.enabled) }
            }
            4 -> {
                (this.payload as LocationPermissionFragment).Content(this.enabled, composer, updateChangedFlags(this.flags or 0x1))
            }
            5 -> {
                emit(composer) { (this.payload as MainSettingsFragment).HelpCenterGroup(this.enabled) }
            }
            6 -> {
                // The payload must be an NbaGame here; the label gets the enabled flag and the
                // adjusted flags.
                NbaWidgets.renderSeriesLabel(this.payload as NbaGame, this.enabled, composer, updateChangedFlags(this.flags or 0x1))
            }
            else -> emit(composer) { WatchStatusItem(this.payload as SortableWatch, this.enabled) }
        }
    }

    /**
     * Both arguments are forwarded unchanged, so the changed bits seen by kind 1 come straight
     * from the caller.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    /** Runs a composable body in the given composer, as the restarted function's own call would. */
    private fun emit(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
        // The cast treats the composable lambda as taking a composer and a changed int; passing 1
        // sets only the lowest changed bit.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
