/*
 * Hands a synchronously produced result to the result registry when run: the request code is
 * mapped to a key through b, the key to an entry through f, and that entry's callback receives the
 * value.
 */
package androidx.activity;

import contract.ResultContract;

public final class e_2 implements Runnable {
    public final ComponentActivity.b registry;
    public final int requestCode;
    public final ResultContract.SyncResult result;

    public e_2(ComponentActivity.b registry, int requestCode, ResultContract.SyncResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    // Delivers the result to the callback registered for the request code.
    @Override
    public final void run() {
        Object value = result.value;
        androidx.activity.result.g_2 resultRegistry = this.registry;
        // A request code with no key in b drops the value entirely; nothing is stored.
        String key = (String) resultRegistry.b.get(requestCode);
        if (key != null) {
            androidx.activity.result.g_2.a_2 entry = (androidx.activity.result.g_2.a_2) resultRegistry.f.get(key);
            if (entry != null) {
                androidx.activity.result.b_2 callback = entry.a;
                if (callback != null) {
                    // The callback fires only if removing the key from e succeeds; when that fails
                    // the value is dropped and the return still skips the storing branch.
                    if (resultRegistry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // Otherwise store the result for later delivery.
            resultRegistry.h.remove(key);
            resultRegistry.g.put(key, value);
        }
    }
}
