// R8 name of datatransport's Transformer: turns an event payload into the bytes sent.
package d3

interface e {
    fun apply(o: Any?): Any?
}
