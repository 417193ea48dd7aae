// R8 name of datatransport's retry Function: one attempt of a request, mapping the input to its response.
package u7

interface b_2 {
    fun apply(o: Any?): Any?
}
