package app.network;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Turns what a Retrofit call of the sync web service returned into an {@link ApiResult}.
 */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    /**
     * A 2xx response is a SuccessResult holding its body (which may be null); any other response
     * is an ErrorResult with the HTTP code, the status text (or "HTTP code" when empty) and the
     * error body. An ApiResult is handed back as it is, and anything else (no response) is an
     * ErrorResult with code -42.
     */
    public static ApiResult toResult(Object response) {
        if (response instanceof ApiResult) {
            return (ApiResult) response;
        }
        if (!(response instanceof Response)) {
            return new ErrorResult(-42, "No response", null, null);
        }
        Response httpResponse = (Response) response;
        if (httpResponse.isSuccessful()) {
            return new SuccessResult(httpResponse.body());
        }
        String message = httpResponse.message();
        if (message == null || message.isEmpty()) {
            message = "HTTP " + httpResponse.code();
        }
        return new ErrorResult(httpResponse.code(), message, null, errorBody(httpResponse));
    }

    /**
     * As {@link #toResult}, with the body of a success passed through mapper first (a null body
     * stays null). Errors are not mapped.
     */
    public static ApiResult toMappedResult(Object response, Function1 mapper) {
        ApiResult result = toResult(response);
        if (result instanceof SuccessResult) {
            Object value = ((SuccessResult) result).value;
            return new SuccessResult(value == null ? null : mapper.invoke(value));
        }
        return result;
    }

    private static String errorBody(Response httpResponse) {
        ResponseBody body = httpResponse.errorBody();
        if (body == null) {
            return null;
        }
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }
}
