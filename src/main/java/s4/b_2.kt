// R8 name of a library builder that takes strings one at a time. FragmentHelpers.addFour hands each
// of its four strings to m in argument order.
package s4

interface b_2 {
    fun m(value: String?): Any?
}
