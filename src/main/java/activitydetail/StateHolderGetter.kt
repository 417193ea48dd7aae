/*
 * Returns holder.first for kind 0 and holder.second for every other kind, read anew on each
 * invoke.
 */
package activitydetail

class StateHolderGetter : Function0<Any> {
    val kind: Int
    val holder: ActivityListState

    constructor(holder: ActivityListState, kind: Int) {
        this.kind = kind
        this.holder = holder
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.first
            else -> holder.second
        }
    }
}
