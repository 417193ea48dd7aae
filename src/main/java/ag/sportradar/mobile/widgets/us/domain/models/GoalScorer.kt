package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.common.Event

/**
 * Equality includes the mutable times list, so adding a time changes how this scorer compares.
 */
data class GoalScorer constructor(
    val scorerId: Long,
    val name: String,
    val times: MutableList<Int>,
    var lesserTime: Int = 0,
) {
    /**
     * Mutates this instance and returns it. An event without a time adds nothing, and repeated
     * times are kept.
     */
    // Java callers (decompiled) name it as the SDK module "shared" mangled it.
    @JvmName("update\$shared_release")
    internal fun update(event: Event): GoalScorer {
        val time = event.time?.toInt()
        if (time != null) {
            times.add(time)
        }

        return this
    }

    companion object {
        // Java callers (decompiled) name it as the SDK module "shared" mangled it.
        @JvmName("from\$shared_release")
        internal fun from(event: Event): GoalScorer? {
            val scorer = event.scorer
            // Events without a scorer yield null. A scorer without a name still yields an
            // instance.
            return if (scorer != null) {
                val scorerId = scorer.id
                val name = scorer.name ?: ""
                val time = event.time
                val times = if (time != null) {
                    mutableListOf(time.toInt())
                } else {
                    mutableListOf()
                }
                GoalScorer(scorerId, name, times)
            } else {
                null
            }
        }
    }
}
