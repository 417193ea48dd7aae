package app.crypto

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.KeyAgreement

/**
 * Elliptic-curve helpers of the mutual authentication with the watch.
 */

/** The ECDH shared secret of our [privateKey] and the peer's [publicKey]. */
fun ECDH(privateKey: PrivateKey, publicKey: PublicKey): Result<ByteArray> = runCatching {
    val agreement = KeyAgreement.getInstance("ECDH")
    agreement.init(privateKey)
    agreement.doPhase(publicKey, true)
    agreement.generateSecret()
}

/**
 * These bytes are the base64 text of an X.509 (SubjectPublicKeyInfo) EC public key: decodes them
 * into the key.
 */
fun ByteArray.base64ToX509Key(): Result<PublicKey> = runCatching {
    val der = Base64.getDecoder().decode(String(this, Charsets.US_ASCII).trim())
    KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(der))
}

/**
 * An ECDSA signature in the DER form that java.security.Signature verifies. A signature already in
 * DER (an ASN.1 SEQUENCE) is returned as it is; a raw one (r then s, each half of the bytes) is
 * encoded as SEQUENCE { INTEGER r, INTEGER s }.
 */
fun ByteArray.to1xHexString(): ByteArray {
    if (isEmpty() || size % 2 != 0 || (this[0] == 0x30.toByte() && size >= 8 && (this[1].toInt() and 0xFF) == size - 2)) {
        return this
    }
    val half = size / 2
    val body = ByteArrayOutputStream()
    for (part in listOf(copyOfRange(0, half), copyOfRange(half, size))) {
        // BigInteger's two's-complement form adds the leading zero a positive INTEGER needs.
        val integer = BigInteger(1, part).toByteArray()
        body.write(0x02)
        body.write(integer.size)
        body.write(integer)
    }
    val content = body.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(0x30)
    if (content.size > 0x7F) out.write(0x81)
    out.write(content.size)
    out.write(content)
    return out.toByteArray()
}
