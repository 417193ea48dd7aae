/*
 * Draws a zone block as a column whose first child is a clickable row. That row holds the label
 * text and a nested spaced row showing the formatted range, an uppercase unit label and an image
 * whose alpha comes from a State. After both rows close, the column gets a call to
 * com.bumptech.glide.d.c with isEnabled() and a ZoneContentLambda for the zone. The onClick lambda
 * is remembered, so the clickable modifier keeps one handler instance while onClick stays the
 * same. Each node is built by hand on the composer: opened, filled, then closed in reverse order.
 */
package activitydetail

import outline.LayoutOutline as ComposeNodeOutlines
import androidx.compose.material.z8_2
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ZoneType
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as n3_2
import app.compose.r2_2
import theme.AppTheme
import outline.LayoutOutline as LayoutOutlines
import ui.ZoneContentLambda

class ZoneRangeContent(
    onClick: () -> Unit,
    changedFlags: Int,
    isEnabled: () -> Boolean,
    label: String,
    zone: ZoneType,
    threshold: Int,
    value: Int,
    painter: androidx.compose.ui.graphics.painter.Painter,
    alpha: n3_2<*>
) : Function2<Composer, Int, Unit> {
    val label: String
    val zone: ZoneType
    val threshold: Int
    val value: Int
    val isEnabled: () -> Boolean
    val onClick: () -> Unit
    val painter: androidx.compose.ui.graphics.painter.Painter
    /**
     * Must hold a Number; its value is read during composition, so a change to it recomposes this
     * block.
     */
    val alpha: n3_2<*>
    /**
     * Only its bits under 0xe reach the label text, so 0x36 gives 6.
     */
    val changedFlags: Int

    init {
        this.label = label
        this.zone = zone
        this.threshold = threshold
        this.value = value
        this.isEnabled = isEnabled
        this.onClick = onClick
        this.painter = painter
        this.alpha = alpha
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // When the masked bits equal 2 and the composer is skipping, nothing is drawn and
        // composer.Z() runs instead: 6 and 11 = 2 qualifies, while 3 and 11 = 3 draws.
        if ((p2 and 11) == 2 && (composer as Composer).skipping) {
            composer.Z()
        } else {
            val labelText = label
            val painterValue = painter
            val composerImpl = composer as Composer
            // Outer column node
            composerImpl.startReplaceableGroup(-483455358)
            val modifierCompanion = androidx.compose.ui.Modifier
            val columnPolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.g.b
            val columnMaterializer = androidx.compose.ui.layout.r_2.o(modifierCompanion)
            // Checked once and reused for the two row nodes below, just as the node constructor
            // and setters are reused.
            val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                jo.e0_2.L()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.f
            sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g.e
            sa.a_2.q0(composerImpl, columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.g.i
            // The hash is written only for a new node or a changed hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                ComposeNodeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            ComposeNodeOutlines.invokeMaterializer(0, columnMaterializer, r2_2(composerImpl), composerImpl, 2058660585)
            val columnScope = b0.a0_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d.i(
                    androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0f), 55f
                ),
                68f, 0.0f, 19f, 0.0f, 10
            )
            // Remembered click handler for the header row
            composerImpl.startReplaceableGroup(1157296644)
            val onClickAction = onClick
            // A new lambda is stored when onClick changed or the remembered slot still holds
            // m6.s_2.e_2. Otherwise the stored lambda is reused, so the clickable modifier gets
            // the same handler across recompositions.
            val clickChanged = composerImpl.changed(onClickAction)
            var clickHandler = composerImpl.rememberedValue()
            if (clickChanged || clickHandler == m6.s_2.e_2) {
                clickHandler = { onClickAction() }
                composerImpl.updateRememberedValue(clickHandler)
            }
            composerImpl.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = androidx.compose.foundation.a_2.m(
                rowModifier, false, clickHandler as () -> Unit, 7
            )
            val centerVertically = mq.a_2.V
            // Header row node
            val rowPolicy = LayoutOutlines.startRowMeasurePolicy(
                composerImpl, 693286680, b0.k_2.g, centerVertically, composerImpl, -1323940314
            )
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterializer = androidx.compose.ui.layout.r_2.o(clickableModifier)
            if (!validApplier) {
                jo.e0_2.L()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            sa.a_2.q0(composerImpl, rowPolicy, setMeasurePolicy)
            sa.a_2.q0(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                ComposeNodeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            // Unlike the other nodes, the row materializer is invoked directly and its group
            // 2058660585 is started by hand on the next line.
            rowMaterializer.invoke(r2_2(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // The label takes the theme bodyStyle adjusted through g0_2.b with c2.c0_2.h, while
            // the range text below uses c2.c0_2.j instead.
            z8_2.b(
                labelText, null, AppTheme.colors(composerImpl).textColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.g0_2.b(
                    16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).bodyStyle, null,
                    c2.c0_2.h, null, null
                ),
                composerImpl, changedFlags and 0xe, 0, 65530
            )
            // Row with the zone range and the expand icon
            val valueRowPolicy = LayoutOutlines.startSpacedRowMeasurePolicy(
                20f, composerImpl, 693286680, centerVertically, composerImpl, -1323940314
            )
            val valueHash = composerImpl.compoundKeyHash
            val valueLocals = composerImpl.currentCompositionLocalMap
            val valueMaterializer = androidx.compose.ui.layout.r_2.o(modifierCompanion)
            if (!validApplier) {
                jo.e0_2.L()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            sa.a_2.q0(composerImpl, valueRowPolicy, setMeasurePolicy)
            sa.a_2.q0(composerImpl, valueLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != valueHash) {
                ComposeNodeOutlines.updateCompositeKeyHash(valueHash, composerImpl, valueHash, setCompositeKeyHash)
            }
            ComposeNodeOutlines.invokeMaterializer(0, valueMaterializer, r2_2(composerImpl), composerImpl, 2058660585)
            // With value 120 and threshold 140, BELOW gives "<140", ABOVE gives "120+", and any
            // other zone gives "120-140".
            val valueText = when (zone) {
                ZoneType.BELOW -> "<$threshold"
                ZoneType.ABOVE -> "$value+"
                else -> "$value-$threshold"
            }
            // Locale.ROOT keeps the uppercase conversion the same whatever the device locale is.
            val bpmLabel = sa.a_2.u0(R.string.Common_Label_BPMShort, composerImpl).toUpperCase(Locale.ROOT)
            // Joins the range and the unit label with one space, for example "120-140" followed by
            // the uppercased label.
            z8_2.b(
                "%s %s".format(valueText, bpmLabel), null, AppTheme.colors(composerImpl).textColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.g0_2.b(
                    16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).bodyStyle, null,
                    c2.c0_2.j, null, null
                ),
                composerImpl, 0, 0, 65530
            )
            // The alpha is read here on every composition, and the cast requires the state to hold
            // a Number.
            androidx.compose.foundation.a_2.c(
                painterValue, null,
                androidx.compose.ui.draw.a_2.h((alpha.value as Number).toFloat()), null, null, 0.0f, null,
                composerImpl, 56, 120
            )
            // These two calls close the range row and then the header row, so the call that
            // follows is placed directly inside the column.
            ComposeNodeOutlines.endGroups(composerImpl, false, true, false, false)
            ComposeNodeOutlines.endGroups(composerImpl, false, true, false, false)
            // isEnabled is called anew on each composition rather than read from a stored value.
            com.bumptech.glide.d.c(
                columnScope, isEnabled(), null, null, null, null,
                ya.a_2.B(composerImpl, 150499499, ZoneContentLambda(zone, 6)), composerImpl, 1572870, 30
            )
            // Closes the column opened first, balancing the groups started at the top of this
            // branch.
            ComposeNodeOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
