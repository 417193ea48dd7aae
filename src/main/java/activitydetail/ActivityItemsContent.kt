/*
 * Renders one of four activity detail views for an activity summary, chosen by the kind field.
 * Kinds 0 and 2, and any value other than 0 to 2, hand the summary, graph state and unit provider
 * to another composable, with bit 1 added to the captured changed flags. Kind 1 builds an inlined
 * box layout node itself and fills it with one composable lambda per metric item. Which metrics
 * appear depends on the activity type and, for hiking, on the watch type.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package activitydetail

import alignment.Alignments
import box.BoxMeasurePolicies
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ItemType
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import app.zip.CoroutineLauncher
import detail.DetailComposables
import app.track.points.ActivitySummary
import app.activity.graph.GraphUiState
import app.pushtag.ComposableLambdas
import app.compose.ComposeUtils
import app.ui.screens.ScreenComposables
import ui.ModifierCompanion

/**
 * All captured values are fixed at construction; the changed argument passed to invoke is read
 * only by kind 1, to decide whether to skip.
 */
class ActivityItemsContent(
  val activities: ActivitySummary,
  val graphState: GraphUiState,
  val unitProvider: ActivityUnitProvider,
  val changedFlags: Int,
  val kind: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = renderActivityItems(composer, changed)

  private fun renderActivityItems(composer: Composer, changed: Int) {
    // Keeps bits 0x380 of the captured flags and sets bits 0x48; for example, 0x3FF becomes 0x3C8.
    // Only the item lambdas of kind 1 use the result.
    val flags = (changedFlags and 0x380) or 0x48
    when (kind) {
      0 -> DetailComposables.ActivityDetailAnimatedContent(
        activities,
        graphState,
        unitProvider,
        composer,
        ComposeUtils.updateChangedFlags(changedFlags or 1),
      )
      1 -> {
        // With changed = 6, masking with 0xb gives 2, so a skipping composer jumps to the group
        // end and nothing is emitted.
        if ((changed and 0xb) == 2) {
          val skippingComposer = composer as Composer
          if (skippingComposer.skipping) {
            skippingComposer.skipToGroupEnd()
            return
          }
        }
        // Inlined box layout around the activity items.
        val modifier = androidx.compose.foundation.layout.a_2.p(
          androidx.compose.foundation.layout.d.g(ModifierCompanion.INSTANCE, 1.0f),
          19,
        )
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.boxAlignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeConstructor = androidx.compose.ui.node.g.b
        val materializer = androidx.compose.ui.layout.r_2.o(modifier)
        if (composerImpl.applier !is Applier) {
          invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition a layout node is created from the constructor; on recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
        ComposeUtils.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.g.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g.i
        // The key hash is written to the node when inserting, or when the remembered value no
        // longer matches it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
          ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        ComposeHelpers.startMaterializedContent(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // This group covers only the building of the item lambdas and is closed before the layout
        // call.
        composerImpl.startReplaceableGroup(-1592331723)
        // The list order is the order passed to the layout. UNKNOWN gives no items. For hiking,
        // the touch watch gets six items without HRM and with speed before pace; the sport watch
        // gets seven items with HRM and pace before speed.
        val items: List<ItemType> = when (activities.activityType) {
          ActivitySummary.ActivityType.UNKNOWN -> emptyList()
          ActivitySummary.ActivityType.HIKING -> {
            when (activities.watchType) {
              ActivitySummary.WatchType.FenbetiaTTouchConnect ->
                CoroutineLauncher.listOf(
                  arrayOf(
                    ItemType.DISTANCE,
                    ItemType.DURATION,
                    ItemType.STEPS,
                    ItemType.SPEED,
                    ItemType.PACE,
                    ItemType.CALORIES,
                  ),
                )
              ActivitySummary.WatchType.FenbetiaSportConnect ->
                CoroutineLauncher.listOf(
                  arrayOf(
                    ItemType.DISTANCE,
                    ItemType.DURATION,
                    ItemType.PACE,
                    ItemType.SPEED,
                    ItemType.STEPS,
                    ItemType.CALORIES,
                    ItemType.HRM,
                  ),
                )
            }
          }
          ActivitySummary.ActivityType.RUNNING ->
            CoroutineLauncher.listOf(
              arrayOf(
                ItemType.DISTANCE,
                ItemType.DURATION,
                ItemType.PACE,
                ItemType.SPEED,
                ItemType.STEPS,
                ItemType.CALORIES,
                ItemType.HRM,
              ),
            )
          ActivitySummary.ActivityType.CYCLING ->
            CoroutineLauncher.listOf(
              arrayOf(
                ItemType.DISTANCE,
                ItemType.DURATION,
                ItemType.SPEED,
                ItemType.CALORIES,
                ItemType.HRM,
              ),
            )
          // Workout shows only three items, with calories first.
          ActivitySummary.ActivityType.WORKOUT ->
            CoroutineLauncher.listOf(arrayOf(ItemType.CALORIES, ItemType.DURATION, ItemType.HRM))
        }
        // Every item lambda shares one group key and receives the masked flags and kind 3 along
        // with its item type.
        val x =
          items.map { itemType ->
            ComposableLambdas.composableLambda(
              composerImpl,
              -1892867612,
              ItemContentLambda(activities, graphState, unitProvider, itemType, flags, 3),
            )
          }
        composerImpl.endReplaceableGroup()
        ScreenComposables.ActivityItemsLayout(null, *x.toTypedArray(), composerImpl, 0, 1)
        ComposeHelpers.endMaterializedContent(composerImpl, false, true, false, false)
      }
      // Kind 2 shows the summary; any kind outside 0 to 2 falls through to the statistics view
      // instead of failing.
      2 ->
        ScreenComposables.ActivityDetailSummary(
          activities,
          graphState,
          unitProvider,
          composer,
          ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
      else ->
        ScreenComposables.ActivityDetailStatistics(
          activities,
          graphState,
          unitProvider,
          composer,
          ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
    }
  }
}
