package asyncio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker thread on which connects and writes run in order (the legacy Samsung TCP remote on
 * port 55000). selector is non-null while the loop runs; stop() ends it.
 */
public final class IoLoop {
    public static final ExecutorService lookupExecutor = Executors.newCachedThreadPool();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public volatile Object selector = worker;

    public void post(Runnable task) {
        if (selector != null) {
            worker.execute(task);
        }
    }

    public void stop() {
        selector = null;
        worker.shutdown();
    }

    /** Marks one connect request. */
    public static final class ConnectFuture {
    }
}
