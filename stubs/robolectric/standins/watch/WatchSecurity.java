// Stand-in for the watch's side of the link security: the mutual authentication the app runs over
// the security service (ble/mutualauth/PairingHandshakeCoroutine.kt, MutualAuthHandler.kt,
// shared/crypto/SharedKeyCipher.java) and the keys it hands out, with which the watch checks the
// app's signed commands (crypto/signing/MessageCipher.encrypt) and encrypts its answers (what
// MessageCipher.decrypt reads).
//
// The exchange, as the app's code fixes it:
//   app -> watch, on SECURITY_CTRL, each frame [frame size (2, low first)][opcode << 2 | size >> 8]
//   [size & 0xFF][payload] (MutualAuthHandler.buildFrame/sendFramed):
//     MUTUAL_AUTH_INIT_MESSAGE  0x01 || the app's ephemeral secp256r1 point (65 bytes)
//     SIGNATURE_INIT_MESSAGE    that message signed with the app certificate's key, raw r || s
//     APP_CERT, BACKEND_CERT    the DER certificates of the chain the backend issued for the CSR
//   watch -> app, on SECURITY_VAL, each frame [opcode << 2 | size >> 8][size & 0xFF][payload], cut
//   into notifications of at most MTU - 3 bytes (the opcodes of SecurityOpCodeSwitchMap):
//     WATCH_CERT                  the watch certificate (DER), issued by the app's root
//     SIGNATURE_RESPONSE_MESSAGE  message || signature (64 bytes, raw r || s), where message is
//                                 0x02 || base64(X.509 encoding of the watch's ephemeral key) and
//                                 the signature is over SHA-256(app message || app signature) ||
//                                 message, with the watch certificate's key
//     MUTUAL_AUTH_RESPONSE        Kapp, AES-CCM under the temporary key with a zero nonce
//     SHARED_KEY_CIPHER           each watch key: nonce byte || AES-CCM under the temporary key
//                                 with the nonce [nonce byte, 0 x12]
//     MUTUAL_AUTH_ERROR           [reason] when the watch refuses the app
//   The temporary key is HKDF-SHA256(ECDH secret, empty salt, info = SHA-256(digest || message ||
//   signature), 16 bytes). A key travels as [0][keyId][keyCounter (2)][encryptionCounter (4)][key],
//   as SharedKeyCipher.parseSharedKey reads it; Kapp's keyId is 128 or more (an app key).
//   app -> watch CIPHER_AUTH_TAG: the CCM tag, under Kapp, of SHA-256(...) || Kapp's cipher text,
//   with the 7 counter bytes of its nonce; the watch checks it before it takes the keys.
package standins.watch;

import android.util.Log;

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class WatchSecurity {

    private static final String TAG = "WatchStandIn";

    /** One shared key: the app's (Kapp, keyId >= 128) or one of the watch's. */
    static final class Key {
        final byte id;
        final short counter;
        int encryptionCounter;
        final byte[] key;
        /** Highest encryption counter seen in a message signed with this key, -1 before any. */
        long lastSeen = -1;
        /** The encryption counters seen: the app signs and writes outside one lock, so two requests may come out of order. */
        final java.util.Set<Long> seen = new java.util.HashSet<>();

        Key(byte id, short counter, int encryptionCounter, byte[] key) {
            this.id = id;
            this.counter = counter;
            this.encryptionCounter = encryptionCounter;
            this.key = key;
        }

        /** The frame SharedKeyCipher.parseSharedKey reads. */
        byte[] frame() {
            return WatchWire.concat(new byte[]{0, id}, WatchWire.forToInt(counter & 0xFFFF, 2),
                    WatchWire.forToInt(encryptionCounter, 4), key);
        }
    }

    /** A signed request whose tag verified: its payload and the key that signed it. */
    static final class Opened {
        /** A signed request whose tag verified but whose counter is older than one already seen: dropped. */
        static final Opened REPLAYED = new Opened(new byte[0], null);

        final byte[] payload;
        final Key key;

        Opened(byte[] payload, Key key) {
            this.payload = payload;
            this.key = key;
        }
    }

    private final WatchStandIn watch;
    private final WatchState state;
    private final KeyPair identity;
    private final X509Certificate certificate;
    private final X509Certificate trustAnchor;

    private final ByteArrayOutputStream inbound = new ByteArrayOutputStream();

    // What the app sent for the exchange under way
    private byte[] appMessage;
    private byte[] appSignature;
    private X509Certificate appCertificate;
    private X509Certificate backendCertificate;

    // The exchange answered, waiting for the app's authentication tag
    private Key pendingAppKey;
    private List<Key> pendingWatchKeys;
    private byte[] pendingTagged;
    private X509Certificate pendingAppCertificate;

    // Established keys
    private Key appKey;
    private final List<Key> watchKeys = new ArrayList<>();

    WatchSecurity(WatchStandIn watch, WatchState state, KeyPair identity, X509Certificate certificate,
            X509Certificate trustAnchor) {
        this.watch = watch;
        this.state = state;
        this.identity = identity;
        this.certificate = certificate;
        this.trustAnchor = trustAnchor;
    }

    X509Certificate certificate() {
        return certificate;
    }

    /** Whether the app must run the mutual authentication (MUTUAL_AUTH_STATUS byte 1). */
    synchronized boolean isMutualAuthRequired() {
        return appKey == null;
    }

    synchronized boolean hasKeys() {
        return appKey != null && !watchKeys.isEmpty();
    }

    /** Forgets the keys (factory reset, or a test forcing a new pairing). */
    synchronized void forget() {
        appKey = null;
        watchKeys.clear();
        pendingAppKey = null;
        pendingWatchKeys = null;
        inbound.reset();
    }

    synchronized void linkDropped() {
        inbound.reset();
    }

    // ---- Frames from the app on SECURITY_CTRL ----

    synchronized void onControlWrite(byte[] chunk) {
        inbound.write(chunk, 0, chunk.length);
        while (true) {
            byte[] buffer = inbound.toByteArray();
            if (buffer.length < 2) {
                return;
            }
            int total = WatchWire.readLe(buffer, 0, 2);
            if (buffer.length < 2 + total) {
                return;
            }
            inbound.reset();
            inbound.write(buffer, 2 + total, buffer.length - 2 - total);
            byte[] frame = WatchWire.slice(buffer, 2, 2 + total);
            if (frame.length < 2) {
                continue;
            }
            int opCode = (frame[0] & 0xFF) >>> 2;
            int size = ((frame[0] & 0x03) << 8) | (frame[1] & 0xFF);
            byte[] payload = WatchWire.slice(frame, 2, Math.min(frame.length, 2 + size));
            onFrame((byte) opCode, payload);
        }
    }

    private void onFrame(byte opCode, byte[] payload) {
        SecurityOpCodeCtrlAndVal op = SecurityOpCodeCtrlAndVal.Companion.fromCode(opCode);
        state.event("security <- " + (op == null ? "0x" + Integer.toHexString(opCode & 0xFF) : op.name())
                + " (" + payload.length + " bytes)");
        if (op == null) {
            return;
        }
        switch (op) {
            case MUTUAL_AUTH_INIT_MESSAGE:
                // A new exchange: what an earlier one left is dropped.
                appMessage = payload;
                appSignature = null;
                appCertificate = null;
                backendCertificate = null;
                pendingAppKey = null;
                pendingWatchKeys = null;
                break;
            case SIGNATURE_INIT_MESSAGE:
                appSignature = payload;
                break;
            case APP_CERT:
                appCertificate = parseCertificate(payload);
                if (appCertificate == null) {
                    refuse(WatchWire.AUTH_ERROR_CERTIFICATE, "the app certificate does not parse");
                    return;
                }
                break;
            case BACKEND_CERT:
                backendCertificate = parseCertificate(payload);
                if (backendCertificate == null) {
                    refuse(WatchWire.AUTH_ERROR_CERTIFICATE, "the back-end certificate does not parse");
                    return;
                }
                break;
            case CIPHER_AUTH_TAG:
                checkAuthenticationTag(payload);
                return;
            case APP_ERROR:
                Log.w(TAG, "the app reports a mutual authentication error: " + WatchWire.hex(payload));
                pendingAppKey = null;
                pendingWatchKeys = null;
                return;
            default:
                Log.w(TAG, "security opcode " + op + " is not one the app sends; ignored");
                return;
        }
        if (appMessage != null && appSignature != null && appCertificate != null && backendCertificate != null
                && pendingAppKey == null) {
            answer();
        }
    }

    /** The watch's part of the exchange, once the app's four frames are in. */
    private void answer() {
        X509Certificate app = appCertificate;
        try {
            backendCertificate.checkValidity();
            backendCertificate.verify(trustAnchor.getPublicKey());
            if (backendCertificate.getBasicConstraints() < 0) {
                throw new IllegalStateException("the back-end certificate is not an authority");
            }
            app.checkValidity();
            app.verify(backendCertificate.getPublicKey());
        } catch (Exception e) {
            refuse(WatchWire.AUTH_ERROR_CERTIFICATE, "the app's certificate chain does not verify against the watch's root: "
                    + e.getMessage());
            return;
        }
        PublicKey appEphemeral;
        try {
            if (appMessage.length != 66 || appMessage[0] != 0x01) {
                throw new IllegalArgumentException("the init message is not 0x01 || point (" + appMessage.length + " bytes)");
            }
            appEphemeral = WatchCrypto.publicKeyFromPoint(WatchWire.slice(appMessage, 1), (ECPublicKey) identity.getPublic());
        } catch (Exception e) {
            refuse(WatchWire.AUTH_ERROR_MESSAGE, e.getMessage());
            return;
        }
        if (!WatchCrypto.verifyRaw(app.getPublicKey(), appMessage, appSignature)) {
            refuse(WatchWire.AUTH_ERROR_SIGNATURE, "the init message's signature does not verify with the app certificate");
            return;
        }
        try {
            KeyPair ephemeral = WatchCrypto.newEcKeyPair();
            byte[] message = WatchWire.concat(new byte[]{0x02},
                    Base64.getEncoder().encodeToString(ephemeral.getPublic().getEncoded()).getBytes(StandardCharsets.US_ASCII));
            byte[] digest = WatchCrypto.sha256(appMessage, appSignature);
            byte[] signature = WatchCrypto.signRaw(identity.getPrivate(), WatchWire.concat(digest, message));
            byte[] sigDigest = WatchCrypto.sha256(digest, message, signature);
            byte[] tempKey = WatchCrypto.hkdf(WatchCrypto.ecdh(ephemeral.getPrivate(), appEphemeral), sigDigest, 16);

            Key kapp = new Key((byte) (0x80 | WatchCrypto.RANDOM.nextInt(0x80)), (short) (1 + WatchCrypto.RANDOM.nextInt(0x7FFF)),
                    0, WatchCrypto.randomBytes(16));
            List<Key> keys = new ArrayList<>();
            keys.add(new Key((byte) (1 + WatchCrypto.RANDOM.nextInt(0x7F)), (short) (1 + WatchCrypto.RANDOM.nextInt(0x7FFF)),
                    0, WatchCrypto.randomBytes(16)));
            byte[] kappCipher = WatchCrypto.ccmEncrypt(tempKey, new byte[13], null, kapp.frame());
            List<byte[]> keyCiphers = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) {
                byte[] nonce = new byte[13];
                nonce[0] = (byte) (i + 1);
                keyCiphers.add(WatchWire.concat(new byte[]{nonce[0]},
                        WatchCrypto.ccmEncrypt(tempKey, nonce, null, keys.get(i).frame())));
            }
            pendingAppKey = kapp;
            pendingWatchKeys = keys;
            pendingTagged = WatchWire.concat(sigDigest, kappCipher);
            pendingAppCertificate = app;

            send(SecurityOpCodeCtrlAndVal.WATCH_CERT, certificate.getEncoded());
            send(SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE, WatchWire.concat(message, signature));
            send(SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE, kappCipher);
            for (byte[] keyCipher : keyCiphers) {
                send(SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER, keyCipher);
            }
        } catch (Exception e) {
            refuse(WatchWire.AUTH_ERROR_INTERNAL, "the watch could not answer: " + e);
        }
    }

    private void checkAuthenticationTag(byte[] payload) {
        Key kapp = pendingAppKey;
        if (kapp == null) {
            refuse(WatchWire.AUTH_ERROR_TAG, "an authentication tag without an exchange under way");
            return;
        }
        // SharedKeyCipher.encrypt returns the tag and the 7 counter bytes of its nonce; both orders
        // are read, and only a tag that verifies under Kapp is taken.
        Long counterUsed = null;
        if (payload.length == WatchCrypto.TAG_SIZE + 7) {
            counterUsed = tagCounter(kapp, WatchWire.slice(payload, 0, WatchCrypto.TAG_SIZE), WatchWire.slice(payload, WatchCrypto.TAG_SIZE));
            if (counterUsed == null) {
                counterUsed = tagCounter(kapp, WatchWire.slice(payload, 7), WatchWire.slice(payload, 0, 7));
            }
        }
        if (counterUsed == null) {
            refuse(WatchWire.AUTH_ERROR_TAG, "the authentication tag does not verify under Kapp");
            return;
        }
        kapp.lastSeen = counterUsed;
        appKey = kapp;
        watchKeys.clear();
        watchKeys.addAll(pendingWatchKeys);
        pendingAppKey = null;
        pendingWatchKeys = null;
        state.setMutualAuthDone(true, pendingAppCertificate);
        state.event("security: mutual authentication done");
    }

    private Long tagCounter(Key kapp, byte[] tag, byte[] counter) {
        if (counter[0] != kapp.id || (short) WatchWire.readLe(counter, 1, 2) != kapp.counter) {
            return null;
        }
        int encryptionCounter = WatchWire.readLe(counter, 3, 4);
        byte[] expected = WatchCrypto.ccmMac(kapp.key, WatchCrypto.nonce(kapp.id, kapp.counter, encryptionCounter), pendingTagged);
        return WatchCrypto.same(tag, expected) ? (long) encryptionCounter : null;
    }

    private void refuse(byte reason, String why) {
        Log.w(TAG, "mutual authentication refused: " + why);
        state.setLastAuthError(why);
        state.event("security: refused (" + why + ")");
        pendingAppKey = null;
        pendingWatchKeys = null;
        send(SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR, new byte[]{reason});
    }

    private void send(SecurityOpCodeCtrlAndVal op, byte[] payload) {
        int size = payload.length;
        if (size > 0x3FF) {
            throw new IllegalStateException(op + " payload of " + size + " bytes does not fit the 10-bit size");
        }
        byte[] frame = WatchWire.concat(new byte[]{(byte) ((op.getOpCode() << 2) | (size >> 8)), (byte) size}, payload);
        state.event("security -> " + op.name() + " (" + size + " bytes)");
        watch.notifySplit(ble.BleUuids.SECURITY_VAL, frame);
    }

    private static X509Certificate parseCertificate(byte[] der) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- Signed requests and encrypted answers ----

    /**
     * Opens a request signed as MessageCipher.encrypt makes it: [optional lead byte][keyId]
     * [keyCounter (2)][encryptionCounter (4)][payload][CCM tag of the payload], under one of the keys
     * handed out. Null when no key's tag verifies (an unsigned request); Opened.REPLAYED for a
     * signed request with an old counter, which the caller drops.
     */
    synchronized Opened open(byte[] frame) {
        List<Key> keys = new ArrayList<>();
        if (appKey != null) {
            keys.add(appKey);
        }
        keys.addAll(watchKeys);
        if (keys.isEmpty()) {
            return null;
        }
        for (int lead = 0; lead <= 1; lead++) {
            if (frame.length < lead + 7 + WatchCrypto.TAG_SIZE) {
                continue;
            }
            byte keyId = frame[lead];
            byte[] payload = WatchWire.slice(frame, lead + 7, frame.length - WatchCrypto.TAG_SIZE);
            byte[] tag = WatchWire.slice(frame, frame.length - WatchCrypto.TAG_SIZE);
            int[] counters = {WatchWire.readLe(frame, lead + 1, 2), WatchWire.readToInt(frame, lead + 1, 2)};
            int[] encryptions = {WatchWire.readLe(frame, lead + 3, 4), WatchWire.readToInt(frame, lead + 3, 4)};
            for (Key key : keys) {
                if (key.id != keyId) {
                    continue;
                }
                for (int counter : counters) {
                    if ((short) counter != key.counter) {
                        continue;
                    }
                    for (int encryption : encryptions) {
                        byte[] expected = WatchCrypto.ccmMac(key.key, WatchCrypto.nonce(keyId, key.counter, encryption), payload);
                        if (WatchCrypto.same(tag, expected)) {
                            long used = encryption & 0xFFFFFFFFL;
                            if (!key.seen.add(used) && used < key.lastSeen) {
                                Log.w(TAG, "signed request with an old counter " + used + " < " + key.lastSeen + ": refused");
                                state.event("refused a replayed signed request");
                                return Opened.REPLAYED;
                            }
                            key.lastSeen = Math.max(key.lastSeen, used);
                            return new Opened(payload, key);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The encrypted form of an answer, as MessageCipher.decrypt reads it: [keyId][keyCounter (2)]
     * [encryptionCounter (4)] then AES-CCM of [plaintext] under a watch key; null without keys.
     */
    synchronized byte[] seal(byte[] plaintext) {
        if (watchKeys.isEmpty()) {
            return null;
        }
        Key key = watchKeys.get(0);
        int counter = ++key.encryptionCounter;
        byte[] header = WatchWire.concat(new byte[]{key.id}, WatchWire.forToInt(key.counter & 0xFFFF, 2),
                WatchWire.forToInt(counter, 4));
        return WatchWire.concat(header, WatchCrypto.ccmEncrypt(key.key, WatchCrypto.nonce(key.id, key.counter, counter), null, plaintext));
    }
}
