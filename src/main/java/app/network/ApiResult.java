package app.network;

/**
 * Outcome of a call to the app's backend: either a {@link SuccessResult} holding the decoded value
 * (which may be null) or an {@link ErrorResult} holding the message, HTTP code, cause and body of
 * the failure. T is the type of the success value.
 */
public abstract class ApiResult<T> {

    ApiResult() {
    }
}
