/*
 * Immutable bundle of the bottom-sheet pair, the dialog state holder and the coroutine scope
 * passed to a timezone item, with value equality, hashing and a string form over the three.
 */
package app.timezone.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import util.Checks;

import kotlin.Pair;

public final class TimezoneItemParams {
    /**
     * A Pair whose contents are not checked here; equality depends on the Pair's own equals.
     */
    public final Pair bottomSheetManager;
    public final MutableState dialogDisplayed;
    public final CoroutineScope scope;

    /**
     * All three arguments must be non-null.
     */
    public TimezoneItemParams(Pair bottomSheetManager, MutableState dialogDisplayed, CoroutineScope scope) {
        Checks.checkNotNullParameter(bottomSheetManager, "bottomSheetManager");
        Checks.checkNotNullParameter(dialogDisplayed, "dialogDisplayed");
        Checks.checkNotNullParameter(scope, "scope");
        this.bottomSheetManager = bottomSheetManager;
        this.dialogDisplayed = dialogDisplayed;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneItemParams)) {
            return false;
        }
        TimezoneItemParams timezoneItemParams = (TimezoneItemParams) obj;
        // Equal only when all three references compare equal by their own equals.
        if (!Checks.areEqual(this.bottomSheetManager, timezoneItemParams.bottomSheetManager) || !Checks.areEqual(this.dialogDisplayed, timezoneItemParams.dialogDisplayed) || !Checks.areEqual(this.scope, timezoneItemParams.scope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is scope + 31 × (dialog + 31 × manager). For example, with hashes 1, 2 and 3
        // for manager, dialog and scope, that gives 3 + 31 × (2 + 31) = 1026.
        return this.scope.hashCode() + ((this.dialogDisplayed.hashCode() + (this.bottomSheetManager.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text includes each part's own toString output.
        return "TimezoneItemParams(bottomSheetManager=" + this.bottomSheetManager + ", dialogDisplayed=" + this.dialogDisplayed + ", scope=" + this.scope + ")";
    }
}
