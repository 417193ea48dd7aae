/*
 * Checks received data against expected bytes keyed by position; empty data never matches, and an
 * empty expectation matches any non-empty data.
 */
package app.ble.device

import android.util.SparseArray

class ResponseMatcherCoroutine(private val expectedBytes: SparseArray<Byte>) {
  suspend operator fun invoke(data: ByteArray): Boolean {
    var match = data.isNotEmpty()
    val size = expectedBytes.size()
    var i = 0
    while (match && i < size) {
      val index = expectedBytes.keyAt(i)
      val byte = expectedBytes.valueAt(i)
      // With expectation {0: 0x05}, the data [0x05, 0x01] matches, while [0x04] or [0x05] against
      // key 2 fails.
      if (data.size <= index || data[index] != byte) match = false
      i++
    }
    return match
  }
}
