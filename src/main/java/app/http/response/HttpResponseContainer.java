/*
 * Pairs a response object with the TypeInfo it is expected to have, as an immutable value whose
 * equality and hash depend on both fields.
 */
package app.http.response;

import io.ktor.util.reflect.TypeInfo;

public final class HttpResponseContainer {

    public final TypeInfo expectedType;

    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        super();
        dl.b_2.m(expectedType, "expectedType");
        dl.b_2.m(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof HttpResponseContainer) {
                HttpResponseContainer other = (HttpResponseContainer) obj;
                // Two containers match only when both the expectedType pair and the response pair
                // pass dl.b_2.e. Any object that is not a container, including null, gives false.
                if (dl.b_2.e(this.expectedType, other.expectedType)
                        && dl.b_2.e(this.response, other.response)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int typeHash = this.expectedType.hashCode();
        // Example: a type hash of 2 and a response hash of 5 give 2*31+5 = 67. Larger values wrap
        // around in int arithmetic.
        return typeHash * 31 + this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }
}
