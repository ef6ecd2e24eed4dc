/*
 * Sends one key press to the TV as event code 0 followed by event code 1. It either writes encoded
 * bytes straight to the connection's output stream or, when protobuf mode is on, calls
 * TvConnection.sendKeyEvent. Without a connected socket it instead broadcasts ANDROID_RECONNECT.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;

import java.net.Socket;

public final class KeyPressTask implements Runnable {
    public final TvConnection connection;
    public final int keyCode;

    public KeyPressTask(TvConnection tvConnection, int i) {
        this.connection = tvConnection;
        this.keyCode = i;
    }

    @Override
    public final void run() {
        TvConnection tvConnection = this.connection;
        Socket mSocket = tvConnection.socket;
        if (mSocket != null && mSocket.isConnected()) {
            if (!tvConnection.useProtobuf) {
                byte[] bpkpost = tvConnection.encoder.encodeKeyEvent(0, this.keyCode);
                // Each write is flushed and caught on its own, so a failed first write still lets
                // the second one be attempted.
                try {
                    tvConnection.outputStream.write(bpkpost);
                    tvConnection.outputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                byte[] bpkpost2 = tvConnection.encoder.encodeKeyEvent(1, this.keyCode);
                try {
                    tvConnection.outputStream.write(bpkpost2);
                    tvConnection.outputStream.flush();
                    // Returning here keeps the byte path from falling through to the protobuf
                    // calls below.
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            tvConnection.sendKeyEvent(this.keyCode, 0);
            tvConnection.sendKeyEvent(this.keyCode, 1);
            return;
        }
        // appContext is static and may be null. In that case no broadcast is sent and the key
        // press is dropped.
        Context context = TvConnection.appContext;
        if (context != null) {
            context.sendBroadcast(new Intent("ANDROID_RECONNECT"));
        }
    }
}
