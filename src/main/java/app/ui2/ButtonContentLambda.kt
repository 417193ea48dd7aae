/*
 * Adapts a label and click callback into a composable two-argument function that draws one of two
 * buttons. The two public constructors differ only in parameter order, and that order fixes the
 * variant that invoke later uses to choose which button to draw.
 */
package app.ui2

import androidx.compose.runtime.Composer
import theme.AppTheme
import na.ScreenButton
import app.compose.ComposeUtils

internal class ButtonContentLambda private constructor(
    val variant: Int,
    val label: String,
    val onClick: Function0<Unit>,
    val flags: Int,
    val flags2: Int,
) : Function2<Composer, Int, Unit>  {

    /**
     * An Int before the callback selects variant 0, the themed button.
     */
    constructor(label: String, flags: Int, onClick: Function0<Unit>, flags2: Int) :
        this(0, label, onClick, flags, flags2)

    constructor(label: String, onClick: Function0<Unit>, flags: Int, flags2: Int) :
        this(1, label, onClick, flags, flags2)

    override fun invoke(composer: Composer, changed: Int) {
        renderButton(composer, changed)
    }

    fun renderButton(composer: Composer, changed: Int) {
        // Each branch sets the lowest bit in only one of its two flag words before updating it,
        // e.g. 4 or 1 = 5; the other word passes through unchanged.
        when (this.variant) {
            0 -> {
                AppTheme.ThemedButton(
                    this.flags,
                    ComposeUtils.updateChangedFlags(this.flags2 or 1),
                    composer,
                    this.label,
                    this.onClick
                )
            }
            else -> {
                ScreenButton(
                    ComposeUtils.updateChangedFlags(this.flags or 1),
                    this.flags2,
                    composer,
                    this.label,
                    this.onClick
                )
            }
        }
    }
}
