/*
 * Authentication state that carries a ResultAuthentication outcome, checked as non-null; two
 * instances are equal when they hold the same result constant, and the hash is that constant's
 * hash.
 */
package app.login;

import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication;

public final class CheckProcess extends AuthState {
    public final ResultAuthentication result;

    public CheckProcess(final ResultAuthentication result) {
        super();
        dl.b_2.m(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckProcess)) {
            return false;
        }
        final CheckProcess checkProcess = (CheckProcess) o;
        // ResultAuthentication is an enum, so identity comparison of the results gives value
        // equality.
        return this.result == checkProcess.result;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckProcess(result=" + this.result + ")";
    }
}
