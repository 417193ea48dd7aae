package listeners

/**
 * Receiver of the favourite-team screen's outcome (NbaSelectionFragment.listener). The screen
 * holds one but calls nothing on it yet.
 */
interface NbaSelectionListener
