/*
 * Holds the process-wide command queue and Retrofit API for one TV address; connect points the API
 * at that address and starts a CommandWorker to drain the queue.
 */
package app.remote;

import android.content.Context;

import retrofit2.Retrofit;

import java.util.ArrayList;

public final class RemoteClient {

  public static volatile RemoteClient instance = null;
  public final ArrayList<RemoteCommand> queue;
  public Thread worker;
  public static RemoteKeyApi api;
  public static Retrofit retrofit;
  public volatile boolean running;
  public static Context appContext;

  public RemoteClient() {
    this.queue = new ArrayList<>();
    this.running = false;
  }

  public static RemoteClient getInstance(Context context) {
    appContext = context;

    if (instance == null) {
      // Double-checked locking on the volatile field makes sure only one instance is created
      // across threads.
      synchronized (RemoteClient.class) {
        if (instance == null) {
          instance = new RemoteClient();
        }
      }
    }

    return instance;
  }

  /**
   * The client and API are static; they are rebuilt when the address (port 8060) differs from the
   * one they were built for.
   */
  public void connect(String ipAddress) {
    if (!running) {
      // Read by CommandWorker, which keeps draining while this stays true.
      running = true;
    }

    String baseUrl = "http://" + ipAddress + ":8060/";
    if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(baseUrl);

      retrofit = builder.build();
      api = null;
    }

    if (api == null) {
      api = retrofit.create(RemoteKeyApi.class);
    }

    // Repeated connect calls reuse a live worker instead of starting a second thread on the same
    // queue.
    if (worker == null || !worker.isAlive()) {
      worker = new Thread(new CommandWorker(this));
      worker.start();
    }
  }
}
