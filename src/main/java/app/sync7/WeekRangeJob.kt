/*
 * Runs the owning calculator's computeWeekRange and discards its result.
 */
package app.sync7

internal class WeekRangeJob(private val owner: WeekStepsCalculator) {
    suspend operator fun invoke() {
        owner.computeWeekRange()
    }
}
