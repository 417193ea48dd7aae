// Stand-in for the app backend's certificate authority (POST csr, as app/auth2/UploadCsrPem.kt and
// app/security/CertificateManager.kt call it): it checks the signature of the app's PKCS#10 request
// and answers the PEM chain [app certificate, back-end certificate, root certificate]. The root and
// back-end EC keys are made when the backend stand-in starts.
package standins.backend;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import standins.StandInHttp.HttpError;

public final class CertificateAuthority {

    private static final long YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final KeyPair rootKey;
    private final KeyPair backendKey;
    private final X500Name rootName = new X500Name("CN=Stand-in Root CA");
    private final X500Name backendName = new X500Name("CN=Stand-in Back End CA");
    private final X509Certificate rootCertificate;
    private final X509Certificate backendCertificate;

    CertificateAuthority() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            rootKey = generator.generateKeyPair();
            backendKey = generator.generateKeyPair();
            rootCertificate = issue(rootName, rootName, SubjectPublicKeyInfo.getInstance(rootKey.getPublic().getEncoded()),
                    rootKey.getPrivate(), true, 20 * YEAR_MILLIS);
            backendCertificate = issue(backendName, rootName, SubjectPublicKeyInfo.getInstance(backendKey.getPublic().getEncoded()),
                    rootKey.getPrivate(), true, 10 * YEAR_MILLIS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public X509Certificate rootCertificate() {
        return rootCertificate;
    }

    public X509Certificate backendCertificate() {
        return backendCertificate;
    }

    /** The root's private key, for the watch stand-in that issues its own certificate under this root. */
    public java.security.PrivateKey rootPrivateKey() {
        return rootKey.getPrivate();
    }

    /** Signs a PEM (or bare base64) certification request; a request that doesn't verify is a 400. */
    public String sign(String csrPem) {
        CertificationRequest request;
        try {
            String base64 = csrPem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            request = CertificationRequest.getInstance(ASN1Primitive.fromByteArray(Base64.getDecoder().decode(base64)));
        } catch (Exception e) {
            throw new HttpError(400, "not a certification request");
        }
        CertificationRequestInfo info = request.getCertificationRequestInfo();
        SubjectPublicKeyInfo keyInfo = info.getSubjectPublicKeyInfo();
        try {
            String algorithm = signatureAlgorithm(request.getSignatureAlgorithm().getAlgorithm());
            PublicKey publicKey = publicKey(keyInfo);
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify(publicKey);
            verifier.update(info.getEncoded("DER"));
            if (!verifier.verify(request.getSignature().getOctets())) {
                throw new HttpError(400, "the request's signature does not verify");
            }
            X509Certificate appCertificate = issue(info.getSubject(), backendName, keyInfo, backendKey.getPrivate(), false, 2 * YEAR_MILLIS);
            return pem(appCertificate) + pem(backendCertificate) + pem(rootCertificate);
        } catch (HttpError e) {
            throw e;
        } catch (Exception e) {
            throw new HttpError(400, "cannot sign the request: " + e.getMessage());
        }
    }

    private static String signatureAlgorithm(ASN1ObjectIdentifier oid) {
        if (oid.equals(X9ObjectIdentifiers.ecdsa_with_SHA256)) {
            return "SHA256withECDSA";
        }
        if (oid.equals(X9ObjectIdentifiers.ecdsa_with_SHA384)) {
            return "SHA384withECDSA";
        }
        if (oid.equals(PKCSObjectIdentifiers.sha256WithRSAEncryption)) {
            return "SHA256withRSA";
        }
        throw new HttpError(400, "unsupported signature algorithm " + oid);
    }

    private static PublicKey publicKey(SubjectPublicKeyInfo keyInfo) throws Exception {
        ASN1ObjectIdentifier algorithm = keyInfo.getAlgorithm().getAlgorithm();
        String type = algorithm.equals(X9ObjectIdentifiers.id_ecPublicKey) ? "EC" : "RSA";
        return KeyFactory.getInstance(type).generatePublic(new X509EncodedKeySpec(keyInfo.getEncoded("DER")));
    }

    private X509Certificate issue(X500Name subject, X500Name issuer, SubjectPublicKeyInfo keyInfo, PrivateKey issuerKey,
            boolean authority, long validity) throws Exception {
        long now = System.currentTimeMillis();
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(new BigInteger(63, random)));
        generator.setSignature(algorithm);
        generator.setIssuer(issuer);
        generator.setSubject(subject);
        generator.setStartDate(new Time(new Date(now - 24L * 60 * 60 * 1000)));
        generator.setEndDate(new Time(new Date(now + validity)));
        generator.setSubjectPublicKeyInfo(keyInfo);
        generator.setExtensions(new Extensions(new Extension(Extension.basicConstraints, true,
                new BasicConstraints(authority).getEncoded("DER"))));
        TBSCertificate tbs = generator.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(issuerKey);
        signer.update(tbs.getEncoded("DER"));
        byte[] encoded = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{tbs, algorithm, new DERBitString(signer.sign())})
                .getEncoded("DER");
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }

    static String pem(X509Certificate certificate) {
        try {
            String body = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(certificate.getEncoded());
            return "-----BEGIN CERTIFICATE-----\n" + body + "\n-----END CERTIFICATE-----\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
