package ble

import kotlin.jvm.internal.Ref

/**
 * Holds the reference that keeps the received value.
 */
internal class ResultHolder(val result: Ref.ObjectRef<*>)
