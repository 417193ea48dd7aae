package com.fenbetia.chronosnba.data.repository

/**
 * Home of the developer menu's fake step logs: [FakeStepPattern] is the shape of the generated
 * 15-minute step counts (see app.sync.StepsLogsGenerator).
 */
class StepsLogsRepository {

    /** INCREMENTAL gives 1, 2, 3, 4...; INCREMENTAL_ODD_ONLY gives 1, 0, 3, 0...; EMPTY gives 0. */
    enum class FakeStepPattern {
        INCREMENTAL,
        INCREMENTAL_ODD_ONLY,
        EMPTY,
    }
}
