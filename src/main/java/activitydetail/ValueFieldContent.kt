/*
 * Captures the arguments of a ScreenComposables.valueField call so it can run later as a
 * (Composer, Int) function. invoke ignores its own Int argument and replays the stored title,
 * hint, widths and actions with the caller's composer.
 */
package activitydetail

import androidx.compose.runtime.Composer
import app.ui.screens.ScreenComposables
class ValueFieldContent(
    title: String,
    subtitle: String,
    hint: String,
    primaryWidth: Int,
    secondaryWidth: Int,
    tertiaryWidth: Int,
    leadingAction: (Any) -> Any,
    trailingAction: (Any) -> Any,
    changedFlags: Int,
    defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    val title: String
    val subtitle: String
    val hint: String
    val primaryWidth: Int
    val secondaryWidth: Int
    val tertiaryWidth: Int
    val leadingAction: (Any) -> Any
    val trailingAction: (Any) -> Any
    val changedFlags: Int
    val defaultFlags: Int

    init {
        this.title = title
        this.subtitle = subtitle
        this.hint = hint
        this.primaryWidth = primaryWidth
        this.secondaryWidth = secondaryWidth
        this.tertiaryWidth = tertiaryWidth
        this.leadingAction = leadingAction
        this.trailingAction = trailingAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The stored changedFlags get bit 1 set before passing through sa.a_2.B0, so 0x30 becomes
        // 0x31. defaultFlags pass unchanged.
        ScreenComposables.valueField(
            title,
            subtitle,
            hint,
            primaryWidth,
            secondaryWidth,
            tertiaryWidth,
            leadingAction,
            trailingAction,
            p1,
            sa.a_2.B0(changedFlags or 1),
            defaultFlags
        )
    }
}
