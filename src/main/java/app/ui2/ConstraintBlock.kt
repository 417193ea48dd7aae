/*
 * Builds the constraints for one element that sits between two neighbours in a ConstraintLayout,
 * and an instance is passed in as the constrain lambda. Each horizontal side falls back to the
 * parent's edge when its matching painter is null.
 */
package app.ui2

import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(
    private val passThrough: Painter?,
    private val matchParent: Painter?,
    private val linkedStart: ConstrainedLayoutReference,
    private val linkedEnd: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Attach to the neighbouring reference only when its painter is present
            val x =
                if (passThrough != null) {
                    linkedStart.end
                } else {
                    parent.start
                }
            start.linkTo(x)

            // The end anchor depends on matchParent, not on passThrough. A null matchParent pins
            // the end to parent.end even though linkedEnd is supplied.
            val y =
                if (matchParent != null) {
                    linkedEnd.start
                } else {
                    parent.end
                }
            end.linkTo(y)

            top.linkTo(parent.top)

            bottom.linkTo(parent.bottom)

            // fillToConstraints makes the width span exactly the gap between the chosen start and
            // end anchors.
            width = Dimension.fillToConstraints
        }
    }
}
