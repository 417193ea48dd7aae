package com.fenbetia.chronosnba.presentation.feature.activitylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The activity list screen's content inside its screen frame: the list under its bottom sheet. */
class ActivityListScreenContent(private val fragment: ActivityListFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { ActivityListSheetHost(fragment) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
