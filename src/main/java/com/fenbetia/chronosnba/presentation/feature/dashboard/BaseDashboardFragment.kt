package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.fragment.app.activityViewModels
import app.analytics.BaseFragment
import app.main.MainViewModel
import repository.SharedRepository

/**
 * Base of the dashboard screen: the screen names its title and tag, which become the navigation
 * and screen names that BaseFragment logs, and it shares the host activity's MainViewModel (the
 * watch list, the favourite watch and the bottom bar live there).
 */
abstract class BaseDashboardFragment : BaseFragment() {

    /** Set by the Hilt base (HiltDashboardFragment) when the fragment is attached. */
    lateinit var sharedRepository: SharedRepository

    val mainViewModel: MainViewModel by activityViewModels()

    /** Title shown for the screen, or null when the screen has none. */
    abstract fun screenTitle(): String?

    /** Tag naming the screen in navigation logs. */
    abstract fun screenTag(): String

    override val navigationName: String get() = screenTag()

    override val screenName: String? get() = screenTitle()
}
