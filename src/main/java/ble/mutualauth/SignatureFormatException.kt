package ble.mutualauth

/** A DER-encoded ECDSA signature that can't be turned into the raw r || s form the watch expects. */
class SignatureFormatException(message: String) : Exception(message)
