/*
 * BroadcastScope variant holding a model list, compared, hashed and printed through that list.
 */
package app.sync4;

import dl.b_2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ModelsScope extends BroadcastScope {
    public final List modelList;

    /**
     * The only constructor leaves the list empty, so every instance equals every other and prints
     * as Models(modelList=[]).
     */
    public ModelsScope() {
        this.modelList = EmptyList.INSTANCE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelsScope)) {
            return false;
        }
        return b_2.e(this.modelList, ((ModelsScope) obj).modelList);
    }

    public int hashCode() {
        return this.modelList.hashCode();
    }

    public String toString() {
        return "Models(modelList=" + this.modelList + ')';
    }
}
