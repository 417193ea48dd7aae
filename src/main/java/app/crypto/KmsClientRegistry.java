/*
 * Keeps registered KMS clients in a copy-on-write list. findClient returns the first client, in
 * registration order, that supports the key URI, and throws GeneralSecurityException naming the
 * URI when none does.
 */
package app.crypto;

import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static KmsClient findClient(String keyUri) throws GeneralSecurityException {
        // Iterates over a snapshot, so adding a client during a search neither throws nor affects
        // that search.
        for (KmsClient client : (CopyOnWriteArrayList<KmsClient>) clients) {
            AndroidKeystoreKmsClient keystoreClient = (AndroidKeystoreKmsClient) client;
            boolean supported;
            // A client matches its bound key URI, or any Android Keystore URI when it is unbound.
            synchronized (keystoreClient) {
                String boundUri = keystoreClient.keyUri;
                supported = true;
                if ((boundUri == null || !boundUri.equals(keyUri))
                        && (keystoreClient.keyUri != null || !keyUri.toLowerCase(Locale.US).startsWith("android-keystore://"))) {
                    supported = false;
                }
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(ag.sportradar.mobile.widgets.us.data.model.a_2.k("No KMS client does support: ", keyUri));
    }
}
