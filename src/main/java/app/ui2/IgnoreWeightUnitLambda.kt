/*
 * Single shared callback taking a Float and a WeightUnit, both ignored.
 */
package app.ui2

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlin.jvm.internal.Lambda

object IgnoreWeightUnitLambda : Lambda<Unit>(2), Function2<Float, WeightUnit, Unit> {
    override fun invoke(p1: Float, p2: WeightUnit) {
    }
}
