/*
 * Sends one chunk of audio bytes to the TV as a VoicePayload message, which carries no session id,
 * unlike the begin and end messages. It uses the same null checks and the same socket or TLS
 * reconnect path as the begin and end senders.
 */
package app.remote;

import com.example.remote9d.utils.ExtFuncsKt;
import com.example.remote9d.utils.RemoteProtoNew;
import com.google.protobuf.ByteString;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class SendVoicePayloadRunnable implements Runnable {

    /**
     * Raw sample bytes; ByteString.copyFrom copies them inside run, so the array can be reused
     * once run has built the message.
     */
    public final byte[] $payload;

    public final TvConnection connection;

    public SendVoicePayloadRunnable(TvConnection tvConnection, byte[] payload) {
        this.connection = tvConnection;
        this.$payload = payload;
    }

    @Override
    public final void run() {
        TvConnection connection = this.connection;
        if (connection.listener != null && connection.socket != null && connection.outputStream != null) {
            RemoteProtoNew.RemoteMessage.Builder builder = RemoteProtoNew.RemoteMessage.newBuilder();
            // As in the end sender, the result of this build() is discarded and the message is
            // built again for the write.
            builder.setVoicePayload(RemoteProtoNew.VoicePayload.newBuilder().setSamples(ByteString.copyFrom(this.$payload))).build();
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
                // Any other I/O error is only printed, and this chunk is lost.
                e.printStackTrace();
            }
        }
    }
}
