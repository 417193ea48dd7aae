// R8 name of datatransport's SynchronizationGuard.CriticalSection: the work run under the store's guard.
package k7

interface d {
    fun h(): Any?
}
