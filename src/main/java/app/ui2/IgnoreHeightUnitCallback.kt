/*
 * Accepts a height and its unit and discards both without effect.
 */
package app.ui2

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit

object IgnoreHeightUnitCallback : (Float, HeightUnit) -> Unit {
    override fun invoke(height: Float, unit: HeightUnit) {
    }
}
