/*
 * Lazy-list item that draws one of the section headers in the chrono history list. kind 0 labels
 * the latest entry's section, and any other kind labels the older entries' section. In both
 * branches the string depends on whether state.selectedChronoType is SPLITS, and the text is
 * padded by 15 and aligned inside the ColumnScope it was built with. It is styled with the theme's
 * sectionHeader typography and colour, so both headers look the same and differ only in their
 * text.
 */
package app.chrono.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.z8_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.g0_2
import theme.AppTheme as UiKit
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlin.jvm.internal.Lambda

class HistoryHeaderItem(
    val state: ChronoHistoryUIState,
    val scope: ColumnScope,
    val kind: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    // kind 0 is the header of the latest entry, any other kind the header of the older entries.
    override fun invoke(lazyItem: LazyItemScope, composable: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((i and 0x51) == 16) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Example: SPLITS picks SplitSectionLast, and every other chrono type picks
                // LapSectionLast.
                val resId = if (state.selectedChronoType == ChronoType.SPLITS) R.string.DalletroHistoryListScreen_Label_SplitSectionLast else R.string.DalletroHistoryListScreen_Label_LapSectionLast
                val padded = androidx.compose.foundation.layout.a_2.p(Modifier, 15)
                val aligned = with(scope) { padded.align(mq.a_2.Y) }
                // Locale.ROOT makes the uppercasing independent of the device language, so for
                // example an "i" does not turn into a dotted capital under a Turkish locale.
                val title = sa.a_2.u0(resId, composable).uppercase(Locale.ROOT)
                val style = g0_2.b(16777211, 0L, 0L, 0L, 0L, null, UiKit.typography(composable).sectionHeader, null, c2.c0_2.g, null, null)
                z8_2.b(title, aligned, UiKit.colors(composable).sectionHeader, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composable, 0, 0, 65528)
            }
            else -> {
                // Same skip test as the kind 0 branch: a masked value of 16 together with a
                // skipping composer keeps the previous output.
                if ((i and 0x51) == 16) {
                    val impl = composable as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Example: SPLITS gives SplitSectionOthers, and any other type gives
                // LapSectionOthers.
                val resId = if (state.selectedChronoType == ChronoType.SPLITS) R.string.DalletroHistoryListScreen_Label_SplitSectionOthers else R.string.DalletroHistoryListScreen_Label_LapSectionOthers
                val padded = androidx.compose.foundation.layout.a_2.p(Modifier, 15)
                val aligned = with(scope) { padded.align(mq.a_2.Y) }
                val title = sa.a_2.u0(resId, composable).uppercase(Locale.ROOT)
                val style = g0_2.b(16777211, 0L, 0L, 0L, 0L, null, UiKit.typography(composable).sectionHeader, null, c2.c0_2.g, null, null)
                z8_2.b(title, aligned, UiKit.colors(composable).sectionHeader, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composable, 0, 0, 65528)
            }
        }
    }
}
