/*
 * Error state, a gb.DispatchUtils subtype, holding a cause string. Equality goes through dl.b_2.e
 * on the two causes and hashCode is the cause's own hash, so both depend on cause alone.
 */
package app.sync7;

public final class RemoteErrorState extends gb.DispatchUtils {
    public final String cause;

    public RemoteErrorState(String cause) {
        dl.b_2.m(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteErrorState)) return false;
        RemoteErrorState o = (RemoteErrorState) other;
        return dl.b_2.e(this.cause, o.cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return aa.a_2.p(new StringBuilder("RemoteError(cause="), this.cause, ")");
    }
}
