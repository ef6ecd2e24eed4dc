/*
 * Closes the voice session by sending a VoiceEnd message with session id -1, the same id the begin
 * message uses. A socket or TLS error posts a reconnect on the connection's handler, unless the
 * listener has been cleared by then.
 */
package app.remote;

import com.example.remote9d.utils.ExtFuncsKt;
import com.example.remote9d.utils.RemoteProtoNew;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class SendVoiceEndRunnable implements Runnable {

    public final TvConnection connection;

    public SendVoiceEndRunnable(TvConnection tvConnection) {
        this.connection = tvConnection;
    }

    @Override
    public final void run() {
        TvConnection connection = this.connection;
        if (connection.listener != null && connection.socket != null && connection.outputStream != null) {
            RemoteProtoNew.RemoteMessage.Builder builder = RemoteProtoNew.RemoteMessage.newBuilder();
            // The result of the trailing build() is discarded; the message actually written is
            // built again from the builder on the next line.
            builder.setVoiceEnd(RemoteProtoNew.VoiceEnd.newBuilder().setSessionId(-1)).build();
            try {
                builder.build().writeDelimitedTo(connection.outputStream);
            } catch (SocketException | SSLException e) {
                // A lost connection is reported and handed to the connection's handler
                if (connection.listener == null) {
                    return;
                }
                ExtFuncsKt.setTvConnectionMessage(TvConnection.appContext.getString(R.string.reconnecting_tv));
                connection.handler.post(connection.new ConnectRunnable());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
