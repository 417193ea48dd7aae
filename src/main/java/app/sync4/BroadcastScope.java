package app.sync4;

import androidx.fragment.app.a0_2;

public abstract class BroadcastScope {

    /**
     * Of the shown subclasses, only AllScope inherits this. Any other subclass reaches the a0_2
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
            throw new a0_2();
        }
        return description;
    }
}
