/*
 * Sends an app link launch request to the TV as a length-delimited protobuf RemoteMessage written
 * to the connection's output stream.
 */
package app.remote;

import com.example.remote9d.utils.RemoteProtoNew;

import java.io.IOException;
import java.net.Socket;

public final class SendAppLinkRunnable implements Runnable {

    public final TvConnection connection;

    public final String $appLink;

    public SendAppLinkRunnable(TvConnection tvConnection, String appLink) {
        this.connection = tvConnection;
        this.$appLink = appLink;
    }

    @Override
    public final void run() {
        TvConnection connection = this.connection;
        Socket socket = connection.socket;
        // When the socket is null or not connected, nothing is built or sent and the link is
        // dropped without notice.
        if (socket != null && socket.isConnected()) {
            RemoteProtoNew.RemoteMessage.Builder builder = RemoteProtoNew.RemoteMessage.newBuilder();
            RemoteProtoNew.AppLinkLaunchRequest.Builder requestBuilder = RemoteProtoNew.AppLinkLaunchRequest.newBuilder();
            String appLink = this.$appLink;
            builder.setAppLinkLaunchRequest(requestBuilder.setAppLink(appLink).setAppLink(appLink).build());
            try {
                // Any write failure is only printed; unlike the IME and voice senders, this class
                // posts no reconnect.
                builder.build().writeDelimitedTo(connection.outputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
