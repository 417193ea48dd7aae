/*
 * Returns the manager's status value, or null when the status failed.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager

suspend fun awaitResultCoroutine(manager: AlleTroManager): Any? {
    val status = manager.getStatus()
    return status.getOrNull()
}
