package repository

/**
 * The application-wide object the dashboard's Hilt base (HiltDashboardFragment) injects into
 * BaseDashboardFragment.sharedRepository. The dashboard reads nothing from it, so it holds
 * nothing; the application component keeps one instance.
 */
class SharedRepository
