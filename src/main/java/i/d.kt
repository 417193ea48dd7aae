// rememberActivityLauncher's key initializer (rememberSaveable's init): a random UUID string.
package i

import java.util.UUID

class d private constructor() : () -> Any? {
    override fun invoke(): Any? = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val d_2 = d()
    }
}
