/*
 * Pairs a call's returned value with a flag saying whether the call completed successfully, as an
 * immutable value object whose equality and hash cover both fields.
 */
package app.network;

public final class CompletableResultWrapper {
    public final boolean didCompleteWithSuccess;

    public final Object value;

    public CompletableResultWrapper(Object returnValue, boolean didCompleteWithSuccess) {
        this.didCompleteWithSuccess = didCompleteWithSuccess;
        this.value = returnValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletableResultWrapper)) {
            return false;
        }
        CompletableResultWrapper other = (CompletableResultWrapper) obj;
        if (this.didCompleteWithSuccess != other.didCompleteWithSuccess) {
            return false;
        }
        return dl.b_2.e(this.value, other.value);
    }

    public final int hashCode() {
        // The flag counts as 1 or 0 and is multiplied by 31 before the value's hash is added; for
        // example success with a null value hashes to 31, and failure with null hashes to 0.
        int result = (this.didCompleteWithSuccess ? 1 : 0) * 31;
        Object obj = this.value;
        if (obj == null) {
            return result + 0;
        }
        return result + obj.hashCode();
    }

    public final String toString() {
        return "CompletableResultWrapper(didCompleteWithSuccess=" + this.didCompleteWithSuccess + ", value=" + this.value + ')';
    }
}
