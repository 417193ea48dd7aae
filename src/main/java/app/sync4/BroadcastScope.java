package app.sync4;

import kotlin.NoWhenBranchMatchedException;

public abstract class BroadcastScope {

    /**
     * Of the shown subclasses, only AllScope inherits this. Any other subclass reaches the NoWhenBranchMatchedException
     * throw.
     */
    public String toString() {
        String description;
        if (this instanceof SingleScope) {
            description = String.valueOf(((SingleScope) this).sn);
        } else if (this instanceof ModelsScope) {
            description = String.valueOf(((ModelsScope) this).modelList);
        } else if (this instanceof AllScope) {
            description = "All";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return description;
    }
}
