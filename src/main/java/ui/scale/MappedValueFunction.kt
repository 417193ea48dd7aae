package ui.scale

import app.jobs.ApiConstants

// Mode 0 clamps the input before transforming it; other modes clamp the transformed value.
class MappedValueFunction(val owner: ResultSource, val mode: Int) : Function1<Double, Double> {

    /**
     * Mode 0 bounds only the input, so its result is not itself kept within owner.minValue and
     * owner.maxValue.
     */
    fun mapValue(reading: Double): Double {
        return when (mode) {
            0 -> owner.transformAfterClamp.compute(ApiConstants.clamp(reading, owner.minValue, owner.maxValue))
            else -> ApiConstants.clamp(owner.transformBeforeClamp.compute(reading), owner.minValue, owner.maxValue)
        }
    }

    override fun invoke(p1: Double): Double = mapValue(p1)
}
