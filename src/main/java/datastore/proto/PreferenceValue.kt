package datastore.proto

import androidx.datastore.preferences.PreferencesProto

/**
 * One preference value as the preferences file stores it. Stands for the datastore library's
 * PreferencesProto.Value under the name the code gives it: [proto] holds the library message and
 * every member hands on to it.
 */
class PreferenceValue internal constructor(
    @JvmField var proto: PreferencesProto.Value = PreferencesProto.Value.getDefaultInstance()
) {
    val valueCase: PreferencesProto.Value.ValueCase get() = proto.valueCase
    val boolean: Boolean get() = proto.boolean
    val float: Float get() = proto.float
    val double: Double get() = proto.double
    val integer: Int get() = proto.integer
    val long: Long get() = proto.long
    val string: String get() = proto.string
    val stringSet: PreferencesProto.StringSet get() = proto.stringSet

    /**
     * Builds one value: [b] is the value being built, [c] makes it ready for a change (nothing to
     * do, each builder owns its value) and [a] yields it.
     */
    class Builder {
        @JvmField val b: PreferenceValue = PreferenceValue()

        fun c() {}

        fun a(): PreferenceValue = b
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setBoolean(value: PreferenceValue, v: Boolean) {
            value.proto = value.proto.toBuilder().setBoolean(v).build()
        }

        @JvmStatic
        fun setFloat(value: PreferenceValue, v: Float) {
            value.proto = value.proto.toBuilder().setFloat(v).build()
        }

        @JvmStatic
        fun setDouble(value: PreferenceValue, v: Double) {
            value.proto = value.proto.toBuilder().setDouble(v).build()
        }

        @JvmStatic
        fun setInteger(value: PreferenceValue, v: Int) {
            value.proto = value.proto.toBuilder().setInteger(v).build()
        }

        @JvmStatic
        fun setLong(value: PreferenceValue, v: Long) {
            value.proto = value.proto.toBuilder().setLong(v).build()
        }

        @JvmStatic
        fun setString(value: PreferenceValue, v: String) {
            value.proto = value.proto.toBuilder().setString(v).build()
        }

        /** Stores the strings [set] holds so far. */
        @JvmStatic
        fun setStringSet(value: PreferenceValue, set: StringSetProto.Builder) {
            value.proto = value.proto.toBuilder().setStringSet(set.b.proto).build()
        }
    }
}
