/*
 * Composes the fragment's onboarding buttons for kind 0 and its fake-data description for any
 * other kind.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment

class DashboardContent(private val kind: Int, private val fragment: DashboardFragment, private val changedBits: Int) {
    @Composable
    fun render() {
        when (kind) {
            0 -> { fragment.OnboardingButtons() }
            else -> { fragment.FakeDataDescription() }
        }
    }
}
