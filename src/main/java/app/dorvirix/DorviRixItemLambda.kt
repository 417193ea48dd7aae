package app.dorvirix

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment

/**
 * Captures one history row's values. Every composition passes them unchanged to
 * fragment.dorviRixItem, including the expanded flag.
 */
internal class DorviRixItemLambda(
    private val fragment: DorviRixFragment,
    private val iconRes: Int,
    private val text: String,
    private val steps: Int,
    private val calories: Int,
    private val unit: DistanceUnit,
    private val expanded: Boolean
    ) {

    @Composable
    fun render() {
        fragment.dorviRixItem(iconRes, text, steps, calories, unit, expanded)
    }
}
