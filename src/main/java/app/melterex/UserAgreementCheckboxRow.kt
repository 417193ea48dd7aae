/*
 * Composes one agreement card. A full-width header row holds an icon and an uppercased title,
 * followed by a divider and a label paragraph. After a second divider comes a row whose modifier
 * carries onClick; it holds a checked or unchecked image, an asterisk image and a required label.
 * When onReadMore is non-null, the label becomes annotated text with a link-coloured read-more
 * suffix, and onReadMore is passed to that text's modifier; otherwise plain label text is drawn.
 * Both callbacks are remembered and wrapped again only when they change.
 */
package app.melterex

import theme.AppTheme
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale

class UserAgreementCheckboxRow(
    private val onReadMore: (() -> Unit)?,
    flags: Int,
    private val labelResId: Int,
    private val onClick: () -> Unit,
    private val iconResId: Int,
    private val titleResId: Int,
    private val checked: Boolean,
    private val requiredLabelResId: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(l: androidx.compose.runtime.Composer, i: Int) {
        // Skips the whole card when the change flags report nothing new and the composer allows
        // skipping, keeping the nodes emitted last time.
        if ((i and 0xb) == 2 && (l as androidx.compose.runtime.Composer).skipping) {
            (l as androidx.compose.runtime.Composer).skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.ui.Modifier
        val headerModifier = androidx.compose.foundation.layout.d.g(modifier, 1.0f)
        val verticalAlignment = mq.a_2.V
        val horizontalArrangement = b0.k_2.a
        val composer = l as androidx.compose.runtime.Composer

        // Header row: icon and title
        val headerMeasurePolicy =
            ee.o_2.e(composer, 693286680, horizontalArrangement, verticalAlignment, composer, -1323940314)
        val headerKeyHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.g.b
        val headerContent = androidx.compose.ui.layout.r_2.o(headerModifier)
        // hasApplier is computed once and is checked for both rows. Without an applier neither row
        // is emitted: jo.e0_2.L() is called and then a NullPointerException is thrown.
        val hasApplier = composer.applier is androidx.compose.runtime.Applier<*>
        if (!hasApplier) {
            jo.e0_2.L()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition, while inserting, a new layout node is created from nodeFactory; on
        // recomposition the existing node is reused in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        sa.a_2.q0(composer, headerMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.e
        sa.a_2.q0(composer, headerLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g.i
        // The compound key hash is written again only while inserting or when the remembered value
        // differs, so unchanged recompositions skip that update.
        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
            ee.o_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        ee.o_2.r(0, headerContent, q0.r2_2(composer), composer, 2058660585)
        androidx.compose.foundation.a_2.c(
            com.bumptech.glide.c.L(iconResId, composer), null, null, null, null, 0.0f, null,
            composer, 56, 124
        )
        val titleModifier = androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
        val title = sa.a_2.u0(titleResId, composer).uppercase(Locale.ROOT)
        val titleColor = v.h_2.e(title, "this as java.lang.String).toUpperCase(Locale.ROOT)", composer)
        val titleStyle = AppTheme.typography(composer).bodyStyle
        androidx.compose.material.z8_2.b(
            title, titleModifier, titleColor, 0L, null, null, null, 0L, null, h2.k_2(5), 0L, 0, false, 1, 0,
            null, titleStyle, composer, 48, 3072, 56824
        )
        ee.o_2.y(composer, false, true, false, false)
        db.d.i(null, AppTheme.colors(composer).dividerColor, 0.0f, 0.0f, composer, 0, 13)

        // Remembered values identical to empty are treated as not yet remembered, so their wrapper
        // is built on first use.
        val empty = m6.s_2.e_2
        val readMore = onReadMore
        // With a read-more callback, the label and a space-prefixed read-more string are appended
        // to one annotated builder, each under its own pushed style.
        if (readMore != null) {
            composer.startReplaceableGroup(828931908)
            composer.startReplaceableGroup(828931959)
            val builder = androidx.compose.ui.text.d()
            composer.startReplaceableGroup(828932006)
            val labelStyleIndex = builder.e(
                androidx.compose.ui.text.z_2(
                    AppTheme.colors(composer).textColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534
                )
            )
            // The finally blocks pop each style index even if resolving a string throws. This
            // keeps pushes and pops balanced, so the link style never nests inside the label
            // style.
            try {
                builder.c(sa.a_2.u0(labelResId, composer))
            } finally {
                builder.d(labelStyleIndex)
            }
            composer.endReplaceableGroup()
            val readMoreStyleIndex = builder.e(
                androidx.compose.ui.text.z_2(
                    AppTheme.colors(composer).linkColor, 0L, c2.c0_2.h, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65530
                )
            )
            try {
                builder.c(" " + sa.a_2.u0(R.string.OnboardingPrivacyTermsScreen_CardLabel_ReadMore, composer))
            } finally {
                builder.d(readMoreStyleIndex)
            }
            val text = builder.f()
            composer.endReplaceableGroup()
            val textColor = AppTheme.colors(composer).textColor
            val textStyle = androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null,
                AppTheme.typography(composer).bodyStyle, null, c2.c0_2.f, null, null
            )
            composer.startReplaceableGroup(1157296644)
            // The wrapper is rebuilt only when readMore changes identity or nothing was
            // remembered; otherwise the earlier instance is reused and recomposition creates no
            // new lambda.
            val readMoreChanged = composer.changed(readMore)
            val rememberedReadMore = composer.rememberedValue()
            val readMoreHandler =
                if (readMoreChanged || rememberedReadMore === empty) ee.o_2.o(readMore, 22, composer)
                else rememberedReadMore
            composer.endReplaceableGroup()
            androidx.compose.material.z8_2.c(
                text, androidx.compose.foundation.a_2.m(modifier, false, readMoreHandler as () -> Unit, 7),
                textColor, 0L, null, null, null, 0L, null, h2.k_2(5), 0L, 2, false, 0, 0, null, null, textStyle,
                composer, 0, 48, 128504
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(828932862)
            val label = sa.a_2.u0(labelResId, composer)
            val textColor = AppTheme.colors(composer).textColor
            val textStyle = androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null,
                AppTheme.typography(composer).bodyStyle, null, c2.c0_2.f, null, null
            )
            androidx.compose.material.z8_2.b(
                label, null, textColor, 0L, null, null, null, 0L, null, h2.k_2(5), 0L, 2, false, 0, 0, null,
                textStyle, composer, 0, 48, 62970
            )
            composer.endReplaceableGroup()
        }
        db.d.i(null, AppTheme.colors(composer).dividerColor, 0.0f, 0.0f, composer, 0, 13)

        // Consent row: checkbox, required marker and label
        val rowModifier = androidx.compose.foundation.layout.d.g(modifier, 1.0f)
        // onClick gets the same remember-on-change treatment as readMore, keyed on the callback
        // identity through composer.changed.
        composer.startReplaceableGroup(1157296644)
        val click = onClick
        val clickChanged = composer.changed(click)
        val rememberedClick = composer.rememberedValue()
        val clickHandler =
            if (clickChanged || rememberedClick === empty) ee.o_2.o(click, 23, composer) else rememberedClick
        composer.endReplaceableGroup()
        val clickableRowModifier =
            androidx.compose.foundation.a_2.m(rowModifier, false, clickHandler as () -> Unit, 7)
        val rowMeasurePolicy =
            ee.o_2.e(composer, 693286680, horizontalArrangement, verticalAlignment, composer, -1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.r_2.o(clickableRowModifier)
        // The applier check from the header row is reused here rather than computed again.
        if (!hasApplier) {
            jo.e0_2.L()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        sa.a_2.q0(composer, rowMeasurePolicy, setMeasurePolicy)
        sa.a_2.q0(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ee.o_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        ee.o_2.r(0, rowContent, q0.r2_2(composer), composer, 2058660585)
        val rowScope = b0.g1_2.a
        // checked chooses between the checked_button and unchecked_button drawables, and each is
        // loaded under its own group key.
        androidx.compose.foundation.a_2.c(
            if (checked) v.h_2.r(composer, -2118630962, R.drawable.checked_button, composer, false)
            else v.h_2.r(composer, -2118630861, R.drawable.unchecked_button, composer, false),
            null, null, null, null, 0.0f, null, composer, 56, 124
        )
        // The same 10f spacing separates the checkbox from the asterisk and the asterisk from the
        // required label.
        val spacing = 10f
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(modifier, spacing), composer, 6)
        val asteriskModifier = rowScope.b(modifier, mq.a_2.S)
        androidx.compose.foundation.a_2.c(
            com.bumptech.glide.c.L(R.drawable.ic_required_asterisk, composer), null, asteriskModifier,
            null, null, 0.0f, null, composer, 56, 120
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(modifier, spacing), composer, 6)
        // The required label uses labelColor and a style derived from labelStyle, unlike the body
        // colour and style used for the paragraph above.
        androidx.compose.material.z8_2.b(
            sa.a_2.u0(requiredLabelResId, composer), null, AppTheme.colors(composer).labelColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null,
            androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null,
                AppTheme.typography(composer).labelStyle, null, c2.c0_2.g, null, null
            ),
            composer, 0, 0, 65530
        )
        ee.o_2.y(composer, false, true, false, false)
    }
}
