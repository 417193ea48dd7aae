// R8 name of datatransport's event-store Function: maps a cursor or database to a result.
package t7

interface i_2 {
    fun apply(o: Any?): Any?
}
