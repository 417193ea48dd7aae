package constraint

import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State

/**
 * A ConstraintReference whose vertical anchors read and write as properties: setting an anchor
 * hands on to the reference's anchor method of the same name (null clears it). lastConstraint
 * records which link the caller applied last.
 */
class ConstraintScope(state: State) : ConstraintReference(state) {

    var lastConstraint: State.Constraint? = null

    var topToTop: Any?
        get() = mTopToTop
        set(value) {
            topToTop(value)
        }

    var topToBottom: Any?
        get() = mTopToBottom
        set(value) {
            topToBottom(value)
        }

    var bottomToTop: Any?
        get() = mBottomToTop
        set(value) {
            bottomToTop(value)
        }

    var bottomToBottom: Any?
        get() = mBottomToBottom
        set(value) {
            bottomToBottom(value)
        }

    private var baselineAnchor: Any? = null

    var baselineToBaseline: Any?
        get() = baselineAnchor
        set(value) {
            baselineAnchor = value
            baselineToBaseline(value)
        }
}
