/*
 * Wraps one call into ScreenComposables as a (Composer, Int) function, so the stored
 * ActivitySummary, GraphUiState, ActivityListState and ItemType are replayed each time the caller
 * composes it. The kind fixed at construction picks the call. Kind 0 draws itemContent at 24f with
 * the theme icon color. Kind 1 draws the same content inside a layout node built by hand on the
 * composer. Kind 2 delegates to itemRow, and any other kind draws itemContent at 0f. invoke only
 * forwards to drawContent, and the only state is the read-only fields set in init.
 */
package activitydetail

import outline.LayoutOutline as ComposeNodeOutlines
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ItemType
import app.activity.graph.GraphUiState
import androidx.compose.runtime.Composer
import app.compose.r2_2
import app.ui.screens.ScreenComposables
import theme.AppTheme
import app.track.points.ActivitySummary

class ItemContentLambda(
    data: ActivitySummary,
    options: GraphUiState,
    modifier: ActivityListState,
    itemType: ItemType,
    flags: Int,
    kind: Int
) : Function2<Composer, Int, Unit> {
    val data: ActivitySummary
    val options: GraphUiState
    val modifier: ActivityListState
    val itemType: ItemType
    val kind: Int
    val flags: Int

    init {
        this.data = data
        this.options = options
        this.modifier = modifier
        this.itemType = itemType
        this.flags = flags
        this.kind = kind
    }

    /**
     * The flags argument comes from the caller of invoke and drives only the skip check; the bits
     * forwarded to ScreenComposables come from the stored flags field instead.
     */
    fun drawContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked bits equal 2 and the composer is skipping. For
                // example, flags 6 gives 6 and 0xb = 2, so a skipping composer jumps to the group
                // end, while flags 3 gives 3 and draws again.
                if ((flags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Only the stored bits under 0x380 survive, merged with a fixed 0x6048: stored
                // flags 0x1ff become 0x180 or 0x6048 = 0x61c8.
                ScreenComposables.itemContent(
                    data, options, modifier, itemType, 24f, 0L, AppTheme.colors(composer).iconColor, 0L, composer,
                    (this.flags and 0x380) or 0x6048, 160
                )
            }
            1 -> {
                if ((flags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d.g(androidx.compose.ui.Modifier, 1.0f), 14f
                )
                val composerImpl = composer as Composer
                // Box node wrapping the item content
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = b0.s_2.c(mq.a_2.s, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val materializer = androidx.compose.ui.layout.r_2.o(boxModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                // Creates the node the first time this position is inserted and reuses the
                // existing node on later recompositions, so this position keeps a single node.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only for a new node or when the remembered hash differs,
                // so an unchanged node is not rewritten.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodeOutlines.updateCompositeKeyHash(
                        compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                    )
                }
                ComposeNodeOutlines.invokeMaterializer(0, materializer, r2_2(composerImpl), composerImpl, 2058660585)
                // Unlike kind 0, this call also forwards the stored bits under 0x1c00, and it
                // passes 0L where kind 0 passes the theme icon color.
                ScreenComposables.itemContent(
                    data, options, modifier, itemType, 24f, 0L, 0L, 0L, composerImpl,
                    (this.flags and 0x380) or 0x6048 or (this.flags and 0x1c00), 224
                )
                // Must come after the content so the groups and node opened above close in reverse
                // order; content placed after it would fall outside the node.
                ComposeNodeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            // Kind 2 has no skip check and always calls itemRow, forwarding the stored flags with
            // bit 1 set through sa.a_2.B0.
            2 -> ScreenComposables.itemRow(
                data, options, modifier, itemType, composer,
                sa.a_2.B0(1 or this.flags)
            )
            else -> {
                if ((flags and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The fallback keeps only the constant 0x48, dropping the 0x6000 that kinds 0 and
                // 1 add, and passes 0f where they pass 24f.
                ScreenComposables.itemContent(
                    data, options, modifier, itemType, 0.0f, 0L, 0L, 0L, composer,
                    (this.flags and 0x380) or 0x48, 240
                )
            }
        }
    }

    /**
     * Lets the object stand in wherever a (Composer, Int) lambda is expected.
     */
    override fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }
}
