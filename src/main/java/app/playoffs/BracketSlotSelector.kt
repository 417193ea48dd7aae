package app.playoffs

import app.bindings.BracketColorSet

class BracketSlotSelector(
    @JvmField val colorSet: BracketColorSet,
    @JvmField val index: Int
) : Function0<Any> {
    override final fun invoke(): Any {
        // Any index outside 0..4, including negatives, falls through to the sixth colour.
        return when (index) {
            0 -> colorSet.first
            1 -> colorSet.second
            2 -> colorSet.third
            3 -> colorSet.fourth
            4 -> colorSet.fifth
            else -> colorSet.sixth
        }
    }
}
