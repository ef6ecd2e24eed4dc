/*
 * Builds a static IdentityStore once on a background thread and makes sure its key store holds a
 * client identity, creating one when the alias check fails.
 */
package app.remote;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.UUID;

public class IdentityTask extends AsyncTask {
    public static IdentityStore identityStore;

    @Override
    public final Object doInBackground(Object[] params) {
        // A raw execute(context) call passes an Object[], so the context is taken from it.
        Context[] contexts = {(Context) params[0]};
        // Later runs return the existing store without checking the key store again.
        if (identityStore == null) {
            identityStore = new IdentityStore(contexts[0]);
            KeyStore keyStore = identityStore.keyStore;
            boolean containsAlias = false;
            try {
                // A KeyStoreException counts as a missing alias, so an identity is then created.
                containsAlias = keyStore.containsAlias("nindMote-local");
            } catch (KeyStoreException ignored) {
            }
            if (!containsAlias) {
                IdentityStore store = identityStore;
                store.getClass();
                keyStore = store.keyStore;
                String deviceId = Build.SERIAL;

                // No serial available, use a random id instead
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }

                try {
                    store.createIdentity(keyStore, "nindMote-remote", deviceId);
                    store.keyManager.init(keyStore);
                } catch (GeneralSecurityException e) {
                    // Clearing the static store lets a later run retry from scratch instead of
                    // returning a store without an identity.
                    identityStore = null;
                    throw new IllegalStateException("Unable to create identity KeyStore", e);
                }
            }
        }

        return identityStore;
    }
}
