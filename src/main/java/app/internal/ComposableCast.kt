package app.internal

/**
 * [value] as the composable function type the caller expects, by a plain JVM cast: Kotlin's `as` to a function
 * type checks the arity by the first FunctionN a class implements, and a ComposableLambdaImpl (the form Compose
 * hands composable lambdas and modifier materializers in, which implements them all) then fails every arity but 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(value: Any): T = value as T
