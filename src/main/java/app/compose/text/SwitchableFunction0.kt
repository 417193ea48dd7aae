/*
 * Wraps a zero-argument function and calls it exactly once per invoke, with switchId deciding only
 * what happens to the result. Ids 0 to 5 and 7 return the result unchanged. Id 6 checks that it is
 * a preferences file. Ids 8, 15, 21, 22, 24, 25, 27 and 28 return it as a nullable
 * ViewModelStoreOwner. Every other id drops it and returns Unit.
 */
package app.compose.text

import java.io.File
import kotlin.jvm.internal.Lambda

class SwitchableFunction0(
    val delegate: () -> Any?,
    val switchId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Every branch, including else, does the same thing: it calls delegate and discards the
     * result.
     */
    fun invokeUnit() {
        when (switchId) {
            9 -> {
                delegate.invoke()
            }

            10 -> {
                delegate.invoke()
            }

            11 -> {
                delegate.invoke()
            }

            12 -> {
                delegate.invoke()
            }

            13 -> {
                delegate.invoke()
            }

            14 -> {
                delegate.invoke()
            }

            16 -> {
                delegate.invoke()
            }

            17 -> {
                delegate.invoke()
            }

            18 -> {
                delegate.invoke()
            }

            19 -> {
                delegate.invoke()
            }

            20 -> {
                delegate.invoke()
            }

            23 -> {
                delegate.invoke()
            }

            26 -> {
                delegate.invoke()
            }

            else -> {
                delegate.invoke()
            }
        }
    }

    /**
     * A null result passes the nullable cast, and any non-null value that is not a
     * ViewModelStoreOwner throws ClassCastException. Id 28 reaches the else branch, which casts
     * the same way.
     */
    fun resolveViewModelStore(): androidx.lifecycle.ViewModelStoreOwner? = when (switchId) {
        8 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        15 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        21 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        22 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        24 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        25 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        27 -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
        else -> delegate.invoke() as androidx.lifecycle.ViewModelStoreOwner?
    }

    override fun invoke(): Any? = when (switchId) {
        0 -> delegate.invoke()
        1 -> delegate.invoke()
        2 -> delegate.invoke()
        3 -> delegate.invoke()
        4 -> delegate.invoke()
        5 -> delegate.invoke()
        6 -> {
            // The delegate result must be a File, or this cast throws.
            val file = delegate.invoke() as File
            val name = file.name
            // Compares fo.p_2.R0 of the file name, called with an empty string as its second
            // argument, against "preferences_pb". Any other value throws IllegalStateException
            // naming the file, and a match returns the same File unchanged.
            if (fo.p_2.R0(name, "") != "preferences_pb") {
                val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                throw IllegalStateException(message)
            }
            file
        }

        7 -> delegate.invoke()
        8 -> resolveViewModelStore()
        9 -> {
            invokeUnit()
            Unit
        }

        10 -> {
            invokeUnit()
            Unit
        }

        11 -> {
            invokeUnit()
            Unit
        }

        12 -> {
            invokeUnit()
            Unit
        }

        13 -> {
            invokeUnit()
            Unit
        }

        14 -> {
            invokeUnit()
            Unit
        }

        15 -> resolveViewModelStore()
        16 -> {
            invokeUnit()
            Unit
        }

        17 -> {
            invokeUnit()
            Unit
        }

        18 -> {
            invokeUnit()
            Unit
        }

        19 -> {
            invokeUnit()
            Unit
        }

        20 -> {
            invokeUnit()
            Unit
        }

        21 -> resolveViewModelStore()
        22 -> resolveViewModelStore()
        23 -> {
            invokeUnit()
            Unit
        }

        24 -> resolveViewModelStore()
        25 -> resolveViewModelStore()
        26 -> {
            invokeUnit()
            Unit
        }

        27 -> resolveViewModelStore()
        28 -> resolveViewModelStore()
        else -> {
            invokeUnit()
            Unit
        }
    }
}
