/*
 * The success case of ApiResult, wrapping one value that may be null. Equality and hash depend
 * only on that value, and a null value hashes to 0.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> extends ApiResult<T> {
    public final T value;

    public SuccessResult(T obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // The type argument is not checked, so wrappers around equal values are equal whatever T
        // they were declared with.
        return Intrinsics.areEqual(this.value, ((SuccessResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
