package app.flow

import datastore.preferences.MutablePreferenceMap
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Reads stored preferences from their proto file and writes them back.
 */
interface PreferenceSerializer {
    fun readFrom(stream: FileInputStream): MutablePreferenceMap

    fun writeTo(value: Any?, output: OutputStream)
}
