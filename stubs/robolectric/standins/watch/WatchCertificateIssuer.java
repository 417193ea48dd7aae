// Stand-in for the watch maker's factory certificate authority: it gives the watch stand-in its
// identity certificate, issued by the root the app trusts (the app checks the watch certificate
// against index 2 of the chain the backend returned for its CSR, see ble/mutualauth/
// MutualAuthHandler.kt), and the root the watch itself checks the app's chain against. With
// fromBackend, that root is the backend stand-in's (standins.backend.CertificateAuthority), which
// also signs the app's CSR, so the watch's trust comes from where the app's comes from.
package standins.watch;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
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

import standins.backend.CertificateAuthority;

public abstract class WatchCertificateIssuer {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The certificate the watch checks the app's back-end certificate against. */
    public abstract X509Certificate trustAnchor();

    /** Issues the watch's identity certificate for [publicKey], subject "CN=[serialNumber]". */
    public abstract X509Certificate issue(String serialNumber, PublicKey publicKey);

    /**
     * The backend stand-in's authority: its root certificate is the trust anchor and it issues the
     * watch certificate. Uses CertificateAuthority.issueWatchCertificate(String, PublicKey) when that
     * method exists; until then it signs with the authority's root key itself.
     */
    public static WatchCertificateIssuer fromBackend(CertificateAuthority authority) {
        return new WatchCertificateIssuer() {
            @Override
            public X509Certificate trustAnchor() {
                return authority.rootCertificate();
            }

            @Override
            public X509Certificate issue(String serialNumber, PublicKey publicKey) {
                try {
                    Method method = authority.getClass().getMethod("issueWatchCertificate", String.class, PublicKey.class);
                    return (X509Certificate) method.invoke(authority, serialNumber, publicKey);
                } catch (NoSuchMethodException notYet) {
                    return withRoot(authority.rootCertificate(), rootKeyOf(authority)).issue(serialNumber, publicKey);
                } catch (Exception e) {
                    throw new IllegalStateException("the backend authority could not issue the watch certificate", e);
                }
            }
        };
    }

    /** An authority made of [root] and its private key. */
    public static WatchCertificateIssuer withRoot(X509Certificate root, PrivateKey rootKey) {
        return new WatchCertificateIssuer() {
            @Override
            public X509Certificate trustAnchor() {
                return root;
            }

            @Override
            public X509Certificate issue(String serialNumber, PublicKey publicKey) {
                return sign(X500Name.getInstance(root.getSubjectX500Principal().getEncoded()),
                        new X500Name("CN=" + serialNumber), publicKey, rootKey, false, 5 * 365 * DAY_MILLIS);
            }
        };
    }

    /**
     * An authority of its own, which the app does not trust: for tests of the app refusing a watch
     * whose certificate does not chain to its root. Its trust anchor is its own root, so the watch
     * also refuses the app's chain unless [appRoot] is given.
     */
    public static WatchCertificateIssuer untrusted(X509Certificate appRoot) {
        KeyPair rootKey = WatchCrypto.newEcKeyPair();
        X500Name name = new X500Name("CN=Stand-in untrusted watch root");
        X509Certificate root = sign(name, name, rootKey.getPublic(), rootKey.getPrivate(), true, 10 * 365 * DAY_MILLIS);
        WatchCertificateIssuer own = withRoot(root, rootKey.getPrivate());
        return new WatchCertificateIssuer() {
            @Override
            public X509Certificate trustAnchor() {
                return appRoot != null ? appRoot : root;
            }

            @Override
            public X509Certificate issue(String serialNumber, PublicKey publicKey) {
                return own.issue(serialNumber, publicKey);
            }
        };
    }

    private static PrivateKey rootKeyOf(CertificateAuthority authority) {
        return authority.rootPrivateKey();
    }

    static X509Certificate sign(X500Name issuer, X500Name subject, PublicKey publicKey, PrivateKey issuerKey,
            boolean authority, long validity) {
        try {
            long now = System.currentTimeMillis();
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
            V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
            generator.setSerialNumber(new ASN1Integer(new BigInteger(63, WatchCrypto.RANDOM)));
            generator.setSignature(algorithm);
            generator.setIssuer(issuer);
            generator.setSubject(subject);
            generator.setStartDate(new Time(new Date(now - DAY_MILLIS)));
            generator.setEndDate(new Time(new Date(now + validity)));
            generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()));
            generator.setExtensions(new Extensions(new Extension(Extension.basicConstraints, true,
                    new BasicConstraints(authority).getEncoded("DER"))));
            TBSCertificate tbs = generator.generateTBSCertificate();
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(issuerKey);
            signer.update(tbs.getEncoded("DER"));
            byte[] encoded = new DERSequence(new ASN1Encodable[]{tbs, algorithm, new DERBitString(signer.sign())})
                    .getEncoded("DER");
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (Exception e) {
            throw new IllegalStateException("cannot issue the watch certificate", e);
        }
    }
}
