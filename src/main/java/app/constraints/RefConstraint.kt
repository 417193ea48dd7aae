package app.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints of a screen's content placed above [ref] (the block of buttons under it): [kind] 1
 * spans the parent's width and the height from the parent's top to [ref]'s top.
 */
class RefConstraint(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(ref.top)
        }
    }
}

/** Constraints of a screen's block of buttons: across the parent's width, at its bottom. */
object ButtonsConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
