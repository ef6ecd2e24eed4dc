/*
 * Keeps one PKCS12 key store per process, read from the app's files directory on first use and
 * written back after each change. Building an instance opens or reuses that store and points its
 * trust manager at it. createIdentity adds the phone's key entry and storeServerCertificate adds a
 * TV's certificate, and each saves the whole store to the same file. The trust manager accepts a
 * peer only when the first certificate of its chain is found in that store.
 */
package app.remote;

import android.content.Context;

import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * The app's Android TV identity: one key store file holding the client key and certificate
 * (alias "nindMote-local") and the certificates of the TVs paired with (alias
 * "nindMote-server-..."). Every instance shares the one loaded store, so a certificate stored by
 * pairing is seen by the next connection at once.
 */
public final class IdentityStore {
    public static final String LOCAL_ALIAS = "nindMote-local";
    private static final String FILE = "nindmote.keystore";
    private static final char[] PASSWORD = new char[0];
    /**
     * Static and shared by every instance, so an entry added through one instance is visible to
     * all of them.
     */
    private static KeyStore shared;
    private static File file;

    public final KeyStore keyStore;
    public final CertTrustManager trustManager = new CertTrustManager();
    public final CertTrustManager keyManager = trustManager;

    /**
     * The store is loaded first because init only keeps the reference. The trust manager then
     * checks against the live shared store and sees later entries without being set up again.
     */
    public IdentityStore(Context context) {
        keyStore = load(context);
        trustManager.init(keyStore);
    }

    /**
     * Synchronized on the class, so two first callers cannot open two stores. The context is used
     * only on the first call, and later calls return the cached store. A missing file gives an
     * empty store, and any load error becomes an IllegalStateException.
     */
    private static synchronized KeyStore load(Context context) {
        if (shared == null) {
            try {
                shared = KeyStore.getInstance("PKCS12");
                file = new File(context.getFilesDir(), FILE);
                if (file.exists()) {
                    try (FileInputStream in = new FileInputStream(file)) {
                        shared.load(in, PASSWORD);
                    }
                } else {
                    shared.load(null, PASSWORD);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Unable to open the identity key store", e);
            }
        }
        return shared;
    }

    /**
     * Writes to the file chosen by load, so load must have run first; the constructor ensures
     * this. Each call rewrites the whole store.
     */
    private static synchronized void save(KeyStore store) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Makes the RSA key pair and a self-signed certificate named after the app and this phone. */
    @SuppressWarnings("deprecation")
    public void createIdentity(KeyStore store, String name, String deviceId) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // Commas are removed from the device id because a comma separates name parts in an X.500
        // name string. For example, an id of ab,c becomes abc.
        X500Principal subject = new X500Principal("CN=" + name + "/" + deviceId.replace(",", ""));
        long now = System.currentTimeMillis();
        X509V3CertificateGenerator certificates = new X509V3CertificateGenerator();
        certificates.setSerialNumber(BigInteger.valueOf(now));
        certificates.setIssuerDN(subject);
        certificates.setSubjectDN(subject);
        // Validity starts one day (86,400,000 ms) before now, so a peer whose clock is up to a day
        // behind still sees it as valid. It ends 7,300 days later (20 × 365, leap days not
        // counted).
        certificates.setNotBefore(new Date(now - 86_400_000L));
        certificates.setNotAfter(new Date(now + 20L * 365 * 86_400_000L));
        certificates.setPublicKey(pair.getPublic());
        certificates.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate certificate = certificates.generate(pair.getPrivate());
        // The entry is stored under the fixed LOCAL_ALIAS, so calling this again replaces the
        // earlier key and certificate.
        store.setKeyEntry(LOCAL_ALIAS, pair.getPrivate(), PASSWORD, new Certificate[]{certificate});
        save(store);
    }

    /** Remembers the TV's certificate after a successful pairing. */
    public void storeServerCertificate(Certificate certificate) {
        try {
            // The alias ends in the hex hash code; a hash of 255 gives nindMote-server-ff. Storing
            // an equal certificate again therefore overwrites its entry rather than adding a
            // second one.
            keyStore.setCertificateEntry("nindMote-server-" + Integer.toHexString(certificate.hashCode()), certificate);
            save(keyStore);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /** Trusts a TV only once its certificate has been stored by pairing. */
    public static final class CertTrustManager implements X509TrustManager {
        private KeyStore store;

        public void init(KeyStore keyStore) {
            store = keyStore;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            checkServerTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // Only the leaf certificate is looked up. A null or empty chain, or a store that
                // was never set, is rejected with the same message as an unknown TV.
                if (chain == null || chain.length == 0 || store == null || store.getCertificateAlias(chain[0]) == null) {
                    throw new CertificateException("TV not paired");
                }
            } catch (java.security.KeyStoreException e) {
                throw new CertificateException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
