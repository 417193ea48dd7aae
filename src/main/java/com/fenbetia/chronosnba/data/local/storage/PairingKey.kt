package com.fenbetia.chronosnba.data.local.storage

import util.value.ValueProvider

/**
 * Keys of the pairing flags kept in storage. value is the storage key.
 */
enum class PairingKey(private val key: String) : ValueProvider {
    /** True until the first watch was paired (then the education pages lead on to the app). */
    IS_FIRST_PAIRING("isFirstPairing");

    override fun getValue(): String = key
}
