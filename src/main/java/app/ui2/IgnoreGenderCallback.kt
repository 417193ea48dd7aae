/*
 * Takes a gender and discards it, so invoking it has no effect.
 */
package app.ui2

import com.fenbetia.chronosnba.domain.model.enumeration.Gender

object IgnoreGenderCallback : (Gender) -> Unit {
    override fun invoke(gender: Gender) {
    }
}
