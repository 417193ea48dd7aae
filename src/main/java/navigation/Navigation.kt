package navigation

import theme.AppTheme

/**
 * Runs a navigation action from a click: a navigation that no longer fits the current destination
 * (a double tap, a screen already left) is dropped, as AppTheme.runAction does.
 */
fun runNavigation(action: () -> Any?) = AppTheme.runAction(action)
