/*
 * Opens a voice session on the TV by sending a VoiceBegin message with a fixed audio
 * configuration. It only sends while the listener, socket and output stream are all set. A socket
 * or TLS error during the write triggers the same reconnecting message and ConnectRunnable post
 * used by the other voice and IME senders.
 */
package app.remote;

import com.example.remote9d.utils.ExtFuncsKt;
import com.example.remote9d.utils.RemoteProtoNew;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class SendVoiceBeginRunnable implements Runnable {

    public final TvConnection connection;

    public SendVoiceBeginRunnable(TvConnection tvConnection) {
        this.connection = tvConnection;
    }

    @Override
    public final void run() {
        TvConnection connection = this.connection;
        if (connection.listener != null && connection.socket != null && connection.outputStream != null) {
            RemoteProtoNew.RemoteMessage.Builder builder = RemoteProtoNew.RemoteMessage.newBuilder();
            // Uses session id -1 and a sample rate of 8000; the channel and format values are
            // passed on unchanged.
            builder.setVoiceBegin(RemoteProtoNew.VoiceBegin.newBuilder().setSessionId(-1)
                    .setVoiceConfig(RemoteProtoNew.VoiceConfig.newBuilder().setSampleRate(8000).setChannelConfig(16)
                            .setAudioFormat(2).build()).build());
            try {
                builder.build().writeDelimitedTo(connection.outputStream);
            } catch (SocketException | SSLException e) {
                // A lost connection is reported and handed to the connection's handler
                if (connection.listener == null) {
                    // Returns without a message or reconnect when the listener has been cleared
                    // since the check.
                    return;
                }
                ExtFuncsKt.setTvConnectionMessage(TvConnection.appContext.getString(R.string.reconnecting_tv));
                connection.handler.post(connection.new ConnectRunnable());
            } catch (IOException e) {
                // Any other I/O error is only printed, and the begin message is not sent again.
                e.printStackTrace();
            }
        }
    }
}
