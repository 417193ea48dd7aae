// R8 name of a fragment-library callback with no arguments.
package androidx.fragment.app

interface e1_2 {
    fun a()
}
