package datastore.proto

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.CodedOutputStream
import java.io.InputStream

/**
 * The whole preferences file: each preference name with its value. Stands for the datastore
 * library's PreferencesProto.PreferenceMap; the library message does the reading and writing.
 */
class PreferenceMapProto internal constructor(
    @JvmField val entries: MutableMap<String, PreferenceValue> = LinkedHashMap()
) {
    val preferencesMap: Map<String, PreferenceValue> get() = entries

    private fun toProto(): PreferencesProto.PreferenceMap =
        PreferencesProto.PreferenceMap.newBuilder()
            .putAllPreferences(entries.mapValues { it.value.proto })
            .build()

    /** Size in bytes of the encoded map. */
    fun a(): Int = toProto().serializedSize

    /** Writes the encoded map to [output]. */
    fun c(output: CodedOutputStream) {
        toProto().writeTo(output)
    }

    /** Builds one map: [b] is the map being built, [c] readies it for a change, [a] yields it. */
    class Builder {
        @JvmField val b: PreferenceMapProto = PreferenceMapProto()

        fun c() {}

        fun a(): PreferenceMapProto = b
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /** The map's entries, open to change. */
        @JvmStatic
        fun mutablePreferencesMap(map: PreferenceMapProto): MutableMap<String, PreferenceValue> = map.entries

        @JvmStatic
        fun parseFrom(input: InputStream): PreferenceMapProto {
            val proto = PreferencesProto.PreferenceMap.parseFrom(input)
            val entries = LinkedHashMap<String, PreferenceValue>()
            for ((name, value) in proto.preferencesMap) entries[name] = PreferenceValue(value)
            return PreferenceMapProto(entries)
        }
    }
}
