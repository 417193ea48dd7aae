/*
 * A single shared BroadcastScope instance that adds nothing of its own.
 */
package app.sync4

object AllScope : BroadcastScope()
