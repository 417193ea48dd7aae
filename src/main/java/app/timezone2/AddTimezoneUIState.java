package app.timezone2;

import java.util.List;

import checks.Checks;
import hashing.HashCombiner;
/**
 * Immutable state of the add-timezone screen. The two texts, the error dialog and the list must be
 * non-null, and hashCode relies on that.
 */
public final class AddTimezoneUIState {

    public final String initialTextSearch;
    public final String textSearchDialog;
    public final boolean isTooManyResultVisible;
    public final boolean isSearchDialogVisible;
    public final ErrorDialogState isErrorDialogDisplayed;
    public final List addTimezoneList;

    public AddTimezoneUIState(String initialTextSearch, String textSearchDialog, boolean isTooManyResultVisible, boolean isSearchDialogVisible, ErrorDialogState isErrorDialogDisplayed, List addTimezoneList) {
        Checks.checkNotNullParameter(initialTextSearch, "initialTextSearch");
        Checks.checkNotNullParameter(textSearchDialog, "textSearchDialog");
        Checks.checkNotNullParameter(isErrorDialogDisplayed, "isErrorDialogDisplayed");
        Checks.checkNotNullParameter(addTimezoneList, "addTimezoneList");
        this.initialTextSearch = initialTextSearch;
        this.textSearchDialog = textSearchDialog;
        this.isTooManyResultVisible = isTooManyResultVisible;
        this.isSearchDialogVisible = isSearchDialogVisible;
        this.isErrorDialogDisplayed = isErrorDialogDisplayed;
        this.addTimezoneList = addTimezoneList;
    }

    // Each set bit of mask keeps the matching value of the given state instead of the argument.
    public static AddTimezoneUIState copy(AddTimezoneUIState addTimezoneUIState, String initialText, String dialogText, boolean tooManyResults, boolean searchDialogVisible, ErrorDialogState errorDialog, List list, int mask) {
        // Bits are 1 initial text, 2 dialog text, 4 too-many flag, 8 search-dialog flag, 16 error
        // dialog and 32 list. For example, mask 62 keeps every field except initialText.
        if ((mask & 1) != 0) {
            initialText = addTimezoneUIState.initialTextSearch;
        }
        if ((mask & 2) != 0) {
            dialogText = addTimezoneUIState.textSearchDialog;
        }
        if ((mask & 4) != 0) {
            tooManyResults = addTimezoneUIState.isTooManyResultVisible;
        }
        if ((mask & 8) != 0) {
            searchDialogVisible = addTimezoneUIState.isSearchDialogVisible;
        }
        if ((mask & 16) != 0) {
            errorDialog = addTimezoneUIState.isErrorDialogDisplayed;
        }
        if ((mask & 32) != 0) {
            list = addTimezoneUIState.addTimezoneList;
        }
        // Throws NullPointerException on a null source state even when mask is 0 and no field was
        // read.
        addTimezoneUIState.getClass();
        // These checks run after masking, so a null argument is allowed when its bit is set.
        Checks.checkNotNullParameter(initialText, "initialTextSearch");
        Checks.checkNotNullParameter(dialogText, "textSearchDialog");
        Checks.checkNotNullParameter(errorDialog, "isErrorDialogDisplayed");
        Checks.checkNotNullParameter(list, "addTimezoneList");
        return new AddTimezoneUIState(initialText, dialogText, tooManyResults, searchDialogVisible, errorDialog, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTimezoneUIState)) {
            return false;
        }
        AddTimezoneUIState listScreenState = (AddTimezoneUIState) obj;
        // The error dialog is compared with its own equals, so two ShowErrorDialog values with the
        // same type count as equal here.
        if (!Checks.areEqual(this.initialTextSearch, listScreenState.initialTextSearch)) {
            return false;
        }
        if (!Checks.areEqual(this.textSearchDialog, listScreenState.textSearchDialog)) {
            return false;
        }
        if (this.isTooManyResultVisible != listScreenState.isTooManyResultVisible) {
            return false;
        }
        if (this.isSearchDialogVisible != listScreenState.isSearchDialogVisible) {
            return false;
        }
        if (!Checks.areEqual(this.isErrorDialogDisplayed, listScreenState.isErrorDialogDisplayed)) {
            return false;
        }
        if (!Checks.areEqual(this.addTimezoneList, listScreenState.addTimezoneList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a true flag adds 1
        // while false adds 0. Reordering the fields changes every hash value.
        int hash = this.initialTextSearch.hashCode() * 31;
        hash = HashCombiner.combineHash(this.textSearchDialog, hash, 31);
        hash = (hash + (this.isTooManyResultVisible ? 1 : 0)) * 31;
        hash = (hash + (this.isSearchDialogVisible ? 1 : 0)) * 31;
        hash = (this.isErrorDialogDisplayed.hashCode() + hash) * 31;
        return this.addTimezoneList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddTimezoneUIState(initialTextSearch=").append(this.initialTextSearch).append(", textSearchDialog=").append(this.textSearchDialog).append(", isTooManyResultVisible=");
        builder.append(this.isTooManyResultVisible);
        builder.append(", isSearchDialogVisible=");
        builder.append(this.isSearchDialogVisible);
        builder.append(", isErrorDialogDisplayed=");
        builder.append(this.isErrorDialogDisplayed);
        builder.append(", addTimezoneList=");
        return HashCombiner.appendList(builder, this.addTimezoneList, ")");
    }
}
