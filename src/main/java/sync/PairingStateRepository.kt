package sync

import securestorage.PairingSecureStorage

/**
 * Pairing state the pairing screens read and update (such as whether this is the first pairing).
 */
interface PairingStateRepository {
    val storage: PairingSecureStorage
}
