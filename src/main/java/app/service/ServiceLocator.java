/*
 * Keeps one lazily created, process-wide Service built with an empty ServiceProvider, plus a
 * counter that release decrements but never lets fall below zero.
 */
package app.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.Service;
import app.provider.ServiceFactory;
import app.provider.ServiceProvider;

public final class ServiceLocator {

    /**
     * volatile lets the unlocked first check see an instance that another thread has fully
     * published.
     */
    public static volatile Service cachedInstance = null;
    public static volatile ServiceFactory cachedFactory = null;
    public static int refCount = 0;

    public static void release() {
        if (refCount > 0) {
            refCount--;
        }
    }

    @Nullable
    public static Service getInstance(@NonNull Context context) {
        Context context2 = context.getApplicationContext();
        // Double-checked lazy creation of the shared instance
        if (cachedInstance == null) {
            synchronized (Service.class) {
                // The second check, made under the lock, stops two threads that both saw null from
                // each creating a Service.
                if (cachedInstance == null) {
                    cachedInstance = new Service(new ServiceProvider() {});
                }
            }
        }
        return cachedInstance;
    }
}
