/*
 * Creates the phone's EC signing key through KeyStoreHelper and stores it with a three-certificate
 * chain under one alias. obtainCertificate is the normal path: it makes the key, builds a PKCS#10
 * request signed with it, sends it as PEM, and stores the parsed PEM answer as the chain.
 * storeFakeCertificate instead builds the root and back-end certificates locally and signs the
 * chain itself. The two getters read chain slots 0 and 1, so one of these paths must have stored a
 * chain first. verifySignature checks data signed with the same algorithm.
 */
package app.security

import android.content.Context
import android.util.Base64
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Date
import javax.security.auth.x500.X500Principal
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.CertificationRequest
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

/**
 * Holds the phone's mutual-auth identity in the key store: one EC key under [keyAlias] whose
 * chain is [app certificate, back-end certificate, root certificate].
 */
object CertificateManager {

    /** Alias of the signing key; its chain holds the app, back-end and root certificates. */
    const val keyAlias: String = "SIGNING_KEY"

    /** The chain is stored with the key, so both aliases name the same entry. */
    const val certificateAlias: String = keyAlias

    /**
     * Used both to sign the request and the certificates and to verify, matching the
     * ecdsa_with_SHA256 identifier written into them.
     */
    private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    /**
     * Ten 365-day years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. The 10L keeps
     * the whole product in Long, which Int could not hold.
     */
    private const val VALIDITY_MILLIS = 10L * 365 * 24 * 60 * 60 * 1000

    /** Chain index 0: the certificate of the phone's own key. */
    @JvmStatic
    val appCertificate: Certificate
        get() = KeyStoreHelper.getCertificateChain2(certificateAlias)[0]

    /** Chain index 1: the back-end certificate that signed the app certificate. */
    @JvmStatic
    val backendCertificate: Certificate
        get() = KeyStoreHelper.getCertificateChain2(certificateAlias)[1]

    /** Removes the key and its chain; nothing happens when none is stored. */
    @JvmStatic
    fun deleteCertificate() {
        val keyStore = KeyStoreHelper.getKeyStore()
        // Checking the alias first makes a repeat call do nothing and log nothing.
        if (keyStore.containsAlias(keyAlias)) {
            keyStore.deleteEntry(keyAlias)
            TogLogger.logDebug(TogPrivacy.N, "Security certificate deleted")
        }
    }

    /** Checks a DER encoded SHA256withECDSA signature of data against publicKey. */
    @JvmStatic
    fun verifySignature(publicKey: PublicKey, signature: ByteArray, data: ByteArray): Boolean = try {
        val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
        verifier.initVerify(publicKey)
        verifier.update(data)
        verifier.verify(signature)
    } catch (e: Exception) {
        // Exceptions such as a non-EC key or a signature that is not valid DER end here. Callers
        // then see false both for a wrong signature and for a check that could not run.
        TogLogger.logError(TogPrivacy.N, "Security signature check error", e)
        false
    }

    /**
     * Creates the phone key, sends its CSR (PEM) through sendCsr and stores the PEM chain the
     * back end answers with the key.
     */
    @JvmName("obtainCertificate")
    suspend fun obtainCertificate(
        uuid: String,
        context: Context,
        sendCsr: suspend (String) -> Result<String>
    ): Result<Unit> {
        // The uuid becomes the common name of both the key's certificate and the request's
        // subject.
        val keyPair = createKey(uuid).getOrElse { return Result.failure(it) }
        val csr = try {
            createCsrPem(uuid, keyPair)
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Security CSR creation error", e)
            return Result.failure(e)
        }
        // A failure from sendCsr is logged and returned as it is; a success is expected to be PEM
        // text.
        val answer = sendCsr(csr).getOrElse {
            TogLogger.logError(TogPrivacy.N, "Security CSR upload error", it)
            return Result.failure(it)
        }
        return try {
            // generateCertificates reads the PEM blocks in the order they arrive. The getters then
            // take index 0 as the app certificate and 1 as the back end's, so the answer must list
            // them in that order.
            val chain = CertificateFactory.getInstance("X.509")
                .generateCertificates(ByteArrayInputStream(answer.trim().toByteArray()))
                .toTypedArray<Certificate>()
            // The private key is written again under keyAlias, now with the received chain.
            storeChain(keyPair.private, chain)
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Security certificate chain error", e)
            Result.failure(e)
        }
    }

    /**
     * Extended pairing: builds a local root and back-end certificate for the environment and stores
     * the phone key with the chain they sign, without contacting the back end.
     */
    fun storeFakeCertificate(context: Context, extendedEnvironment: ExtendedEnvironment) {
        // As an expression this when must be exhaustive, so its two branches cover every
        // ExtendedEnvironment; the name appears only in the common names.
        val environmentName = when (extendedEnvironment) {
            ExtendedEnvironment.DEV -> "Dev"
            ExtendedEnvironment.STAGING -> "Staging"
        }
        // Removes any earlier key first, so the new key and chain are stored under an empty alias.
        deleteCertificate()
        // Unlike obtainCertificate, failures here throw through getOrThrow instead of returning a
        // failed Result.
        val appKeyPair = createKey(context.packageName).getOrThrow()
        // The root and back-end keys are P-256 pairs kept only in memory; they sign the chain here
        // and are not stored.
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val rootKeyPair = generator.generateKeyPair()
        val backendKeyPair = generator.generateKeyPair()
        val rootName = X500Name("CN=Fake Root $environmentName")
        val backendName = X500Name("CN=Fake Back End $environmentName")
        // The root names itself as issuer and signs itself. Each lower certificate names the one
        // above as issuer and is signed with its key, so the chain runs app, then back end, then
        // root.
        val rootCertificate = createCertificate(rootName, rootName, rootKeyPair.public, rootKeyPair.private)
        val backendCertificate = createCertificate(backendName, rootName, backendKeyPair.public, rootKeyPair.private)
        val appCertificate = createCertificate(
            X500Name("CN=Fake App $environmentName"), backendName, appKeyPair.public, backendKeyPair.private
        )
        // Stored in the order the getters expect: app at 0, back end at 1, root at 2.
        storeChain(appKeyPair.private, arrayOf(appCertificate, backendCertificate, rootCertificate)).getOrThrow()
        TogLogger.logDebug(TogPrivacy.N, "Security fake certificate stored for $extendedEnvironment")
    }

    private fun createKey(commonName: String): Result<KeyPair> {
        val now = System.currentTimeMillis()
        // The key's certificate gets a random 63-bit serial, which is never negative (0 to 2^63 −
        // 1), and is valid from now for VALIDITY_MILLIS.
        val created = KeyStoreHelper.createKeyPair(
            keyAlias,
            X500Principal("CN=$commonName"),
            BigInteger(63, SecureRandom()),
            Date(now),
            Date(now + VALIDITY_MILLIS)
        )
        // KeyStoreHelper answers with a plain value: a KeyPair means success, and any other value
        // becomes the failure's message.
        return if (created is KeyPair) {
            Result.success(created)
        } else {
            Result.failure(IllegalStateException("Security key pair generation failed: $created"))
        }
    }

    private fun storeChain(privateKey: PrivateKey, chain: Array<Certificate>): Result<Unit> {
        val stored = KeyStoreHelper.setPrivateKeyEntry(keyAlias, chain, privateKey)
        // Same pattern: Unit means stored, and anything else becomes the failure's message.
        return if (stored is Unit) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Security certificate storage failed: $stored"))
        }
    }

    /**
     * Returns a DER-encoded ECDSA signature, the form that X.509 and PKCS#10 carry in their bit
     * strings.
     */
    private fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        val signer = Signature.getInstance(SIGNATURE_ALGORITHM)
        signer.initSign(privateKey)
        signer.update(data)
        return signer.sign()
    }

    private fun createCsrPem(commonName: String, keyPair: KeyPair): String {
        // The request info holds the subject, the public key and an empty attribute set; it is the
        // part that the key signs.
        val info = CertificationRequestInfo(
            X500Name("CN=$commonName"),
            SubjectPublicKeyInfo.getInstance(keyPair.public.encoded),
            DERSet()
        )
        // Pairs the signed info with its algorithm and the signature, in PKCS#10 order.
        val request = CertificationRequest(
            info,
            AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256),
            DERBitString(sign(keyPair.private, info.getEncoded("DER")))
        )
        // Base64 without line breaks, cut into 64-character lines; for example, 200 characters
        // give lines of 64, 64, 64 and 8.
        val body = Base64.encodeToString(request.getEncoded("DER"), Base64.NO_WRAP).chunked(64).joinToString("\n")
        return "-----BEGIN CERTIFICATE REQUEST-----\n$body\n-----END CERTIFICATE REQUEST-----\n"
    }

    private fun createCertificate(
        subject: X500Name,
        issuer: X500Name,
        publicKey: PublicKey,
        issuerKey: PrivateKey
    ): X509Certificate {
        val now = System.currentTimeMillis()
        val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val tbsGenerator = V3TBSCertificateGenerator()
        // 63 random bits keep the serial positive.
        tbsGenerator.setSerialNumber(ASN1Integer(BigInteger(63, SecureRandom())))
        tbsGenerator.setSignature(algorithm)
        tbsGenerator.setIssuer(issuer)
        tbsGenerator.setSubject(subject)
        // Starts one day back, so a checking clock up to a day behind still sees the certificate
        // as started.
        tbsGenerator.setStartDate(Time(Date(now - 24L * 60 * 60 * 1000)))
        tbsGenerator.setEndDate(Time(Date(now + VALIDITY_MILLIS)))
        tbsGenerator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(publicKey.encoded))
        val tbs = tbsGenerator.generateTBSCertificate()
        val signature = sign(issuerKey, tbs.getEncoded("DER"))
        // A certificate is the sequence of the signed TBS part, the algorithm and the signature;
        // this algorithm must match the one set in the TBS.
        val encoded = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).getEncoded("DER")
        // Parsing the DER back gives the platform's X509Certificate type that goes into the stored
        // chain.
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
    }
}
