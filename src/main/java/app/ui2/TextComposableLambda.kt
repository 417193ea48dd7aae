package app.ui2

import kotlin.jvm.internal.Lambda

class TextComposableLambda(
    val modifier: c1.m_2,
    val style: androidx.compose.ui.text.g0_2,
    val changed: Int,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<q0.j_2, Int, Unit> {

    override fun invoke(composer: q0.j_2, changedFlags: Int) {
        when (variant) {
            // Any variant other than 0 draws the not-connected label. Flags go out as `changed or
            // 1` through B0, and changedFlags is ignored.
            0 -> WatchWidgets.drawConnectingLabel(modifier, style, composer, sa.a_2.B0(changed or 1), flags)
            else -> WatchWidgets.drawNotConnectedLabel(modifier, style, composer, sa.a_2.B0(changed or 1), flags)
        }
    }
}
