/*
 * Use-case outcome: OnSuccess carries a value, and OnError is one shared object with no data.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common

sealed class Result<out T> {
    data class OnSuccess<out T>(val result: T) : Result<T>()
    object OnError : Result<Nothing>()
}
