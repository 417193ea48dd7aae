/*
 * Maps an integer id, fixed at construction, to one small function of a single untyped argument,
 * so each companion instance acts as a separate lambda. Each call casts its argument to the type
 * its id expects. It then returns null, Unit, a Boolean or id read from the argument, or a
 * modified copy of a UI state. State copies leave the given object unchanged, so callers must use
 * the returned value. Instances hold no mutable state, so one instance can be shared by any number
 * of callers.
 */
package app.presentation.lambdas2

import app.alarm2.SortableWatch
import app.alarm2.Timer2
import app.alarm2.Timezone
import app.timezone2.AddTimezoneUIState
import app.timezone2.NoErrorDialog
import app.timezone2.ShowErrorDialog
import app.melterex.MelteRexUiState
import app.restoration.RestorationUiState
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp

/**
 * Shared implementation of several small one-argument lambdas, selected by [lambdaId].
 */
class ActionReducer(private val lambdaId: Int) : Function1<Any?, Any?> {

    /**
     * If the argument has the wrong type, the cast throws instead of returning a value. Ids
     * without a branch, including 29 and any negative id, reach the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (lambdaId) {
            // Ids 0, 3, 5, 6, 11, 15 and 26 ignore their argument and always return null.
            0 -> null

            1 -> {
                // The cast is the only effect: a String yields Unit, and anything else throws.
                p1 as String
                Unit
            }

            2 -> {
                // Acts as a ConstraintLayout constrain block: it links the bottom edge of the
                // constrained element to the parent's bottom and returns Unit.
                val scope = p1 as androidx.constraintlayout.compose.ConstrainScope
                scope.bottom.linkTo(scope.parent.bottom)
                Unit
            }

            3 -> null

            4 -> {
                val it = p1 as RestorationUiState
                // Returns a copy whose state is PROGRESS whatever the previous state was, with all
                // other fields kept.
                it.copy(state = RestorationState.PROGRESS)
            }

            5 -> null

            6 -> null

            7 -> {
                val watch = p1 as SortableWatch
                // True for every connection state except CONNECTED. Used as an ascending sort key,
                // this puts connected watches first, because false sorts before true.
                watch.connectionStateApp != ConnectionStateApp.CONNECTED
            }

            8 -> {
                val watch = p1 as SortableWatch;
                // Negated so that, as an ascending sort key, favourites (false) come before
                // non-favourites (true).
                !watch.isFavorite
            }

            9 -> {
                val watch = p1 as SortableWatch
                watch.associationDate
            }

            10 -> {
                val timer = p1 as Timer2
                timer.id
            }

            11 -> null

            12 -> {
                // Ids 12, 13 and 14 return the same results as 7, 8 and 9, and the else branch
                // repeats this one.
                val watch = p1 as SortableWatch
                watch.connectionStateApp != ConnectionStateApp.CONNECTED
            }

            13 -> {
                val watch = p1 as SortableWatch;
                !watch.isFavorite
            }

            14 -> {
                val watch = p1 as SortableWatch
                watch.associationDate
            }

            15 -> null

            16 -> {
                val it = p1 as AddTimezoneUIState
                // Swaps in a new empty mutable list instead of clearing the old one, so anything
                // holding the previous list keeps its contents. Id 19 does the same.
                it.copy(addTimezoneList = mutableListOf())
            }

            17 -> {
                val it = p1 as AddTimezoneUIState
                // Ids 17, 22, 23 and 24 differ only in the DialogErrorType they show, and id 18
                // clears the dialog with NoErrorDialog.
                it.copy(isErrorDialogDisplayed = ShowErrorDialog(DialogErrorType.TIMEZONE_ALREADY_EXIST))
            }

            18 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(isErrorDialogDisplayed = NoErrorDialog)
            }

            19 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(addTimezoneList = mutableListOf())
            }

            20 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(isSearchDialogVisible = true)
            }

            21 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(isSearchDialogVisible = false)
            }

            22 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(isErrorDialogDisplayed = ShowErrorDialog(DialogErrorType.NO_CITIES))
            }

            23 -> {
                val it = p1 as AddTimezoneUIState
                // Hides the search dialog and shows the generic error in a single copy, so both
                // changes arrive as one new state.
                it.copy(
                    isSearchDialogVisible = false,
                    isErrorDialogDisplayed = ShowErrorDialog(DialogErrorType.GENERIC_ERROR)
                )
            }

            24 -> {
                val it = p1 as AddTimezoneUIState
                it.copy(isErrorDialogDisplayed = ShowErrorDialog(DialogErrorType.NO_INTERNET))
            }

            25 -> {
                val timezone = p1 as Timezone
                timezone.id
            }

            26 -> null

            27 -> {
                val it = p1 as MelteRexUiState
                // Flips the flag, so true becomes false and false becomes true. Id 28 toggles the
                // terms flag the same way.
                it.copy(isPrivacyPolicyConsentChecked = !it.isPrivacyPolicyConsentChecked)
            }

            28 -> {
                val it = p1 as MelteRexUiState
                it.copy(isTermsAndConditionsConsentChecked = !it.isTermsAndConditionsConsentChecked)
            }

            else -> {
                val watch = p1 as SortableWatch
                watch.connectionStateApp != ConnectionStateApp.CONNECTED
            }
        }
    }

    companion object {
        /**
         * Each instance's number matches its id, and keeping them here lets callers reuse one
         * object per id instead of allocating a new one.
         */
        val instance0 = ActionReducer(0)

        @JvmField
        val instance1 = ActionReducer(1)

        val instance2 = ActionReducer(2)

        val instance3 = ActionReducer(3)

        val instance4 = ActionReducer(4)

        val instance5 = ActionReducer(5)

        val instance6 = ActionReducer(6)

        val instance7 = ActionReducer(7)

        val instance8 = ActionReducer(8)

        val instance9 = ActionReducer(9)

        val instance10 = ActionReducer(10)

        val instance11 = ActionReducer(11)

        val instance12 = ActionReducer(12)

        val instance13 = ActionReducer(13)

        val instance14 = ActionReducer(14)

        val instance15 = ActionReducer(15)

        val instance16 = ActionReducer(16)

        val instance17 = ActionReducer(17)

        val instance18 = ActionReducer(18)

        val instance19 = ActionReducer(19)

        val instance20 = ActionReducer(20)

        val instance21 = ActionReducer(21)

        val instance22 = ActionReducer(22)

        val instance23 = ActionReducer(23)

        val instance24 = ActionReducer(24)

        val instance25 = ActionReducer(25)

        val instance26 = ActionReducer(26)

        val instance27 = ActionReducer(27)

        val instance28 = ActionReducer(28)

        /**
         * Id 29 has no branch of its own and falls through to the else case.
         */
        val instance29 = ActionReducer(29)

        /** The restoration screen's reducer run before a restore starts: the state becomes PROGRESS (id 4). */
        @JvmField
        val BEFORE_RESTORE = instance4
    }
}
