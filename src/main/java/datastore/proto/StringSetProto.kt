package datastore.proto

import androidx.datastore.preferences.PreferencesProto

/**
 * A set of strings as the preferences file stores it. Stands for the datastore library's
 * PreferencesProto.StringSet: [proto] holds the library message.
 */
class StringSetProto internal constructor(
    @JvmField var proto: PreferencesProto.StringSet = PreferencesProto.StringSet.getDefaultInstance()
) {
    val stringsList: List<String> get() = proto.stringsList

    /** Builds one set: [b] is the set being built, [c] readies it for a change, [a] yields it. */
    class Builder {
        @JvmField val b: StringSetProto = StringSetProto()

        fun c() {}

        fun a(): StringSetProto = b
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /** Adds each element of [strings], in its order, as its string form. */
        @JvmStatic
        fun addAllStrings(set: StringSetProto, strings: Iterable<*>) {
            set.proto = set.proto.toBuilder().addAllStrings(strings.map { it.toString() }).build()
        }
    }
}
