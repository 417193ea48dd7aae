package app.activity.graph

/**
 * Every call returns immediately and nothing is stored or observed.
 */
@Suppress("ClassName")
/**
 * Empty object that satisfies the `(Boolean) -> Unit` contract without side effects.
 */
internal object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
