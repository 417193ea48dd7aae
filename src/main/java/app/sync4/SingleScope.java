/*
 * BroadcastScope variant for a single sn string; equality and hash come from sn alone, so two
 * instances with the same sn are interchangeable as map keys or inside a ChangeScope.
 */
package app.sync4;

import dl.b_2;

public final class SingleScope extends BroadcastScope {
    public final String sn;

    public SingleScope(String sn) {
        b_2.m(sn, "sn");
        this.sn = sn;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleScope)) {
            return false;
        }
        return b_2.e(this.sn, ((SingleScope) obj).sn);
    }

    public int hashCode() {
        return this.sn.hashCode();
    }

    public String toString() {
        return "Single(sn=" + this.sn + ')';
    }
}
