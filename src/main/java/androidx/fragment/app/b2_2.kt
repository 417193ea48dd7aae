// R8 name of the fragment-library object whose a() such a callback runs.
package androidx.fragment.app

interface b2_2 {
    fun a()
}
