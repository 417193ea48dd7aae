/*
 * Looks up a runner outcome from its display-style text, using a table built once from each
 * constant's outcome string. getType returns the constant whose outcome equals the given text, or
 * null for null or unlisted text.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

/**
 * Possible outcomes when a runner is removed
 */
enum class MlbRunnersOut(val outcome: String) {
    /**
     * Outcome strings contain spaces, slashes, commas and mixed case, and lookup compares them
     * character for character, so "Stole 2nd" matches but "stole 2nd" does not.
     */
    checked("Checked"),
    earned_run_rbi("Earned Run/RBI"),
    earned_run_no_rbi("Earned Run/No RBI"),
    unearned_run_rbi("Unearned Run/RBI"),
    unearned_run_no_rbi("Unearned Run/No RBI"),
    pickoff("Pickoff"),
    pickoff_caught_stealing_2nd("Pickoff/Caught Stealing 2nd"),
    pickoff_caught_stealing_3rd("Pickoff/Caught Stealing 3nd"),
    pickoff_caught_stealing_home("Pickoff/Caught Stealing Home"),
    advance_1st("Advance 1st"),
    advance_2nd("Advance 2nd"),
    advance_3rd("Advance 3rd"),
    stole_2nd("Stole 2nd"),
    stole_2nd_error_to_home_earned("Stole 2nd, error to home (earned)"),
    stole_3rd("Stole 3rd"),
    stole_3rd_error_to_home_earned("Stole 3rd, error to home (earned)"),
    stole_home("Stole Home"),
    tag_out_first("Tag out 1st"),
    tag_out_2nd("Tag out 2nd"),
    tag_out_3rd("Tag out 3rd"),
    tag_out_home("Tag out Home"),
    force_out_1st("Force out 1st"),
    force_out_2nd("Force out 2nd"),
    force_out_3rd("Force out 3rd"),
    force_out_home("Force out Home"),
    caught_stealing_2nd("Caught Stealing 2nd"),
    caught_stealing_3rd("Caught Stealing 3rd"),
    caught_stealing_home("Caught Stealing Home"),
    stole_2nd_error_to_3rd("Stole 2nd, error to 3rd"),
    stole_2nd_error_to_home("Stole 2nd, error to Home"),
    stole_3nd_error_to_home("Stole 3nd, error to Home"),
    indifference_to_2nd("Indifference to 2nd"),
    indifference_to_3rd("Indifference to 3rd"),
    doubled_off_1st("Doubled off 1st"),
    doubled_off_2nd("Doubled off 2nd"),
    doubled_off_3rd("Doubled off 3rd"),
    runner_interference("Runner Interference"),
    out_on_appeal("Out on appeal"),
    out_of_base_path("Out of Base Path"),
    hit_by_batted_ball("Hit by Batted Ball");

    companion object {
        /**
         * Each outcome string belongs to one constant only, so no entry is overwritten when the
         * table is built.
         */
        private val map: Map<String, MlbRunnersOut> = values().associateBy { it.outcome }

        /**
         * The argument is matched against the outcome text rather than the constant name, so
         * getType("stole_2nd") returns null.
         */
        fun getType(id: String?): MlbRunnersOut? {
            return map[id]
        }
    }
}
