package com.fenbetia.chronosnba.data.changemanager.models

/**
 * Where one broadcast of a change stands for its destination (a watch or the app): waiting to be
 * sent, being sent, delivered, or failed (a failed broadcast is retried like a pending one).
 */
enum class Status {
    PENDING,
    ONGOING,
    DONE,
    FAILED,
}
