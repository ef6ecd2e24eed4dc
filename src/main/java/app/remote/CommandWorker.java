/*
 * Background loop that sends queued remote key commands through RemoteClient's static API, one at
 * a time from the head of the shared queue.
 */
package app.remote;

import android.content.Intent;

import java.net.ConnectException;
import java.util.ArrayList;

public final class CommandWorker implements Runnable {
    public final RemoteClient client;

    public CommandWorker(RemoteClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // The outer loop re-reads running after each drain, without waiting, and returns only once
        // running is false.
        while (true) {
            RemoteClient client = this.client;
            if (client.running) {
                while (true) {
                    ArrayList<RemoteCommand> queue = client.queue;
                    if (queue.size() == 0) {
                        break;
                    }
                    try {
                        // Types 1 to 3 send a keypress, keydown or keyup with url as the argument;
                        // type 4 queries apps; any other type is removed without a request.
                        RemoteCommand firstCommand = queue.get(0);
                        if (firstCommand.type == 1) {
                            // execute() blocks until the request finishes, so commands go out
                            // strictly in queue order.
                            RemoteClient.api.sendKeypress(firstCommand.url).execute();
                        } else if (firstCommand.type == 2) {
                            RemoteClient.api.sendKeydown(firstCommand.url).execute();
                        } else if (firstCommand.type == 3) {
                            RemoteClient.api.sendKeyup(firstCommand.url).execute();
                        } else if (firstCommand.type == 4) {
                            RemoteClient.api.queryApps(null).execute();
                        }
                        queue.remove(0);
                    } catch (ConnectException e) {
                        if (queue.size() != 0) {
                            queue.remove(0);
                        }

                        if (RemoteClient.appContext != null) {
                            Intent errorIntent = new Intent("ROKU_NETWORK_ERROR");
                            errorIntent.setPackage("com.universal.tv.remote.control.alltv.smart.remote");
                            RemoteClient.appContext.sendBroadcast(errorIntent);
                        }
                    } catch (Exception e) {
                        // The failed command is dropped so later commands can be sent.
                        e.printStackTrace();
                        if (queue.size() != 0) {
                            queue.remove(0);
                        }
                    }
                }
            } else {
                return;
            }
        }
    }
}
