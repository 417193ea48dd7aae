package sync

/** A permit-based lock that a completing job releases. */
typealias SyncPermit = kotlinx.coroutines.sync.Semaphore
