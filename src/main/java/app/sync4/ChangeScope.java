/*
 * Immutable key naming a change by data structure, data identifier and broadcast scope; two are
 * equal only when all three fields are equal, so the BroadcastScope subclass's own equals decides
 * the third part.
 */
package app.sync4;

import dl.b_2;

import hashing.HashCombiner;

public final class ChangeScope {
    public final String dataStructure;
    public final String dataIdentifier;
    public final BroadcastScope broadcastScope;

    public ChangeScope(String dataStructure, String dataIdentifier, BroadcastScope broadcastScope) {
        b_2.m(dataStructure, "dataStructure");
        b_2.m(dataIdentifier, "dataIdentifier");
        b_2.m(broadcastScope, "broadcastScope");
        this.dataStructure = dataStructure;
        this.dataIdentifier = dataIdentifier;
        this.broadcastScope = broadcastScope;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeScope)) {
            return false;
        }
        ChangeScope changeScope = (ChangeScope) obj;
        return b_2.e(this.dataStructure, changeScope.dataStructure) && b_2.e(this.dataIdentifier, changeScope.dataIdentifier) && b_2.e(this.broadcastScope, changeScope.broadcastScope);
    }

    public int hashCode() {
        int hashCode = this.dataStructure.hashCode() * 31;
        // The identifier is folded into 31 × the structure hash by HashCombiner, then the scope
        // hash is added, so all three fields feed the result.
        int combined = HashCombiner.combine(this.dataIdentifier, hashCode, 31);
        return this.broadcastScope.hashCode() + combined;
    }

    public String toString() {
        return "ChangeScope(dataStructure=" + this.dataStructure + ", dataIdentifier=" + this.dataIdentifier + ", broadcastScope=" + this.broadcastScope + ')';
    }
}
