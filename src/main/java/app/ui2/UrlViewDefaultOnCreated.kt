// UrlView's default onCreated (the parameter's default: nothing is done with the created view).
package app.ui2

class UrlViewDefaultOnCreated private constructor() : (Any?) -> Unit {
    override fun invoke(value: Any?) {}

    companion object {
        @JvmField
        val c = UrlViewDefaultOnCreated()
    }
}
