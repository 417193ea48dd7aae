// Hands on to kotlin.Result: boxes and unboxes the Result of a suspend call for the Java frames (Result.box-impl / unbox-impl).
package ln

object k_2 {
    private val unboxImpl = Result::class.java.getMethod("unbox-impl")

    /** The boxed Result around a raw result value; a raw Result.Failure gives a failed Result, as box-impl does. */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    /** The raw value inside a boxed Result (a Result.Failure when it failed), as unbox-impl gives. */
    @JvmStatic
    fun unbox(result: Any?): Any? = unboxImpl.invoke(result as Result<*>)

    /** Result's text for a raw result value: Success(value) or Failure(exception). */
    @JvmStatic
    fun b(value: Any?): String = box(value).toString()

    /** Whether a raw result value is a failure (Result.isFailure on it). */
    @JvmStatic
    fun isFailure(value: Any?): Boolean = Result.success(value).isFailure
}
