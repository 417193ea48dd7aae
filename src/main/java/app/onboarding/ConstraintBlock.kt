/*
 * Applies one of two fixed sets of constraints to the scope it is invoked with, chosen by kind.
 * Kind 0 adds two offset and two anchor constraints, then calls scope.a. Any other kind adds only
 * two anchor constraints.
 */
package app.onboarding

import app.watch.support.WatchUtils

class ConstraintBlock(val refs: l2.g, val kind: Int) : (l2.f_2) -> Unit {
    override fun invoke(scope: l2.f_2) {
        when (kind) {
            0 -> {
                WatchUtils.addOffsetConstraint(scope.d, refs.d, 10, 4)
                WatchUtils.addAnchorConstraint(scope.e_2, refs.c)
                WatchUtils.addAnchorConstraint(scope.g, refs.e)
                WatchUtils.addOffsetConstraint(scope.f, scope.c.d, 18, 4)
                scope.a(l2.v_2(j2.j_2.j))
            }
            else -> {
                WatchUtils.addAnchorConstraint(scope.e_2, scope.c.c)
                WatchUtils.addAnchorConstraint(scope.g, refs.c)
            }
        }
    }
}
