package asynccallback;

import asyncio.Connection;

/** Result of a connect started on an IoLoop: the open connection, or the error. */
public interface ConnectCallback {
    default void onConnectCompleted(Exception error, Connection connection) {
    }
}
