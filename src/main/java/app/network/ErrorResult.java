package app.network;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T> extends ApiResult<T> {
    public final String message;
    public final Throwable cause;
    public final int code;
    public final String body;

    /**
     * Kotlin defaults mask: bit 2 drops the throwable to null and bit 4 replaces the code with
     * -42. The body is always null. For example, a mask of 6 gives code -42 and no cause.
     */
    public ErrorResult(String message, Throwable throwable, int code, int i) {
        this((i & 4) != 0 ? -42 : code, message, (i & 2) != 0 ? null : throwable, null);
    }

    public ErrorResult(int i, String str, Throwable th, String str2) {
        super();
        // The message must be non-null. The cause and body may be null.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        this.cause = th;
        this.code = i;
        this.body = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.message, errorResult.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, errorResult.cause)) {
            return false;
        }
        if (this.code != errorResult.code) {
            return false;
        }
        return Intrinsics.areEqual(this.body, errorResult.body);
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals. A null cause or body adds 0, and each earlier term is
        // scaled by 31.
        int hashCode = this.message.hashCode() * 31;
        Throwable th = this.cause;
        return HashCombiner.combineInt(this.code, (hashCode + (th == null ? 0 : th.hashCode())) * 31, 31) + (this.body != null ? this.body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", cause=" + this.cause + ", code=" + this.code + ", body=" + this.body + ")";
    }
}
