package com.fenbetia.chronosnba.data.sync.manager

/**
 * What a sync request asks the backend to do with the listed documents: send their local state
 * (UPDATE) or remove them (DELETE).
 */
enum class SyncOperation {
    UPDATE,
    DELETE,
}
