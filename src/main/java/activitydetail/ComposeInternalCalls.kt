// FocusOwner, FocusDirection's constructor and SnapshotMutableIntStateImpl are internal to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.runtime.SnapshotMutableIntStateImpl

/*
 * Calls of the text fields' lambdas (FocusAction, FocusClearer, TextLimitHandler) in the form they
 * make them, over Compose 1.7.
 */

/** Moves focus in the direction given by its raw value (1 is FocusDirection.Next). */
internal fun FocusOwner.moveFocus(direction: Int): Boolean = moveFocus(FocusDirection(direction))

/** Clears focus, the owner's own included, as FocusManager.clearFocus does. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun FocusOwner.clearFocus(force: Boolean, refreshFocusEvents: Boolean): Boolean =
    clearFocus(force, refreshFocusEvents, true, FocusDirection.Exit)

/** Sets the length counter, by the setter's JVM name as TextLimitHandler calls it. */
internal fun SnapshotMutableIntStateImpl.setIntValue(value: Int) {
    intValue = value
}
